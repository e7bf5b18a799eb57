/*
 * Stand-in for react-native-screens' screen event emitter (React Native library), under the app's
 * minified name: R8's merged (kind, object) holder, whose object slot b is the screen here, and
 * the last event sent for it. app.camera.ScopeCollectJob reads the same slot as the mutex
 * that its lock runner holds.
 */
package Ac;

public final class u_2 {
    public final Object b;
    public String lastEvent;

    public u_2(int kind, Object screen) {
        this.b = screen;
    }
}
