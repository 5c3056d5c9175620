/*
 * Returns a new, empty platform Notification.ProgressStyle on every call.
 */
package androidx.activity;

import android.app.Notification;

public final class b_2 {
    public static Notification.ProgressStyle b() {
        return new Notification.ProgressStyle();
    }

}
