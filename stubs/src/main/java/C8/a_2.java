/* Stand-in for React Native's shared HTTP client holder (React Native host). */
package C8;

public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }
}
