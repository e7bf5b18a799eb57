/* Stand-in for R8's name of an error type of that later Financial Connections, which app.accountlookup's error lambda only tests for (no member read). */
package Eh;

public class g_2 extends Exception {
}
