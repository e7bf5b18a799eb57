/*
 * Reads a stored configuration from the preferences of an EncoderState as a two-argument suspend
 * lambda, returning a StoredConfig or null without suspending. create copies the lambda onto a new
 * continuation that shares the same EncoderState, and invoke runs that copy's invokeSuspend with
 * Unit.
 */
package app.storage;

import A5.EncoderState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.bridge7.d5_2;

public final class StoredConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EncoderState preferences;

    public StoredConfigLoader(EncoderState encoderState, Continuation continuation) {
        super(2, continuation);
        this.preferences = encoderState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoredConfigLoader(this.preferences, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((StoredConfigLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        EncoderState encoderState = this.preferences;
        // A missing app_version reads as 0 rather than causing a failure.
        int i = encoderState.sharedPreferences().getInt("app_version", 0);
        String string = encoderState.sharedPreferences().getString("sdk_app_id", null);
        // sdk_app_id decides the outcome: with an id of "a" and no stored version the result is
        // StoredConfig("a", 0); with no id, the version is discarded and null is returned.
        if (string != null) {
            return new StoredConfig(string, i);
        }
        return null;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }
}
