/*
 * Adapts a three-argument item lambda (scope, composer, flags) into a four-argument one that also
 * receives an index. The index is cast to Integer and then ignored, so the wrapped content runs
 * the same way for every index.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class e implements Function4 {
    public final Function3 content;

    public e(Function3 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        ((Integer) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When neither bit under mask 6 is set, that field is filled from composer.P(scope): 4 if
        // it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.P(scope) ? 4 : 2;
        }
        // The second argument is false only when bits 0, 1 and 7 read exactly 130: changed 130
        // gives false, while 131 or 2 gives true. When composer.r returns false, composer.I runs
        // instead of the content.
        if (composer.r(changed & 1, (changed & 0x83) != 130)) {
            OpaqueKey key = ComposerKt.a;
            // Only the bits under mask 0xe are forwarded to the content, so 0x86 becomes 6.
            Integer scopeChanged = changed & 0xe;
            this.content.invoke(scope, composer, scopeChanged);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
