/*
 * Single-call wrappers around newer SDK APIs for process exit history, SDK extension versions,
 * MediaParser input reading, cached shortcut lookup and keystore authentication parameters. None
 * of them keeps state.
 */
package app.compat;

import android.app.ActivityManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.media.MediaParser;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.security.keystore.KeyGenParameterSpec;

import java.util.List;

// Static wrappers around newer platform SDK APIs.
public final class SdkCompat {

    public static List getHistoricalExitReasons(final ActivityManager am) {
        // A null package means the caller's own package. A pid of 0 and a maxNum of 0 request
        // every recorded exit of every process.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static int getExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static MediaParser.InputReader toInputReader(final Object o) {
        return (MediaParser.InputReader) o;
    }

    public static int readBytes(final MediaParser.InputReader r, final byte[] buf, final int offset, final int size) throws java.io.IOException {
        // Returns the number of bytes read, which can be less than size, or -1 at end of input.
        return r.read(buf, offset, size);
    }

    public static long getLength(final MediaParser.InputReader r) {
        // Returns -1 when the total input length is unknown.
        return r.getLength();
    }

    public static List getCachedShortcuts(final ShortcutManager manager) {
        return manager.getShortcuts(ShortcutManager.FLAG_MATCH_CACHED);
    }

    public static void checkCached(final ShortcutInfo shortcutInfo) {
        shortcutInfo.isCached();
    }

    public static void setUserAuthParams(final KeyGenParameterSpec.Builder builder, final int authValidityDurationSeconds, final int authTypes) {
        // A duration of 0 requires authentication for every use of the key. authTypes is a bit
        // mask of the allowed credential kinds.
        builder.setUserAuthenticationParameters(authValidityDurationSeconds, authTypes);
    }
}
