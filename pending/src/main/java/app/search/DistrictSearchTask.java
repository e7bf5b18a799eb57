/*
 * Runs a district search on whatever thread executes it, then delivers the result to the query's
 * listener through the query's handler.
 */
package app.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictResult;

public final class DistrictSearchTask implements Runnable {
    public final DistrictQuery task;

    public DistrictSearchTask(DistrictQuery districtQuery) {
        this.task = districtQuery;
    }

    @Override
    public final void run() {
        Message obtainMessage = HandlerHolder.getHandler().obtainMessage();
        // This placeholder carries the query. If searchDistrict throws, the listener still gets a
        // result with that query, and with the AMapException attached when that is what was
        // thrown.
        DistrictResult districtResult = new DistrictResult();
        DistrictQuery districtQuery = this.task;
        Handler handler2 = districtQuery.handler;
        districtResult.setQuery(districtQuery.query);
        try {
            districtResult = this.task.searchDistrict();
            if (districtResult != null) {
                districtResult.setAMapException(new AMapException());
            }
        } catch (AMapException e) {
            districtResult.setAMapException(e);
        } catch (Throwable th) {
            LogUtil.logError("DistrictSearch", "searchDistrictAnsyThrowable", th);
        } finally {
            obtainMessage.arg1 = 4;
            obtainMessage.obj = this.task.listener;
            Bundle bundle = new Bundle();
            bundle.putParcelable("result", districtResult);
            obtainMessage.setData(bundle);
            // When the query has no handler, no message is sent and the result is dropped.
            if (handler2 != null) {
                handler2.sendMessage(obtainMessage);
            }
        }
    }
}
