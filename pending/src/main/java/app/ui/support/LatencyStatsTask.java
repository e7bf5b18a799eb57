/*
 * Summarises the timestamps collected for one metric key on a BarcodeScanner and hands each
 * summary off for encoding. For every snapshot key in the bucket, it copies and sorts the values
 * and computes the mean and the percentiles at 0, 25, 50, 75 and 100. It wraps these with the
 * count and the snapshot into an event record and queues an f0_2 task through
 * Registration.INSTANCE. The bucket is then removed from pendingRequests, so DeferredTask starts a
 * new one for the next timestamp.
 */
package app.ui.support;

import androidx.core.view.f0_2;
import app.config.TargetConfig;
import app.encoder.EncoderState;
import app.event.EventRecordBuilder;
import app.multimap.WrappedList;
import app.registry.Registration;
import app.search.EbmlHolder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;

public final class LatencyStatsTask implements Runnable {
    public final BarcodeScanner tracker;
    public final MetricKey key;
    public final EbmlHolder config;

    public LatencyStatsTask(BarcodeScanner barcodeScanner, MetricKey metricKey, EbmlHolder ebmlHolder) {
        this.tracker = barcodeScanner;
        this.key = metricKey;
        this.config = ebmlHolder;
    }

    @Override
    public final void run() {
        BarcodeScanner barcodeScanner = tracker;
        HashMap map = barcodeScanner.pendingRequests;
        MetricKey metricKey = key;
        LatencyBucket latencyBucket = (LatencyBucket) map.get(metricKey);
        // A missing bucket means nothing is recorded under this key, so the task does nothing.
        if (latencyBucket != null) {
            for (Object snapshotKey : latencyBucket.keys()) {
                // Copy the values recorded for this key through the bucket's list view
                Collection collection = (Collection) latencyBucket.valuesByKey.get(snapshotKey);
                if (collection == null) {
                    collection = new ArrayList(3);
                }
                List values = (List) collection;
                // The copy goes into a new ArrayList, so the sort below reorders only the copy and
                // leaves the bucket's stored list in recorded order.
                ArrayList<Long> list = new ArrayList<>(values instanceof RandomAccess
                        ? new RandomAccessWrappedList(latencyBucket, snapshotKey, values, null)
                        : new WrappedList(latencyBucket, snapshotKey, values, null));
                Collections.sort(list);
                ResultKt resultKt = new ResultKt();
                // Example: values 30, 10, 20 sort to 10, 20, 30, sum to 60 and give a mean of 20.
                // Integer division drops the remainder, so 10 and 15 give 12.
                long total = 0;
                for (Long longValue : list) {
                    total += longValue.longValue();
                }
                // Masking with Long.MAX_VALUE clears the sign bit, so every stored statistic is
                // non-negative. Each percentile call receives the sorted copy.
                resultKt.mean = total / list.size() & 9223372036854775807L;
                resultKt.max = BarcodeScanner.percentileValue(list, 100.0) & 9223372036854775807L;
                resultKt.percentile75 = BarcodeScanner.percentileValue(list, 75.0) & 9223372036854775807L;
                resultKt.median = BarcodeScanner.percentileValue(list, 50.0) & 9223372036854775807L;
                resultKt.percentile25 = BarcodeScanner.percentileValue(list, 25.0) & 9223372036854775807L;
                resultKt.min = BarcodeScanner.percentileValue(list, 0.0) & 9223372036854775807L;
                LatencySummary latencySummary = new LatencySummary(resultKt);
                int size = list.size();
                TargetConfig targetConfig = (TargetConfig) config.target;
                SettingsSnapshot settingsSnapshot = (SettingsSnapshot) snapshotKey;
                EventRecordBuilder eventBuilder = new EventRecordBuilder(17);
                // The line type follows the thick flag on the config's target.
                eventBuilder.lineType = targetConfig.thick ? LineType.TYPE_THICK : LineType.TYPE_THIN;
                SettingsBuilder settingsBuilder = new SettingsBuilder();
                // The count is the number of values summarised for this snapshot, masked to a
                // non-negative int.
                settingsBuilder.count = size & Integer.MAX_VALUE;
                settingsBuilder.settings = settingsSnapshot;
                settingsBuilder.summary = latencySummary;
                eventBuilder.state = new ScanRequestState(settingsBuilder);
                EncoderState encoderState = new EncoderState(eventBuilder, 0);
                String language = barcodeScanner.resolveLanguage();
                Registration.INSTANCE.execute(new f0_2(barcodeScanner, encoderState, metricKey, language, 3));
            }
            // The key is removed only after the loop, so the bucket stays readable for every
            // snapshot key in the iteration.
            barcodeScanner.pendingRequests.remove(metricKey);
        }
    }
}
