/*
 * Shows one ongoing, navigation-style Android notification that mirrors a trip's progress, and
 * exposes it to JavaScript as the Expo module "LiveActivity". definition() registers five async
 * functions, and each one passes this module and its arguments, packed in an array, to an object
 * from app.liveactivity. Those objects can reach back through getActivityContext, the public
 * activityAttributes field and the companion buildNotification. buildNotification turns the trip
 * attributes and a state snapshot into a Notification: it picks an icon and a tap intent, sets the
 * title and text, then tries custom collapsed and expanded views and falls back to big text if
 * that throws. In sourceDefinition, start stores the attributes and posts the notification, update
 * reposts it under the same id, and end clears the attributes and cancels it.
 */
package expo.modules.liveactivity

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.liveactivity.ActivityEnder
import app.liveactivity.ActivityNotificationChecker
import app.liveactivity.ActivityStarter
import app.liveactivity.NotificationsEnabledCheck
import app.liveactivity.StateUpdater
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class LiveActivityModule : Module() {

    /**
     * Attributes from the latest start, kept so that a later update can rebuild the whole
     * notification from a new state alone. It is a public var, so anything that holds the module
     * can read or replace it.
     */
    var activityAttributes: ActivityAttributes? = null

    /**
     * Resolves the context through the React context on every call. When that context is gone it
     * throws IllegalStateException, so the calling function fails instead of posting.
     */
    fun getActivityContext(): Context {
        return appContext.reactContext?.applicationContext
            ?: throw IllegalStateException("No Android context")
    }

    override fun definition() = ModuleDefinition {
        Name("LiveActivity")

        // The function objects of app.liveactivity are the bodies of these functions: the fuller
        // form of those in sourceDefinition() below.
        AsyncFunction("areActivitiesEnabled") { NotificationsEnabledCheck(this@LiveActivityModule)(emptyArray()) }

        // Expo converts the two JavaScript arguments into the Record types declared below, and
        // they are handed on in the order attrs, state.
        AsyncFunction("start") { attrs: ActivityAttributes, state: ActivityState ->
            ActivityStarter(this@LiveActivityModule)(arrayOf(attrs, state))
        }

        // Each call constructs a new app.liveactivity object for this module and invokes it at
        // once.
        AsyncFunction("update") { state: ActivityState -> StateUpdater(this@LiveActivityModule)(arrayOf(state)) }

        AsyncFunction("end") { ActivityEnder(this@LiveActivityModule)(emptyArray()) }

        AsyncFunction("hasActiveActivity") { ActivityNotificationChecker(this@LiveActivityModule)(emptyArray()) }
    }

    /**
     * The same functions in a plainer form (notification 1, start answers true, no
     * notifications-enabled check). definition() registers app.liveactivity's instead, so nothing
     * calls this one.
     */
    @Suppress("unused")
    private fun sourceDefinition() = ModuleDefinition {
        Name("LiveActivity")

        // ── areActivitiesEnabled ────────────────────────────────────
        AsyncFunction("areActivitiesEnabled") {
            // Reports whether the user allows notifications for the whole app; it does not look at
            // the channel created in start.
            NotificationManagerCompat.from(getActivityContext()).areNotificationsEnabled()
        }

        AsyncFunction("start") { attrs: ActivityAttributes, state: ActivityState ->
            val manager = NotificationManagerCompat.from(getActivityContext())

            // The channel is high importance but has sound and vibration turned off. Calling
            // createNotificationChannel again with the same id reuses that channel instead of
            // adding a second one, so repeated starts do not pile up channels.
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "Live Activity Updates",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Shows destination info in the notification bar"
                setShowBadge(false)
                setSound(null, null)
                enableVibration(false)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            manager.createNotificationChannel(channel)

            // Stored before the notification is built, so that update can reuse these attributes.
            activityAttributes = attrs
            val notification = buildNotification(attrs, state)
            // Because the id is fixed at 1, a second start replaces the first notification rather
            // than adding another.
            manager.notify(NOTIFICATION_ID, notification)
            true
        }

        AsyncFunction("update") { state: ActivityState ->
            val attrs = activityAttributes ?: return@AsyncFunction
            val manager = NotificationManagerCompat.from(getActivityContext())
            val notification = buildNotification(attrs, state)
            manager.notify(NOTIFICATION_ID, notification)
        }

        // ── end ─────────────────────────────────────────────────────
        AsyncFunction("end") {
            // Cleared before cancelling, so that later updates return early instead of reposting
            // the notification.
            activityAttributes = null
            val manager = NotificationManagerCompat.from(getActivityContext())
            manager.cancel(NOTIFICATION_ID)
        }

        // ── hasActiveActivity ───────────────────────────────────────
        AsyncFunction("hasActiveActivity") {
            val manager = NotificationManagerCompat.from(getActivityContext())
            val activeNotifications = manager.activeNotifications
            // Only the id is compared and the tag is ignored; the result is false once the
            // notification has been cancelled or dismissed.
            activeNotifications.any { it.id == NOTIFICATION_ID }
        }
    }

    private fun buildNotification(attributes: ActivityAttributes, state: ActivityState): Notification {
        val distanceStr = formatDistance(state.distanceMeters)
        val etaStr = getEtaLabel(state)
        // Example: etaText null, etaMinutes 7 and distanceMeters 4200 give "7 min · 4.2 km".
        val etaDistanceText = "$etaStr · $distanceStr"

        val builder = NotificationCompat.Builder(getActivityContext(), NOTIFICATION_CHANNEL_ID)

        // Small icon
        val res = getActivityContext().resources
        val pkg = getActivityContext().packageName
        // getIdentifier returns 0 for a missing resource. The lookup therefore tries the app's
        // ic_notification drawable, then its ic_launcher mipmap, then a platform drawable, so
        // setSmallIcon never receives 0.
        var iconId = res.getIdentifier("ic_notification", "drawable", pkg)
        if (iconId == 0) {
            iconId = res.getIdentifier("ic_launcher", "mipmap", pkg)
        }
        if (iconId == 0) {
            iconId = android.R.drawable.ic_menu_directions
        }
        builder.setSmallIcon(iconId)

        // Sub text: trip name
        builder.setSubText(attributes.tripName)
        // 0xFF0066CC is a Long literal in Kotlin, and toInt keeps its low 32 bits, which is the
        // opaque ARGB colour int.
        builder.setColor(0xFF0066CC.toInt())

        // Ongoing, alerting only on the first post
        builder.setOngoing(true)
        // Every update is posted under the same id, so without this flag each repost could sound
        // or vibrate again.
        builder.setOnlyAlertOnce(true)
        builder.setCategory(NotificationCompat.CATEGORY_NAVIGATION)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // Tap → deep link into the app, else launch it
        val contentIntent = if (attributes.deepLinkUrl?.isNotEmpty() == true) {
            val deepLink = Intent(Intent.ACTION_VIEW, Uri.parse(attributes.deepLinkUrl)).apply {
                setPackage(getActivityContext().packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // setPackage limits resolution to this app, so a URL that none of the app's activities
            // handles falls back to the launch intent.
            if (deepLink.resolveActivity(getActivityContext().packageManager) != null) {
                // Request code 1 keeps this PendingIntent apart from the launch intent's code 0.
                // FLAG_UPDATE_CURRENT refreshes an existing matching intent in place, and
                // FLAG_IMMUTABLE stops other apps from changing it.
                PendingIntent.getActivity(
                    getActivityContext(),
                    1,
                    deepLink,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                val launchIntent = getActivityContext().packageManager.getLaunchIntentForPackage(getActivityContext().packageName)
                // An app without a launcher activity gets null here, and the notification then has
                // no tap action.
                if (launchIntent != null) {
                    PendingIntent.getActivity(
                        getActivityContext(),
                        0,
                        launchIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else null
            }
        } else {
            val launchIntent = getActivityContext().packageManager.getLaunchIntentForPackage(getActivityContext().packageName)
            if (launchIntent != null) {
                PendingIntent.getActivity(
                    getActivityContext(),
                    0,
                    launchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else null
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent)
        }

        // The title and text are set even though custom views follow, because the big-text
        // fallback in the catch block relies on them.
        builder.setContentTitle("→ ${state.nextStopName}")
        builder.setContentText(etaDistanceText)

        return try {
            // Anything thrown while building or filling these views, or while building the
            // notification, is caught below.
            val collapsedView = RemoteViews(getActivityContext().packageName, R.layout.live_activity_collapsed)
            val expandedView = RemoteViews(getActivityContext().packageName, R.layout.live_activity_expanded)

            updateRemoteViews(collapsedView, attributes, state, expanded = false)
            updateRemoteViews(expandedView, attributes, state, expanded = true)

            // The decorated style keeps the system header (icon, sub text, time) around the custom
            // views.
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            builder.setCustomContentView(collapsedView)
            builder.setCustomBigContentView(expandedView)
            builder.build()
        } catch (_: Throwable) {
            // Fall back to a plain big-text notification if the custom views fail.
            val text = buildString {
                append(etaDistanceText)
                // Empty strings are skipped, so the fallback text never contains blank lines.
                // Example: "7 min · 4.2 km", then a newline and the schedule line.
                state.scheduleLine?.takeIf { it.isNotEmpty() }?.let { append("\n").append(it) }
                state.alarmLine?.takeIf { it.isNotEmpty() }?.let { append("\n").append(it) }
                state.warning?.takeIf { it.isNotEmpty() }?.let { append("\n").append(it) }
            }
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
            builder.build()
        }
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "live_activity_destination"
        private const val NOTIFICATION_ID = 1

        /** The notification for attributes and state, as the function objects of app.liveactivity post it. */
        @JvmStatic
        fun buildNotification(module: LiveActivityModule, attributes: ActivityAttributes, state: ActivityState): Notification =
            module.buildNotification(attributes, state)

        private fun getEtaLabel(state: ActivityState): String {
            val text = state.etaText
            // A non-empty etaText wins. Otherwise etaMinutes is formatted, for example 12 becomes
            // "12 min".
            return if (!text.isNullOrEmpty()) text else "${state.etaMinutes} min"
        }

        /**
         * Examples: 850.4 gives "850 m", 4200 gives "4.2 km", 9960 gives "10.0 km" and 12600 gives
         * "13 km". format uses the default locale, so the decimal separator may be a comma.
         */
        fun formatDistance(meters: Double): String {
            if (meters < 1000) return "${Math.round(meters)} m"
            val km = meters / 1000.0
            return if (km >= 10) "${Math.round(km)} km" else "%.1f km".format(km)
        }

        private fun updateRemoteViews(
            views: RemoteViews,
            attributes: ActivityAttributes,
            state: ActivityState,
            expanded: Boolean
        ) {
            // The fraction is clamped and then truncated to a percentage: 0.456 gives 45, 1.3
            // gives 100 and -0.2 gives 0.
            val updateProgress = (state.progressFraction.coerceIn(0.0, 1.0) * 100).toInt()

            // Shared fields
            views.setTextViewText(R.id.live_activity_next_stop_name, "→ ${state.nextStopName}")

            // A missing timestamp counts as 0, which makes the countdown negative, so the text
            // label is shown.
            val arrivalMs = state.arrivalTimestampMs?.toLong() ?: 0L
            val countdownMs = arrivalMs - System.currentTimeMillis()
            // The live countdown is used only when arrival is between 1 ms and just under one hour
            // away; a past arrival, or one an hour or more away, uses the text label.
            val showCountdown = countdownMs in 1L..<3_600_000L

            if (showCountdown) {
                // Every build sets the visibility of both ETA views, so exactly one of them is
                // visible whichever layout state came before.
                views.setViewVisibility(R.id.live_activity_eta, View.GONE)
                views.setViewVisibility(R.id.live_activity_eta_countdown, View.VISIBLE)
                views.setChronometerCountDown(R.id.live_activity_eta_countdown, true)
                // The chronometer base must be on the elapsedRealtime clock. Adding the remaining
                // milliseconds converts the wall-clock arrival to that clock: an arrival 5 minutes
                // away gives a base of elapsedRealtime() plus 300000.
                views.setChronometer(
                    R.id.live_activity_eta_countdown,
                    SystemClock.elapsedRealtime() + countdownMs,
                    null,
                    true
                )
                views.setTextColor(R.id.live_activity_eta_countdown, 0xFF0066CC.toInt())
            } else {
                views.setViewVisibility(R.id.live_activity_eta_countdown, View.GONE)
                views.setViewVisibility(R.id.live_activity_eta, View.VISIBLE)
                val etaDisplay = getEtaLabel(state)
                views.setTextViewText(R.id.live_activity_eta, etaDisplay)
                views.setTextColor(R.id.live_activity_eta, 0xFF0066CC.toInt())
            }

            // A maximum of 100 matches the percentage computed above, and false makes the bar
            // determinate.
            views.setProgressBar(R.id.live_activity_progress, 100, updateProgress, false)

            // The collapsed view gets only the stop name, the ETA and the progress bar. The
            // origin, distance, destination and optional lines appear only in the expanded view.
            if (expanded) {
                views.setTextViewText(R.id.live_activity_origin_name, attributes.originName)
                views.setTextViewText(R.id.live_activity_distance, formatDistance(state.distanceMeters))
                views.setTextViewText(R.id.live_activity_destination_name, attributes.destinationName)
                // setTextOrHide already hides null or empty text, so the takeIf calls on the next
                // lines do not change the result.
                setTextOrHide(views, R.id.live_activity_schedule, state.scheduleLine)
                setTextOrHide(views, R.id.live_activity_alarm, state.alarmLine?.takeIf { it.isNotEmpty() })
                // The colour is applied only when the line is visible.
                if (state.alarmLine?.isNotEmpty() == true) {
                    views.setTextColor(R.id.live_activity_alarm, 0xFF0066CC.toInt())
                }
                setTextOrHide(views, R.id.live_activity_warning, state.warning?.takeIf { it.isNotEmpty() })
                if (state.warning?.isNotEmpty() == true) {
                    views.setTextColor(R.id.live_activity_warning, 0xFF0066CC.toInt())
                }
            }
        }

        /**
         * Null or empty text hides the view. Any other text is set and the view is made visible
         * again, which undoes a hide from an earlier state.
         */
        private fun setTextOrHide(views: RemoteViews, viewId: Int, text: String?) {
            if (text.isNullOrEmpty()) {
                views.setViewVisibility(viewId, View.GONE)
            } else {
                views.setTextViewText(viewId, text)
                views.setViewVisibility(viewId, View.VISIBLE)
            }
        }
    }

    data class ActivityAttributes(
        @Field val tripName: String = "",
        @Field val originName: String = "",
        @Field val destinationName: String = "",
        @Field val deepLinkUrl: String? = null
    ) : Record

    /**
     * etaText, when non-empty, overrides etaMinutes. arrivalTimestampMs arrives as a JavaScript
     * number (a Double) and is truncated to epoch milliseconds before the countdown is computed.
     */
    data class ActivityState(
        @Field val etaMinutes: Int = 0,
        @Field val etaText: String? = null,
        @Field val distanceMeters: Double = 0.0,
        @Field val progressFraction: Double = 0.0,
        @Field val nextStopName: String = "",
        @Field val scheduleLine: String? = null,
        @Field val alarmLine: String? = null,
        @Field val warning: String? = null,
        @Field val transportMode: String = "DRIVING",
        @Field val updatedAt: Double = 0.0,
        @Field val arrivalTimestampMs: Double? = null
    ) : Record
}
