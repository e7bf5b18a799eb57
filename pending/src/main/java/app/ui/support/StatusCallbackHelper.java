/*
 * Supplies no-op error and success callbacks for subclasses to override, plus static helpers that
 * complete a CloudIdQuery from a Status. When status.a() returns true, the helpers set the value
 * as the result; otherwise they set an exception built by StatusErrors.create.
 */
package app.ui.support;

import app.biometric.Result;
import app.errors.StatusErrors;
import app.tasks.CloudIdQuery;
import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackHelper {
    public StatusCallbackHelper() {
    }

    public void onError(int errorCode, CharSequence charSequence) {
    }

    public void onSuccess(Result result) {
    }

    public static void resolveResult(Status status, Object value, CloudIdQuery query) {
        if (status.a()) {
            query.setResult(value);
        } else {
            query.setException(StatusErrors.create(status));
        }
    }

    /**
     * Branches the same way as resolveResult but uses the try variants and returns their result;
     * the success path goes through query.source.
     */
    public static boolean resolveBooleanResult(Status status, Object value, CloudIdQuery query) {
        if (status.a()) {
            return query.source.trySetResult(value);
        }
        return query.trySetException(StatusErrors.create(status));
    }
}
