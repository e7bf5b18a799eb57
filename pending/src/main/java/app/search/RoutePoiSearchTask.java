/*
 * Runs a route POI search and posts the outcome to the searcher's handler. The message carries
 * arg1 14 and a bundle holding errorCode, which is 1000 on success or the exception's code on
 * failure. It also carries a holder with the listener and the result.
 */
package app.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;

public final class RoutePoiSearchTask implements Runnable {
    public final RoutePoiSearchCore searcher;

    public RoutePoiSearchTask(RoutePoiSearchCore s) {
        this.searcher = s;
    }

    @Override
    public void run() {
        RoutePoiSearchCore s = this.searcher;
        Handler h = s.handler;
        Message msg = h.obtainMessage();
        msg.arg1 = 14;
        Bundle data = new Bundle();
        RoutePOISearchResult result = null;
        try {
            result = s.searchRoutePOI();
            data.putInt("errorCode", 1000);
        } catch (AMapException e) {
            int code = e.getErrorCode();
            data.putInt("errorCode", code);
        } finally {
            // The message is built and sent in finally, so it goes out even when the search
            // throws, and the result is then null.
            RoutePoiSearchResultHolder wrapper = new RoutePoiSearchResultHolder();
            wrapper.listener = s.listener;
            wrapper.result = result;
            msg.obj = wrapper;
            msg.setData(data);
            h.sendMessage(msg);
        }

    }
}
