/* Stand-in for Hermes' runtime configuration (React Native host, minified name): a() gives the default one, which sets nothing. */
package S7;

public final class a_2 {
    public static a_2 a() {
        return new a_2();
    }
}
