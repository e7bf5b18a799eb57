/*
 * Throttles per-key work and hands it to a shared executor. scheduleScan checks shouldRescan
 * against the time stored in lastScanTimes for the key, records the new time, then builds a task
 * from the supplier's EncoderState and the language from resolveLanguage. The constructor builds
 * two Deferred values and resolves moduleVersion through the static moduleNames map, so that map
 * must be filled before any instance is built, which the static initializer ensures.
 */
package app.ui.support;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.account.ui.CloudIdTask;
import app.account.ui.ModuleMap;
import app.common.LanguageRegistry;
import app.encoding.EncoderState;
import app.modules.ModuleVersionResolver;
import app.registry.CloudIdQuery;
import app.registry.DeferredFactory;
import app.registry.ExecutorHolder;
import app.registry.InstallIdProvider;
import app.startup.InitTask;
import app.tasks.Deferred;

public final class BarcodeScanner {
    /**
     * Maps each MetricKey to the SystemClock.elapsedRealtime millisecond value of its last
     * accepted scheduleScan call.
     */
    public final HashMap lastScanTimes = new HashMap();
    public final HashMap pendingRequests = new HashMap();
    public final String packageName;
    public final String installId;
    public final CloudIdQuery cloudIdQuery;
    public final EventSinkGroup callback;
    public final String moduleId;
    public final Deferred readyTask;
    public final Deferred fallbackTask;
    public final int moduleVersion;
    public static final ModuleMap moduleNames;
    public static Policy sharedState;

    public BarcodeScanner(Context context, CloudIdQuery cloudIdQuery, EventSinkGroup callback, String moduleId) {
        packageName = context.getPackageName();
        installId = InstallIdProvider.get(context);
        this.cloudIdQuery = cloudIdQuery;
        this.callback = callback;
        EncoderRegistry.getInstance();
        this.moduleId = moduleId;
        Deferred ready = DeferredFactory.getInstance().wrap(
                new InitTask(5, this));
        readyTask = ready;
        Deferred fallback = DeferredFactory.getInstance().wrap(
                new CloudIdTask(cloudIdQuery, 2));
        fallbackTask = fallback;
        // Stays -1 when moduleId has no entry in moduleNames; otherwise the matching string is
        // passed to ModuleVersionResolver.
        moduleVersion = moduleNames.containsKey(moduleId)
                ? ModuleVersionResolver.resolveVersion(context,
                        (String) moduleNames.get(moduleId), false)
                : -1;
    }

    static {
        // Built from a single two-string array; the constructor looks moduleId up here and passes
        // the matched string to resolveVersion.
        ModuleMap names = new ModuleMap(1,
                new Object[]{"optional-module-barcode",
                        "com.google.android.gms.vision.barcode"});
        moduleNames = names;
    }

    // Nearest-rank percentile of a list of Long values.
    public static long percentile(ArrayList values, double percent) {
        // The list must already be sorted ascending, since no sorting happens here. With 4 values
        // and percent 50: ceil(0.5 * 4) - 1 = 1, the second value. Percent 0 gives -1, clamped to
        // 0. An empty list, or a percent above 100, makes get throw IndexOutOfBoundsException.
        return (Long) values.get(Math.max((int) Math.ceil(percent / 100.0 * values.size()) - 1, 0));
    }

    public final void scheduleScan(ResultSupplier supplier, MetricKey key) {
        long now = SystemClock.elapsedRealtime();
        if (!shouldRescan(key, now)) {
            return;
        }
        // The time is stored before the task runs, so the key stays blocked for 30 seconds even if
        // the task later fails.
        lastScanTimes.put(key, now);
        EncoderState state = supplier.getResult();
        String lang = resolveLanguage();
        androidx.core.view.f0_2 task = new androidx.core.view.f0_2(this, state, key, lang, 3);
        ExecutorHolder.INSTANCE.execute(task);
    }

    public final String resolveLanguage() {
        Deferred ready = readyTask;
        // Never blocks: until readyTask completes, the language comes from the default registry
        // lookup for moduleId.
        if (ready.isCompleted()) {
            return (String) ready.getValue();
        }
        String lang = LanguageRegistry.defaultRegistry.lookup(moduleId);
        return lang;
    }

    public final boolean shouldRescan(MetricKey key, long now) {
        if (lastScanTimes.get(key) == null) {
            return true;
        }
        long last = ((Number) lastScanTimes.get(key)).longValue();
        // Strictly greater than 30000 ms, so a call exactly 30 seconds after the last one is still
        // skipped.
        return now - last > TimeUnit.SECONDS.toMillis(30L);
    }
}
