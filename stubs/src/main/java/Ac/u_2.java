/* Stand-in for react-native-screens' screen event emitter (React Native library), under the app's minified name: the screen and the last event sent for it. */
package Ac;

public final class u_2 {
    public final Object screen;
    public String lastEvent;

    public u_2(int kind, Object screen) {
        this.screen = screen;
    }
}
