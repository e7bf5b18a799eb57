/*
 * Records a timestamp into a two-level map held on a scanner object, and queues a task that
 * summarises the recorded values when the scanner reports that one is due. The kind field picks
 * the branch: 0 works with BarcodeScanner, LatencyBucket and LatencyStatsTask, and any other value
 * works with BridgeScanner, BridgeEntry and BridgeTask. Both branches follow the same steps. They
 * create the per-key bucket on first use, append the timestamp to the list for the second key,
 * then call shouldRescan and dispatch through Registration.INSTANCE.
 */
package app.ui.support;

import android.os.SystemClock;
import app.bridge7.BridgeEntry;
import app.bridge7.BridgeKey;
import app.bridge7.BridgeMap;
import app.bridge7.BridgeScanner;
import app.bridge7.BridgeTask;
import app.bridge7.ConnectionOptions;
import app.location.LocationFix;
import app.registry.Registration;
import app.search.EbmlHolder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run(). The other fields are cast to that branch's types, so a kind
     * that does not match the objects passed in fails with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Enum type;
    public final Object key;
    public final long timestamp;
    public final Object listener;

    public DeferredTask(Object target, Enum type, Object key, long timestamp, Object listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.type = type;
        this.key = key;
        this.timestamp = timestamp;
        this.listener = listener;
    }

    // Records the timestamp under its key and schedules a stats flush when one is due
    @Override
    public final void run() {
        // Only kind 0 takes the barcode path; every other value, not just 1, reaches the default
        // branch.
        switch (kind) {
            case 0:
                BarcodeScanner barcodeScanner = (BarcodeScanner) target;
                MetricKey metricKey = (MetricKey) type;
                SettingsSnapshot settingsSnapshot = (SettingsSnapshot) key;
                EbmlHolder ebmlHolder = (EbmlHolder) listener;
                HashMap map = barcodeScanner.pendingRequests;
                // The bucket is created lazily so the first timestamp for a metric key has
                // somewhere to go. LatencyStatsTask removes the bucket after flushing, so the next
                // timestamp starts a fresh one.
                if (!map.containsKey(metricKey)) {
                    map.put(metricKey, new LatencyBucket());
                }
                LatencyBucket latencyBucket = (LatencyBucket) map.get(metricKey);
                Long value = timestamp;
                ValueListMap values = latencyBucket.valuesByKey;
                Collection collection = (Collection) values.get(settingsSnapshot);
                if (collection == null) {
                    // A new list is made only for the first timestamp under this snapshot, and
                    // later timestamps append to it. For example, three records under one key
                    // leave a list of three values.
                    ArrayList list = new ArrayList<>(3);
                    // A freshly created ArrayList always accepts add, so this error can only come
                    // from a broken collection implementation.
                    if (!list.add(value)) {
                        throw new AssertionError("New Collection violated the Collection spec");
                    }
                    values.put(settingsSnapshot, list);
                } else {
                    collection.add(value);
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The time is stored before the stats task is queued, so lastScanTimes holds the
                // moment the flush was scheduled, not when it ran.
                if (barcodeScanner.shouldRescan(metricKey, elapsedRealtime)) {
                    barcodeScanner.lastScanTimes.put(metricKey, elapsedRealtime);
                    Registration.INSTANCE.execute(new LatencyStatsTask(barcodeScanner, metricKey, ebmlHolder));
                    return;
                }
                return;
            default:
                BridgeScanner bridgeScanner = (BridgeScanner) target;
                BridgeKey bridgeKey = (BridgeKey) type;
                ConnectionOptions connectionOptions = (ConnectionOptions) key;
                LocationFix locationFix = (LocationFix) listener;
                HashMap map2 = bridgeScanner.pendingRequests;
                if (!map2.containsKey(bridgeKey)) {
                    BridgeMap bridgeMap = new BridgeMap();
                    BridgeEntry bridgeEntry = new BridgeEntry();
                    // The new BridgeMap must be empty before it is attached as the entry's values;
                    // a map that arrives with contents is rejected.
                    if (!bridgeMap.isEmpty()) {
                        throw new IllegalArgumentException();
                    }
                    bridgeEntry.valuesByKey = bridgeMap;
                    map2.put(bridgeKey, bridgeEntry);
                }
                BridgeEntry bridgeEntry2 = (BridgeEntry) map2.get(bridgeKey);
                Long value2 = timestamp;
                BridgeMap values2 = bridgeEntry2.valuesByKey;
                Collection collection2 = (Collection) values2.get(connectionOptions);
                if (collection2 == null) {
                    ArrayList list2 = new ArrayList<>(3);
                    if (!list2.add(value2)) {
                        throw new AssertionError("New Collection violated the Collection spec");
                    }
                    values2.put(connectionOptions, list2);
                } else {
                    collection2.add(value2);
                }
                // Same due-check as the barcode branch, but the rescan queues a BridgeTask
                // carrying the location fix.
                long bridgeElapsedRealtime = SystemClock.elapsedRealtime();
                if (bridgeScanner.shouldRescan(bridgeKey, bridgeElapsedRealtime)) {
                    bridgeScanner.lastScanTimes.put(bridgeKey, bridgeElapsedRealtime);
                    Registration.INSTANCE.execute(new BridgeTask(bridgeScanner, bridgeKey, locationFix));
                    return;
                }
                return;
        }
    }
}
