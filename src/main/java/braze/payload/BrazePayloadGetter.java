/*
 * Wraps a bundle and a string so that one of eight BrazeNotificationPayload companion lookups can
 * run later as a no-argument Kotlin function. The kind fixed at construction picks which lookup
 * each invoke() call makes, and the same bundle and str are passed to every one.
 */
package braze.payload;

import android.os.Bundle;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class BrazePayloadGetter implements Function0 {
// Selects which payload lookup invoke() runs.
public final int kind;
    public final String str;
    public final Bundle bundle;

    /**
     * Arguments arrive as kind, bundle, str, which differs from the field order.
     */
    public BrazePayloadGetter(int kind, Bundle bundle, String str) {
        this.kind = kind;
        this.str = str;
        this.bundle = bundle;
    }

@Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeNotificationPayload.Companion.f(bundle, str);
            case 1:
                return BrazeNotificationPayload.Companion.a(bundle, str);
            case 2:
                return BrazeNotificationPayload.Companion.b(bundle, str);
            case 3:
                return BrazeNotificationPayload.Companion.j(bundle, str);
            case 4:
                return BrazeNotificationPayload.Companion.e(bundle, str);
            case 5:
                return BrazeNotificationPayload.Companion.c(bundle, str);
            case 6:
                return BrazeNotificationPayload.Companion.h(bundle, str);
            // Any kind outside 0 to 6, negative values included, falls through to this lookup.
            default:
                return BrazeNotificationPayload.Companion.g(bundle, str);
        }
    }
}
