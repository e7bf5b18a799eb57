/*
 * Reads an experiment's assigned variant from a session manifest and logs a click event only when
 * the variant, arb id and account holder id are all present. It also hands out SelectionKey
 * objects from one ServiceFactory that is created on first use and kept in cache.
 */
package app.ui.support

import analytics.AnalyticsTracker
import analytics.ClickEvent
import app.account.ui.ServiceFactory
import experiments.Experiment
import manifest.SessionManifest

object PreloadedExperiments {
    /**
     * Public and mutable: setting it back to null makes the next getInstance call build a new
     * factory.
     */
    var cache: ServiceFactory? = null

    /**
     * Returns null when the manifest has no assignments map or no entry for the key. A non-null
     * value that is not a String makes the cast throw ClassCastException.
     */
    fun getVariant(manifest: SessionManifest, experiment: Experiment): String? =
        manifest.experimentAssignments?.get(experiment.key) as String?

    fun logPreloadedExperiment(sink: AnalyticsTracker, experiment: Experiment, manifest: SessionManifest) {
        // Copying the ids into locals lets the null check below smart-cast them to non-null for
        // the event map.
        val arbId = manifest.arbId
        val accountHolderId = manifest.accountHolderId
        if (getVariant(manifest, experiment) == null || arbId == null || accountHolderId == null) return
        val experimentName = experiment.key
        sink.track(
            ClickEvent(
                "preloaded_experiment_retrieved",
                EventParams.filterNotNullValues(
                    mapOf(
                        "experiment_retrieved" to experimentName,
                        "arb_id" to arbId,
                        "account_holder_id" to accountHolderId,
                    ),
                ),
                false,
            ),
        )
    }

    @Synchronized
    fun getInstance(s: String): SelectionKey {
        // Bit 1 marks enableFirelog as set, bit 2 firelogEventType; both are always set here.
        val setFlags = ((0 or 1) or 2).toByte()
        if (setFlags.toInt() == 3) {
            val config = SinkConfig(s, 1)
            // @Synchronized locks the object instance, while this block locks its Class. The
            // check-then-create of cache runs inside this lock, so only one factory is created.
            return synchronized(PreloadedExperiments::class.java) {
                // The factory is created on first use and shared afterwards.
                if (cache == null) {
                    cache = ServiceFactory(2)
                }
                // The result of getOrCreate must be a SelectionKey, or the cast throws.
                cache!!.getOrCreate(config) as SelectionKey
            }
        }
        val missing = StringBuilder()
        if (setFlags.toInt() and 1 == 0) {
            missing.append(" enableFirelog")
        }
        if (setFlags.toInt() and 2 == 0) {
            missing.append(" firelogEventType")
        }
        throw IllegalStateException("Missing required properties:" + missing.toString())
    }
}
