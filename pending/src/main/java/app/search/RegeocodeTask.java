/*
 * Runs a reverse geocode of the stored query and posts the outcome to the GeocoderClient's handler
 * as a message with what 201 and arg1 2. The message carries a RegeocodeResultHolder with the
 * client's config and the result.
 */
package app.search;

import android.os.Handler;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

public final class RegeocodeTask implements Runnable {
    public final GeocoderClient geocoder;
    public final RegeocodeQuery query;

    @Override
    public final void run() {
        RegeocodeQuery regeocodeQuery = this.query;
        GeocoderClient geocoderClient = this.geocoder;
        Handler handler = geocoderClient.handler;
        Message obtainMessage = HandlerHolder.getInstance().obtainMessage();
        try {
            obtainMessage.arg1 = 2;
            obtainMessage.what = 201;
            RegeocodeResultHolder resultHolder = new RegeocodeResultHolder();
            resultHolder.config = geocoderClient.config;
            obtainMessage.obj = resultHolder;
            resultHolder.result = new RegeocodeResult(regeocodeQuery, geocoderClient.getFromLocation(regeocodeQuery));
            // arg2 becomes 1000 only after the lookup returns; an AMapException instead sets it to
            // the error code, with result left unset.
            obtainMessage.arg2 = 1000;
        } catch (AMapException e2) {
            obtainMessage.arg2 = e2.getErrorCode();
        } catch (Throwable th) {
            // Any other throwable still sends the message, with arg2 never set here, before it is
            // rethrown.
            handler.sendMessage(obtainMessage);
            throw th;
        }
        handler.sendMessage(obtainMessage);
    }

    public RegeocodeTask(GeocoderClient geocoderClient, RegeocodeQuery regeocodeQuery) {
        this.geocoder = geocoderClient;
        this.query = regeocodeQuery;
    }
}
