package downloadgroup

import java.util.concurrent.ConcurrentHashMap

/**
 * The background downloads by id, each group's totals, the groups whose last download ended (no
 * summary is posted for them again) and the notification settings.
 */
object DownloadGroupRegistry {
    val entries: MutableMap<String, DownloadEntry> = ConcurrentHashMap()
    val groupStats: MutableMap<String, GroupStats> = ConcurrentHashMap()
    val finalizedGroups: MutableSet<String> = ConcurrentHashMap.newKeySet()
    var config = NotificationConfig()
}
