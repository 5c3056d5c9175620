/*
 * Adapts a three-argument content lambda into a Function2 that takes a Composer and an int of
 * flags. When composer.r approves, content gets a fixed Dp(80), the same composer and the flag
 * value 6. Otherwise only composer.I() runs.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotLambda implements Function2 {
    public final Function3 content;

    public ComposableSlotLambda(Function3 function3) {
        this.content = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Both arguments come from the caller's int: a value of 3 gives (1, true) and a value of 2
        // gives (0, false).
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            this.content.invoke(new Dp(80), composer, 6);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
