/*
 * Holds two static helpers. createCallTask resolves the CallModule from the shared ServiceLocator,
 * builds an API for the session, and wraps it in a CallTask with an executor and a timeout taken
 * from the session title. getErrorString turns an error code into a localized string resource.
 */
package app.ui.support;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executor;

import app.bridge7.TimeoutFactory;
import app.calls.CallApi;
import app.calls.CallModule;
import app.calls.CallTask;
import app.registry.ExecutorSource;
import app.registry.ServiceLocator;
import app.session.model.PageConfig;

public abstract class BiometricUtils {
    public static CallTask createCallTask(PageConfig session) {
        CallModule module = (CallModule)ServiceLocator.shared().resolve(CallModule.class);
        CallApi api = (CallApi)module.api.createApi(session);
        ExecutorSource executorFactory = module.source;
        Executor executor = session.getExecutor();
        // The session's own executor is used when set; only otherwise does the module's pool
        // supply one.
        if (executor != null) {
            executorFactory.getClass();
        } else {
            executor = (Executor)executorFactory.pool.get();
        }

        return new CallTask(api, executor, TimeoutFactory.create(session.getTitle()), session);
    }

    public static String getErrorString(Context context, int code) {
        if (context == null) {
            // A null context cannot load resources, so the result is an empty string rather than
            // an exception.
            return "";
        }
        switch (code) {
            case 1:
                return context.getString(2131951815);
            case 7:
                return context.getString(2131951817);
            // Codes 7 and 9 map to the same string resource.
            case 9:
                return context.getString(2131951817);
            case 10:
                return context.getString(2131951819);
            case 11:
                return context.getString(2131951818);
            case 12:
                return context.getString(2131951816);
            default: {
                // Unlisted codes, including 0, are logged and fall back to a generic string.
                Log.e("BiometricUtils", "Unknown error code: " + code);
                return context.getString(2131951729);
            }
        }
    }
}
