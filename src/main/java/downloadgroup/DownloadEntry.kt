package downloadgroup

import com.eko.ResumableDownloadService

/**
 * One background download as its notifications see it: its notification id, group and the name
 * shown for the group, the service running it, the bytes last reported (-1 total while unknown), and
 * the percent and time of its last notification update (none yet: -1 and 0).
 */
class DownloadEntry(
    val notificationId: Int,
    val groupId: String,
    val displayName: String,
    val task: ResumableDownloadService,
) {
    var bytesDownloaded: Long = 0L
    var bytesTotal: Long = -1L
    var lastPercent: Int = -1
    var lastUpdateMillis: Long = 0L
}
