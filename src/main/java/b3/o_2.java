package b3;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * A notification builder whose settings are plain fields: e title, f text, C the notification
 * that holds the small icon and flags, j priority, k whether the time shows, q group key, r group
 * summary, A group alert behaviour, D silent, w visibility. b() builds it through androidx.
 */
public final class o_2 {
    private static final int MAX_TEXT_LENGTH = 5 * 1024;

    private final NotificationCompat.Builder builder;
    public CharSequence e;
    public CharSequence f;
    public final Notification C = new Notification();
    public int j;
    public boolean k = true;
    public String q;
    public boolean r;
    public int A;
    public boolean D;
    public int w;

    public o_2(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
        C.when = System.currentTimeMillis();
    }

    /** Text longer than the system keeps is cut to its first 5,120 characters. */
    public static CharSequence c(CharSequence text) {
        if (text == null || text.length() <= MAX_TEXT_LENGTH) return text;
        return text.subSequence(0, MAX_TEXT_LENGTH);
    }

    /** Sets or clears one of the notification's flags. */
    public void e(int flag, boolean value) {
        C.flags = value ? C.flags | flag : C.flags & ~flag;
    }

    public void g(int max, int progress, boolean indeterminate) {
        builder.setProgress(max, progress, indeterminate);
    }

    public Notification b() {
        builder.setContentTitle(e).setContentText(f).setSmallIcon(C.icon).setWhen(C.when)
                .setPriority(j).setShowWhen(k).setGroup(q).setGroupSummary(r).setGroupAlertBehavior(A)
                .setSilent(D).setVisibility(w)
                .setOngoing((C.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((C.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        return builder.build();
    }
}
