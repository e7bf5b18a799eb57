/*
 * Static one-line wrappers around Android platform calls for download notification channels, an
 * audio focus request builder and JobInfo constraints. The factory methods create channels with
 * fixed ids, names and importance levels, and the setter helpers adjust the description, lights,
 * vibration, badge or sound of a channel passed in. Each helper changes only the channel or
 * builder it is given.
 */
package download;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.media.AudioFocusRequest;

// Wrappers for platform APIs used by the download notifications and jobs
public abstract class NotificationChannels {

    public static void setSilentDescription(NotificationChannel channel) {
        channel.setDescription("Silent notifications for background downloads");
    }

    public static void setGroupedDescription(NotificationChannel channel) {
        channel.setDescription("Ultra-silent notifications for grouped background downloads");
    }

    /**
     * Lights, vibration, sound and badge settings must be applied before the channel is first
     * created with the system, because the platform ignores later changes to them.
     */
    public static void disableLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static NotificationChannel createResumableChannel() {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW, so notifications on this channel
        // appear without making a sound.
        return new NotificationChannel("resumable_download_channel", "Background Downloads", 2);
    }

    public static NotificationChannel createLowImportanceChannel(String channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, 2);
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static void doNothing() {
    }

    public static void setDownloadProgressDescription(NotificationChannel channel) {
        channel.setDescription("Shows download progress for background downloads");
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static NotificationChannel createMainChannel() {
        return new NotificationChannel("uidt_download_channel", "Background Downloads", 2);
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static NotificationChannel createSilentChannel() {
        // Importance 1 is IMPORTANCE_MIN, the quietest visible level, which keeps these
        // notifications out of the status bar.
        return new NotificationChannel("uidt_download_channel_silent", "Background Downloads (Silent)", 1);
    }

    public static void setProgressDescription(NotificationChannel channel) {
        channel.setDescription("Shows progress for background downloads");
    }

    public static NotificationChannel createGroupedChannel() {
        return new NotificationChannel("uidt_download_channel_ultra_silent", "Background Downloads (Grouped)", 1);
    }

    public static void disableSound(NotificationChannel channel) {
        // Passing null for both the sound URI and the audio attributes leaves the channel with no
        // sound at all.
        channel.setSound(null, null);
    }
}
