/*
 * Resumes a suspended coroutine with the outcome of a settings prompt. Success resumes it
 * normally; any other code resumes it with a failure, so the awaiting code throws.
 */
package app.location;

import ir.j_2;

import kotlin.ResultKt;

public final class ContinuationSettingsCallback implements SettingsResultCallback {
    public final j_2 continuation;

    public ContinuationSettingsCallback(j_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onSettingsResult(int result) {
        // -1 is Activity.RESULT_OK
        if (result == -1) {
            j_2 continuation = this.continuation;
            // Resumes with a null value; the awaiting code gets no data, only the go-ahead.
            continuation.resumeWith(null);
        } else {
            LocationException locationException = new LocationException(9);
            // createFailure wraps the exception so the coroutine rethrows LocationException code 9
            // where it is suspended.
            continuation.resumeWith(ResultKt.createFailure(locationException));
        }
    }
}
