/*
 * Coroutine body that reads the fraud-detection JSON saved in shared preferences under
 * "key_fraud_detection_data" and turns it into a FraudData. It never suspends, so a single invoke
 * returns the finished result. A FraudData is built only when guid, muid and sid are all present.
 * A missing entry, a parse error or any other throwable gives null instead of propagating.
 */
package app.fraud;

import android.content.SharedPreferences;

import app.account.ui.JsonHelper;
import app.base.FailureMarker;
import app.base.LazyValue;
import app.base.Unit;
import app.bridge7.ResultKt;
import app.concurrent.CoroutineScope;
import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.dispatch6.SessionTokenHolder;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class FraudDataReader extends ContinuationImpl implements Function2 {
    /**
     * Holds the argument given to create, the coroutine scope, for invokeSuspend to read.
     */
    public Object L$0;
    public final SessionTokenHolder preferences;

    public FraudDataReader(SessionTokenHolder preferences, Continuation completion) {
        super(2, completion);
        this.preferences = preferences;
    }

    /**
     * Builds a fresh instance for each invocation that shares this preferences holder, and stores
     * the scope in L$0.
     */
    @Override  // BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        FraudDataReader reader = new FraudDataReader(this.preferences, completion);
        reader.L$0 = value;
        return reader;
    }

    /**
     * Runs the body at once with Unit as the resumed value; because nothing suspends, the return
     * value is the FraudData or null itself.
     */
    public final Object invoke(CoroutineScope scope, Continuation completion) {
        return ((FraudDataReader)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        Object scope = ((CoroutineScope)this.L$0);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resumed value is rethrown before any preferences are read.
        ResultKt.throwOnFailure($result);
        SessionTokenHolder holder = this.preferences;
        Object fallback = null;
        Object outcome;
        try {
            String stored = ((SharedPreferences)((LazyValue)holder.prefs).getValue()).getString("key_fraud_detection_data", null);
            // A missing entry becomes the empty string, which JSONObject rejects with a
            // JSONException; the catch below turns that into a null result.
            if(stored == null) {
                stored = "";
            }
            JSONObject json = new JSONObject(stored);
            Object data = null;
            String guid = JsonHelper.getStringOrNull("guid", json);
            if(guid != null) {
                String muid = JsonHelper.getStringOrNull("muid", json);
                if(muid != null) {
                    String sid = JsonHelper.getStringOrNull("sid", json);
                    if(sid != null) {
                        // A missing or non-numeric timestamp becomes -1; any absent id leaves data
                        // null.
                        data = new FraudData(json.optLong("timestamp", -1L), guid, muid, sid);
                    }
                }
            }
            outcome = data;
        }
        catch(Throwable throwable) {
            // Any throwable is wrapped as a failure marker, so the check below maps it to the null
            // fallback.
            outcome = ResultKt.createFailure(throwable);
        }
        if(!(outcome instanceof FailureMarker)) {
            return outcome;
        }
        return fallback;
    }

    /**
     * Bridge for the untyped Function2 interface; it casts both arguments and delegates to the
     * typed invoke.
     */
    @Override
    public Object invoke(Object value, Object completion) {
        return this.invoke((CoroutineScope)value, (Continuation)completion);
    }
}
