/* Stand-in for R8's name of that later Financial Connections' error handler, which app.accountlookup's error lambda calls with a message, the error, the pane and whether the pane shows it; its work no file shows (abstract). */
package ci;

public interface BusRouteSearcher {
    void invoke(String message, Throwable error, Object pane, boolean displayError);
}
