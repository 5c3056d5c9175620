/*
 * Stores only an int and, on invoke, runs one of thirty argument-free static calls spread across
 * several support utility classes, returning the result as is. Kinds 0 to 28 each have their own
 * case, grouped by the class they call; 29 and anything else, including negatives, fall to the
 * default.
 */
package app.deferred;

import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.support.StringUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.support.c_2;

import kotlin.jvm.functions.Function0;

public final class UtilityTask implements Function0 {
    /**
     * The only state; it is final, so one instance always repeats the same call, and the meaning
     * of each number is fixed by the case list below.
     */
    public final int kind;

    public UtilityTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PermissionUtils.a();
            case 1:
                return PermissionUtils.h();
            case 2:
                return PermissionUtils.d();
            case 3:
                return PermissionUtils.e();
            case 4:
                return PermissionUtils.k();
            case 5:
                return PermissionUtils.i();
            case 6:
                return ReflectionUtils.e();
            case 7:
                return ReflectionUtils.g();
            case 8:
                return ReflectionUtils.c();
            case 9:
                return ReflectionUtils.f();
            case 10:
                return ReflectionUtils.b();
            case 11:
                return StringUtils.b();
            case 12:
                return ValidationUtils.b();
            case 13:
                return ValidationUtils.e();
            case 14:
                return ValidationUtils.h();
            case 15:
                return ValidationUtils.k();
            case 16:
                return ValidationUtils.j();
            case 17:
                return ValidationUtils.g();
            case 18:
                return WebContentUtils.f();
            case 19:
                return WebContentUtils.j();
            case 20:
                return WebContentUtils.k();
            case 21:
                return com.braze.support.b_2.a();
            case 22:
                return c_2.c();
            case 23:
                return c_2.d();
            case 24:
                return c_2.b();
            case 25:
                return c_2.a();
            case 26:
                return com.braze.support.f_2.a();
            case 27:
                return com.braze.support.g.b();
            case 28:
                return com.braze.support.g.c();
            // Kind 29 and every value the cases do not list end here, so a wrong selector runs
            // this call without any error.
            default:
                return com.braze.support.i_2.b();
        }
    }
}
