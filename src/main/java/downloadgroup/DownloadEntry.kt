package downloadgroup

import com.eko.ResumableDownloadService

/**
 * One background download as its notifications see it: its notification id, group and the name
 * shown for the group, the service running it, and the bytes last reported (-1 total while unknown).
 */
class DownloadEntry(
    val notificationId: Int,
    val groupId: String,
    val displayName: String,
    val task: ResumableDownloadService,
) {
    var bytesDownloaded: Long = 0L
    var bytesTotal: Long = -1L
}
