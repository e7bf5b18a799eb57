/*
 * Runs a walking-route calculation through the owning BusRouteSearcher and posts the outcome to
 * the owner's handler. The message carries the owner's callback as obj and a bundle holding an
 * errorCode and the result, so the receiver handles the reply on the handler's thread.
 */
package app.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

public final class WalkRouteTask implements Runnable {
    public final BusRouteSearcher owner;
    public final RouteSearch.WalkRouteQuery query;

    public WalkRouteTask(BusRouteSearcher busRouteSearcher, RouteSearch.WalkRouteQuery walkRouteQuery) {
        this.owner = busRouteSearcher;
        this.query = walkRouteQuery;
    }

    @Override
    public final void run() {
        BusRouteSearcher busRouteSearcher = this.owner;
        Handler handler = busRouteSearcher.handler;
        Message obtainMessage = HandlerHolder.getHandler().obtainMessage();
        obtainMessage.what = 102;
        obtainMessage.arg1 = 1;
        Bundle bundle = new Bundle();
        WalkRouteResult calculateWalkRoute = null;
        // Both return statements still run the finally block, so a message is sent on success and
        // on AMapException alike. On success errorCode is 1000; on failure it is the exception's
        // code and result stays null.
        try {
            calculateWalkRoute = busRouteSearcher.calculateWalkRoute(this.query);
            bundle.putInt("errorCode", 1000);
            return;
        } catch (AMapException e) {
            bundle.putInt("errorCode", e.getErrorCode());
            return;
        } finally {
            obtainMessage.obj = busRouteSearcher.callback;
            bundle.putParcelable("result", calculateWalkRoute);
            obtainMessage.setData(bundle);
            handler.sendMessage(obtainMessage);
        }
    }
}
