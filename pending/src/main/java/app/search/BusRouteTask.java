/*
 * Runs one bus-route calculation on whichever thread executes it and reports back only through a
 * Message sent to the handler held by the searcher, carrying the searcher's tag in obj and a
 * Bundle with an error code and the result.
 */
package app.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.RouteSearch;

/*
 * Calculates a bus route and posts the result with its error code to the searcher's handler.
 */
public final class BusRouteTask implements Runnable {
    public final BusRouteSearcher searcher;
    public final RouteSearch.BusRouteQuery query;

    public BusRouteTask(BusRouteSearcher searcher, RouteSearch.BusRouteQuery query) {
        this.searcher = searcher;
        this.query = query;
    }

    @Override
    public final void run() {
        BusRouteSearcher searcher = this.searcher;
        Handler handler = searcher.handler;
        // Only the pooled Message comes from the shared HandlerHolder handler; sendMessage below
        // retargets it to the searcher's handler.
        Message message = HandlerHolder.getHandler().obtainMessage();
        message.what = 100;
        message.arg1 = 1;
        Bundle bundle = new Bundle();
        BusRouteResult busRouteResult = null;
        try {
            busRouteResult = searcher.calculateBusRoute(this.query);
            // Reached only when the calculation returns normally; an AMapException stores its own
            // code instead.
            bundle.putInt("errorCode", 1000);
        } catch (AMapException e) {
            bundle.putInt("errorCode", e.getErrorCode());
        } finally {
            // Runs on every outcome, so a message is sent even when another exception propagates
            // afterwards; after a failure result is null, so receivers must read errorCode first.
            message.obj = searcher.tag;
            bundle.putParcelable("result", busRouteResult);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }
}
