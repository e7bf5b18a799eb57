/* Stand-in for react-native-screens' screen animation kinds (React Native library), under the app's minified name. */
package Rl;

public enum b_2 {
    ENTER,
    EXIT
}
