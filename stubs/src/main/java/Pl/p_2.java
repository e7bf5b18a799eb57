/* Stand-in for react-native-screens' stack animation kinds (React Native library), under the app's minified name. */
package Pl;

public enum p_2 {
    DEFAULT,
    NONE,
    FADE,
    SLIDE_FROM_RIGHT,
    SLIDE_FROM_LEFT,
    SLIDE_FROM_BOTTOM,
    FADE_FROM_BOTTOM,
    IOS_FROM_RIGHT,
    IOS_FROM_LEFT
}
