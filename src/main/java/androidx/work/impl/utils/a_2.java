package androidx.work.impl.utils;

import android.util.CloseGuard;

/**
 * Holds the calls used to create a CloseGuard and to arm it.
 */
public final class a_2 {
    public static CloseGuard j() {
        return new CloseGuard();
    }

    public static void n(CloseGuard closeGuard) {
        // The string names the close call that is reported if the guarded object is never closed.
        closeGuard.open("response.body().close()");
    }
}
