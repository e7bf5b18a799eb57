package app.routes;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane;

import java.util.Map;

import kotlin.jvm.functions.Function2;

/** The navigation routes of the Financial Connections sheet's panes. */
public final class CloudIdQuery {
    /** A pane's route: its value, then its arguments as a query. */
    public static final Function2<Pane, Map<String, ?>, String> path = (pane, args) -> {
        StringBuilder route = new StringBuilder(pane.getValue());
        char separator = '?';
        for (Map.Entry<String, ?> arg : args.entrySet()) {
            route.append(separator).append(arg.getKey()).append('=').append(arg.getValue());
            separator = '&';
        }
        return route.toString();
    };

    private CloudIdQuery() {
    }
}
