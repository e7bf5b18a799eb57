/*
 * Runs the searcher's query and posts the result list to the searcher's handler in a message with
 * arg1 5 and obj set to the owner. what is 1000 on success, with the list in the bundle under
 * result, or else the AMapException error code.
 */
package app.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public final class SearchTask implements Runnable {
    public final TextStyleState searcher;

    @Override
    public final void run() {
        Message obtainMessage = HandlerHolder.getInstance().obtainMessage();
        TextStyleState textStyleState = this.searcher;
        Handler handler = textStyleState.handler;
        obtainMessage.obj = textStyleState.owner;
        obtainMessage.arg1 = 5;
        try {
            ArrayList search = this.searcher.search(this.searcher.query);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("result", search);
            obtainMessage.setData(bundle);
            obtainMessage.what = 1000;
        } catch (AMapException e2) {
            obtainMessage.what = e2.getErrorCode();
        } catch (Throwable th) {
            // Any other throwable still sends the message, with no bundle attached, before it is
            // rethrown.
            handler.sendMessage(obtainMessage);
            throw th;
        }
        handler.sendMessage(obtainMessage);
    }

    public SearchTask(TextStyleState textStyleState) {
        this.searcher = textStyleState;
    }
}
