/*
 * Composable lambda that recomposes ErrorMessageWithTryAgain with its stored message resource,
 * retry callback, modifier and enabled flag, forwarding the stored Compose flag values.
 */
package finance.iris.autopilot.presentation.common.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageWithTryAgainContent implements Function2 {
    public final int messageRes;
    public final Function0 onTryAgain;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ErrorMessageWithTryAgainContent(int messageRes, Function0 onTryAgain, Modifier modifier, boolean enabled,
            int changed, int defaults) {
        this.messageRes = messageRes;
        this.onTryAgain = onTryAgain;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The second invoke argument is ignored; the stored changed is sent with bit 0 set, so 0
        // becomes 1, and defaults goes through unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ErrorMessageWithTryAgainKt.errorMessageWithTryAgain(this.messageRes, onTryAgain, this.modifier, enabled,
                composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
