/*
 * Runs a forward geocode of the stored query and posts the outcome to the GeocoderClient's handler
 * as a message with what 200 and arg1 2. The message carries a GeocodeResultHolder with the
 * client's config and the result. arg2 holds 1000 on success or the AMapException error code.
 */
package app.search;

import android.os.Handler;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;

public final class GeocodeTask implements Runnable {
    public final GeocoderClient geocoder;
    public final GeocodeQuery query;

    @Override
    public final void run() {
        GeocodeQuery geocodeQuery = this.query;
        GeocoderClient geocoderClient = this.geocoder;
        Handler handler = geocoderClient.handler;
        // The message is obtained from HandlerHolder's handler but sent through the client's
        // handler.
        Message obtainMessage = HandlerHolder.getInstance().obtainMessage();
        try {
            obtainMessage.what = 200;
            obtainMessage.arg1 = 2;
            obtainMessage.arg2 = 1000;
            GeocodeResultHolder resultHolder = new GeocodeResultHolder();
            resultHolder.config = geocoderClient.config;
            obtainMessage.obj = resultHolder;
            resultHolder.result = new GeocodeResult(geocodeQuery, geocoderClient.getFromLocationName(geocodeQuery));
        } catch (AMapException e2) {
            // The holder is already attached to obj, so the receiver gets it with result unset.
            obtainMessage.arg2 = e2.getErrorCode();
        } catch (Throwable th) {
            // Any other throwable still sends the message before it is rethrown.
            handler.sendMessage(obtainMessage);
            throw th;
        }
        handler.sendMessage(obtainMessage);
    }

    public GeocodeTask(GeocoderClient geocoderClient, GeocodeQuery geocodeQuery) {
        this.geocoder = geocoderClient;
        this.query = geocodeQuery;
    }
}
