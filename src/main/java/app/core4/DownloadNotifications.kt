package app.core4

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import b3.o_2
import download.Logger2
import downloadgroup.DisplayMode
import downloadgroup.DownloadEntry
import downloadgroup.DownloadGroupRegistry
import downloadgroup.GroupStats

/**
 * Cancels the summary notification for a download group.
 */
fun cancelSummaryNotification(context: Context, groupRefId: String) {
    // An empty id returns before anything is cancelled or removed from groupStats.
    if (groupRefId.isEmpty()) return
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // The summary id is the group hash plus 19999, and the silent companion uses hash plus 20000.
    // All the functions here use the same arithmetic, so their ids agree even when the sum wraps
    // around Int. Example: a hash of 100 gives 20099 and 20100.
    val summaryNotificationId = groupRefId.hashCode() + 19999

    Logger2.log("UIDTDownloadJobService", "cancelSummaryNotification called for group '$groupRefId', hashCode=${groupRefId.hashCode()}, summaryNotificationId=$summaryNotificationId")

    // Cancel the silent group notification posted alongside the progress summary
    notificationManager.cancel(groupRefId.hashCode() + 20000)

    // Cancel ALL notifications related to this group (including orphaned ones)
    val groupKey = "com.eko.DOWNLOAD_GROUP_" + groupRefId

    // Force cancel by scanning active notifications and cancelling matching ones
    // This ensures we catch any orphaned notifications with our group ID
    try {
        // Any exception from this scan is logged and swallowed, so the explicit summary cancel and
        // the groupStats removal below still run.
        val activeNotifications = notificationManager.activeNotifications
        Logger2.log("UIDTDownloadJobService", "Found ${activeNotifications.size} active notifications")

        for (statusBarNotification in activeNotifications) {
            val notification = statusBarNotification.notification
            val notificationGroup = notification?.group

            Logger2.log("UIDTDownloadJobService", "Active notification id=${statusBarNotification.id}, group=$notificationGroup, target=$groupKey")

            // The match uses the exact group-key string built by the notification builders.
            // Changing that prefix in only one place would leave notifications this scan no longer
            // finds.
            if (notificationGroup == groupKey) {
                notificationManager.cancel(statusBarNotification.id)
                Logger2.log("UIDTDownloadJobService", "Cancelled orphaned group notification: ${statusBarNotification.id}")
            }
        }
    } catch (e: Exception) {
        Logger2.log("UIDTDownloadJobService", "Failed to cancel orphaned notifications: ${e.message}")
    }

    // Also explicitly cancel the summary notification
    notificationManager.cancel(summaryNotificationId)

    // Clean up tracking entry for this group
    DownloadGroupRegistry.groupStats.remove(groupRefId)

    // Log cancellation
    Logger2.log("UIDTDownloadJobService", "Cancelled summary notification $summaryNotificationId for group $groupRefId")
}

/**
 * Updates the notification for a specific download item.
 */
fun updateDownloadNotification(
    context: Context,
    downloadAppEntry: DownloadEntry,
    currentSize: Long,
    totalSize: Long
) {
    val displayName = downloadAppEntry.displayName
    val groupId = downloadAppEntry.groupId
    val config = DownloadGroupRegistry.config

    // If notifications are disabled globally, do nothing
    if (!config.enabled) {
        return
    }

    // Summary-only mode: Skip individual updates and update the group summary instead
    if (config.displayMode == DisplayMode.SUMMARY_ONLY && config.groupingEnabled && groupId.isNotEmpty()) {
        // Rebuild the group's stats from the registry entries.
        run {
            // In summary-only mode no per-item notification is posted. The group stats are rebuilt
            // and the summary is refreshed instead.
            val map = DownloadGroupRegistry.entries
            if (groupId.isEmpty()) return@run
            // getOrPut creates the stats entry on first use. cancelSummaryNotification and the
            // empty-group paths remove it again.
            val gs: GroupStats = DownloadGroupRegistry.groupStats.getOrPut(groupId) { GroupStats() }
            val groupTasks = map.values.filter { it.groupId == groupId }
            var resented = 0L
            var total = 0L
            var count = 0
            for (stats in groupTasks) {
                val downloadTask = stats.task
                // find counter key to query downloadTask item for up-to-date sizes
                val counterKey = map.entries.firstOrNull { it.value == stats }?.key ?: continue
                val item = downloadTask.getItem(counterKey)
                resented += item?.bytesDownloaded?.get() ?: 0L
                // Only positive totals are summed, but downloaded bytes are always added. Example:
                // items at 40/100 and 10/unknown give 50 downloaded against a total of 100.
                if ((item?.bytesTotal ?: -1L) > 0L) total += item?.bytesTotal ?: 0L
                count++
            }
            // These fields are overwritten on each rebuild, not accumulated.
            gs.resent = resented
            gs.currentSize = total
            gs.count = count
        }
        updateSummaryNotificationWithProgress(context, groupId, displayName)
        return
    }

    // Otherwise show an individual notification for this download
    val progress = when {
        // Example: 512 of 2048 bytes gives 25. coerceIn clamps an overshoot to 100, and a zero or
        // unknown total gives 0 with an indeterminate bar.
        totalSize > 0 -> (currentSize.toDouble() / totalSize * 100).toInt().coerceIn(0, 100)
        else -> 0
    }

    val message: String
    val title: String
    val isIndeterminate = totalSize <= 0

    // The display name becomes the title only when grouping is enabled. Otherwise the localized
    // title is used.
    if (config.groupingEnabled && displayName.isNotEmpty()) {
        title = displayName
    } else {
        title = config.getString("downloadTitle")
    }
    message = config.getString("downloadProgress", "progress" to progress)

    val builder = o_2(context, "uidt_download_channel").apply {
        e = o_2.c(title) // content title
        f = o_2.c(message) // content text
        C.icon = android.R.drawable.stat_sys_download
        j = Notification.PRIORITY_LOW
        e(Notification.FLAG_ONGOING_EVENT, true) // Ongoing, not dismissible
        e(Notification.FLAG_ONLY_ALERT_ONCE, true) // Prevent sound after initial notification
        k = false

        // Progress out of 100
        g(100, progress, isIndeterminate)

        // Attach to the group key when grouping is enabled
        if (config.groupingEnabled && groupId.isNotEmpty()) {
            q = "com.eko.DOWNLOAD_GROUP_" + groupId
        }
    }

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // The entry's own notificationId is reused, so repeated updates replace the same notification
    // rather than stacking.
    notificationManager.notify(downloadAppEntry.notificationId, builder.b())
}

/**
 * Updates the group summary notification.
 *
 * @param context The application context
 * @param groupRefId The group reference ID
 * @param displayName The friendly name shown to the user in the notification.
 *                    This is separate from the technical groupRefId used as the map key.
 */
fun updateSummaryNotification(context: Context, groupRefId: String, displayName: String) {
    val config = DownloadGroupRegistry.config
    // Nothing is posted when grouping or notifications are disabled, or when the id is empty.
    if (!config.groupingEnabled || groupRefId.isEmpty() || !config.enabled) {
        return
    }

    // Skip updates for finalized groups to prevent resurrection after cancellation
    if (DownloadGroupRegistry.finalizedGroups.contains(groupRefId)) {
        Logger2.log("UIDTDownloadJobService", "Skipping summary update for finalized group: $groupRefId")
        return
    }

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val groupDownloads = DownloadGroupRegistry.entries.values.filter { it.groupId == groupRefId }
    val count = groupDownloads.size
    // This is the same id used by the progress variant and by cancelSummaryNotification, so each
    // replaces or removes the other's summary.
    val notificationId = groupRefId.hashCode() + 19999

    // With no registry entries left, the summary is cancelled instead of showing a zero count.
    if (count == 0) {
        notificationManager.cancel(notificationId)
        // clean up tracking entry when group is empty so we can recreate later if another download arrives
        DownloadGroupRegistry.groupStats.remove(groupRefId)
        return
    }

    val groupKey = "com.eko.DOWNLOAD_GROUP_" + groupRefId

    // Use localized "group" string as default if displayName is empty
    val title = if (displayName.isNotEmpty()) displayName else config.getString("groupTitle")
    val message = config.getString("groupText", "count" to count)

    val builder = o_2(context, "uidt_download_channel").apply {
        e = o_2.c(title) // content title
        f = o_2.c(message) // content text
        C.icon = android.R.drawable.stat_sys_download
        j = Notification.PRIORITY_LOW
        q = groupKey
        r = true  // This notification summarizes the group
        e(Notification.FLAG_ONGOING_EVENT, true) // Ongoing, not dismissible
        e(Notification.FLAG_ONLY_ALERT_ONCE, true) // Prevent sound after initial notification
        k = false
    }

    notificationManager.notify(notificationId, builder.b())
}

/**
 * Updates the group notification based on the current display mode.
 * Summary-only mode shows aggregated progress; other modes use the plain summary.
 */
fun updateGroupNotification(context: Context, groupRefId: String, displayName: String) {
    val config = DownloadGroupRegistry.config
    if (!config.groupingEnabled || groupRefId.isEmpty() || !config.enabled) {
        return
    }

    // Skip updates for finalized groups to prevent resurrection after cancellation
    if (DownloadGroupRegistry.finalizedGroups.contains(groupRefId)) {
        Logger2.log("UIDTDownloadJobService", "Skipping summary update for finalized group: $groupRefId")
        return
    }

    // The progress variant repeats the enabled and finalized checks, so calling it directly is
    // also guarded.
    if (config.displayMode == DisplayMode.SUMMARY_ONLY) {
        updateSummaryNotificationWithProgress(context, groupRefId, displayName)
        return
    }
    updateSummaryNotification(context, groupRefId, displayName)
}

/**
 * Updates the summary notification with ongoing progress information.
 * Shows progress bar and percentage without currentSize/totalSize details.
 */
fun updateSummaryNotificationWithProgress(context: Context, groupRefId: String, displayName: String) {
    val config = DownloadGroupRegistry.config
    if (!config.groupingEnabled || groupRefId.isEmpty() || !config.enabled) {
        return
    }

    // Only create summary if mode requires it
    if (config.displayMode != DisplayMode.SUMMARY_ONLY) {
        return
    }

    // Skip updates for finalized groups to prevent resurrection after cancellation
    if (DownloadGroupRegistry.finalizedGroups.contains(groupRefId)) {
        Logger2.log("UIDTDownloadJobService", "Skipping summary progress update for finalized group: $groupRefId")
        return
    }

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Get actual download entries for this group
    val groupDownloads = DownloadGroupRegistry.entries.entries.filter { it.value.groupId == groupRefId }
    val count = groupDownloads.size
    val notificationId = groupRefId.hashCode() + 19999

    Logger2.log("UIDTDownloadJobService", "updateSummaryNotificationWithProgress: groupId=$groupRefId, groupDownloads=$count")

    if (count == 0) {
        Logger2.log("UIDTDownloadJobService", "Cancelling summary notification $notificationId for empty group $groupRefId")
        notificationManager.cancel(notificationId)
        notificationManager.cancel(groupRefId.hashCode() + 20000)
        // clean up tracking entry when group is empty so we can recreate later if another download arrives
        DownloadGroupRegistry.groupStats.remove(groupRefId)
        return
    }

    // Calculate total aggregated progress from all downloads in the group
    var totalCurrentSize = 0L
    var totalSizeForProgress = 0L
    var hasTotalSize = false

    for (downloadAppEntryEntry in groupDownloads) {
        val entry = downloadAppEntryEntry.value
        // Downloaded bytes from every entry are summed, but totals come only from entries with a
        // known size, so the ratio can exceed 100 before clamping. Example: 50/100 plus 80/unknown
        // gives 130 → 100.
        totalCurrentSize += entry.bytesDownloaded

        if (entry.bytesTotal > 0) {
            totalSizeForProgress += entry.bytesTotal
            hasTotalSize = true
        }
    }

    val groupKey = "com.eko.DOWNLOAD_GROUP_" + groupRefId

    // Use localized "group" string as default if displayName is empty
    val title = if (displayName.isNotEmpty()) displayName else config.getString("groupTitle")

    // Compute aggregated progress in bytes
    val progress = if (hasTotalSize && totalSizeForProgress > 0) {
        (totalCurrentSize * 100 / totalSizeForProgress).toInt().coerceIn(0, 100)
    } else {
        0
    }

    // Determinate only when at least one download reports a total size
    val isIndeterminate = !hasTotalSize || totalSizeForProgress <= 0

    Logger2.log("UIDTDownloadJobService", "Summary progress: downloaded=$totalCurrentSize, total=$totalSizeForProgress, progress=$progress%, indeterminate=$isIndeterminate")

    // Show appropriate message based on whether we have size information
    val message: String
    if (hasTotalSize && totalSizeForProgress > 0) {
        // Size information is known - show simple progress percentage
        val progressPercent = progress
        // Example: 1 gives "1 file", 3 gives "3 files".
        val filesText = "file" + if (count != 1) "s" else ""
        message = "${progressPercent}% - $count $filesText"
    } else {
        // No size info - show the localized group text
        message = config.getString("groupText", "count" to count)
    }

    val builder = o_2(context, "uidt_download_channel").apply {
        e = o_2.c(title) // content title
        f = o_2.c(message) // content text
        C.icon = android.R.drawable.stat_sys_download
        j = Notification.PRIORITY_LOW
        e(Notification.FLAG_ONGOING_EVENT, true) // Ongoing, not dismissible
        e(Notification.FLAG_ONLY_ALERT_ONCE, true) // Prevent sound after initial notification
        k = false

        // Add progress bar with aggregated progress from all downloads
        g(100, progress, isIndeterminate)
    }

    // This summary carries no group key, so the group-key scan in cancelSummaryNotification never
    // matches it. Only the explicit cancel by id removes it.
    notificationManager.notify(notificationId, builder.b())

    // Post a second, silent notification that carries the group key and is marked as group summary
    val childNotificationId = groupRefId.hashCode() + 20000
    // The companion uses its own channel, separate from the main download channel.
    val childBuilder = o_2(context, "uidt_download_channel_ultra_silent").apply {
        e = o_2.c("") // Empty title
        f = o_2.c("") // Empty text
        C.icon = android.R.drawable.stat_sys_download
        j = Notification.PRIORITY_MIN // Lowest priority
        q = groupKey // Same group key as summary
        r = true // Mark as group summary
        A = 1
        D = true
        e(Notification.FLAG_ONGOING_EVENT, true) // Prevent swipe-to-dismiss
        w = -1
    }

    notificationManager.notify(childNotificationId, childBuilder.b())
}
