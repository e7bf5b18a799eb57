package T;

import android.app.Notification;
import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Calls of platform members added in Android 14 (API 34), kept apart by R8.
 */
public final class W_2 {
    private W_2() {
    }

    /** Gives the job its notification, removed when the job ends. */
    public static void x(JobService service, JobParameters params, int notificationId, Notification notification) {
        service.setNotification(params, notificationId, notification, JobService.JOB_END_NOTIFICATION_POLICY_REMOVE);
    }
}
