/*
 * The counterpart of e: it stores a fixed index and a four-argument item lambda and exposes a
 * three-argument (scope, composer, flags) lambda. That lambda passes the stored index, boxed, to
 * the wrapped content. The scope bits are filled the same way as in e, but a different mask
 * decides between the two branches.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class f_2 implements Function3 {
    public final Function4 content;
    public final int index;

    public f_2(int index, Function4 content) {
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.P(scope) ? 4 : 2;
        }
        // The check is false only when bits 0, 1 and 4 equal 18, so changed 18 or 22 gives false
        // and 19 gives true. On false, composer.I runs instead of the content.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            OpaqueKey key = ComposerKt.a;
            Integer boxedIndex = this.index;
            // Keeps bits 1 to 3 for the content, so 0x14 becomes 4.
            Integer scopeChanged = changed & 0xe;
            this.content.invoke(scope, boxedIndex, composer, scopeChanged);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
