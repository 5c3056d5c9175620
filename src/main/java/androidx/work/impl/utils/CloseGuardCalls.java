/*
 * Creates and opens an android.util.CloseGuard whose leak hint names closing the response body.
 */
package androidx.work.impl.utils;

import android.util.CloseGuard;

public final class CloseGuardCalls {
    public static CloseGuard newCloseGuard() {
        return new CloseGuard();
    }

    public static void openCloseGuard(CloseGuard closeGuard) {
        closeGuard.open("response.body().close()");
    }
}
