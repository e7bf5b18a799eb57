package downloadgroup

import android.content.Context
import download.DownloadListener
import java.util.concurrent.ConcurrentHashMap

/**
 * The background downloads by id, each group's totals, the groups whose last download ended (no
 * summary is posted for them again), the notification settings and the listener that hears of each
 * download after the job's own bookkeeping.
 */
object DownloadGroupRegistry {
    val entries: MutableMap<String, DownloadEntry> = ConcurrentHashMap()
    val groupStats: MutableMap<String, GroupStats> = ConcurrentHashMap()
    val finalizedGroups: MutableSet<String> = ConcurrentHashMap.newKeySet()
    var config = NotificationConfig()
    @Volatile
    var listener: DownloadListener? = null

    /**
     * The last step of a job's bookkeeping once its download ended: when no download is left, the
     * finalized groups are forgotten, so a group id used again gets its summary again.
     */
    fun jobDone(context: Context, id: String) {
        if (entries.isEmpty()) finalizedGroups.clear()
    }
}
