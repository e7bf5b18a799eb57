/* Stand-in for React Native's HTTP requester of the dev server (React Native host): it holds the HTTP client it sends with. */
package a8;

public class g_2 {
    public final Object a;

    public g_2(Object client) {
        this.a = client;
    }
}
