/*
 * Defers one call that takes the captured string, chosen by the index. The cases span
 * DefaultBrazeImageLoader, in-app message, properties, file, image, logger, date-time, JSON,
 * permission, reflection, validation and web-content helpers, plus b_2 and c_2. Case 8 returns the
 * string itself. Both fields are fixed at construction, so repeated invokes repeat the same call.
 */
package braze.invoker;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.JsonUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.support.b_2;
import com.braze.support.c_2;

import kotlin.jvm.functions.Function0;

public final class BrazeStaticInvoker implements Function0 {
    public final int index;
    public final String input;

    @Override
    public final Object invoke() {
        // str is assigned only in case 8. Every other branch returns directly, so the return after
        // the switch is reached only for index 8.
        String str;
        switch (this.index) {
            // The default label comes first in the source, but Java matches by label, not
            // position. Index 5 still reaches case 5, while index 29 or -1 reaches c_2.b.
            default:
                return c_2.b(this.input);
            case 0:
                return DefaultBrazeImageLoader.h(this.input);
            case 1:
                return DefaultBrazeImageLoader.b(this.input);
            case 2:
                return DefaultBrazeImageLoader.l(this.input);
            case 3:
                return DefaultBrazeImageLoader.f(this.input);
            case 4:
                return DefaultBrazeImageLoader.a(this.input);
            case 5:
                return DefaultBrazeImageLoader.g(this.input);
            case 6:
                return DefaultBrazeImageLoader.c(this.input);
            case 7:
                return DefaultBrazeImageLoader.e(this.input);
            // Case 8 breaks instead of returning, so it falls through to the return after the
            // switch and yields the stored string unchanged, null included.
            case 8:
                str = this.input;
                break;
            case 9:
                return InAppMessageHtmlBase.o(this.input);
            case 10:
                return BrazeProperties.d(this.input);
            case 11:
                return BrazeFileUtils.c(this.input);
            case 12:
                return BrazeFileUtils.f(this.input);
            case 13:
                return BrazeImageUtils.p(this.input);
            case 14:
                return BrazeLogger.d(this.input);
            case 15:
                return BrazeLogger.e(this.input);
            case 16:
                return DateTimeUtils.b(this.input);
            case 17:
                return JsonUtils.d(this.input);
            case 18:
                return JsonUtils.f(this.input);
            case 19:
                return PermissionUtils.f(this.input);
            case 20:
                return PermissionUtils.j(this.input);
            case 21:
                return ReflectionUtils.d(this.input);
            case 22:
                return ValidationUtils.i(this.input);
            case 23:
                return ValidationUtils.a(this.input);
            case 24:
                return ValidationUtils.l(this.input);
            case 25:
                return WebContentUtils.l(this.input);
            case 26:
                return WebContentUtils.h(this.input);
            case 27:
                return WebContentUtils.d(this.input);
            case 28:
                return b_2.a(this.input);
        }
        return str;
    }

    /**
     * The string is stored without checks. Whether null is accepted depends on the helper the
     * index selects.
     */
    public BrazeStaticInvoker(String str, int i) {
        this.index = i;
        this.input = str;
    }
}
