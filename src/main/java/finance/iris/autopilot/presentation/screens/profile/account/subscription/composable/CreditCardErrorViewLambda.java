/*
 * Captures the click callback, modifier, elevation, enabled flag and both int masks of a
 * CreditCardErrorView call and replays that call on invoke; unlike the two card views it keeps no
 * color.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreditCardErrorViewLambda implements Function2 {
    public final float elevation;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public CreditCardErrorViewLambda(Function0<Unit> function0, Modifier modifier, float elevation, boolean enabled, int changed, int defaults) {
        this.onClick = function0;
        this.modifier = modifier;
        this.elevation = elevation;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // The stored changed value is ORed with 1 before updateChangedFlags and defaults is passed
        // exactly as stored; the second argument to invoke is never read.
        CreditCardErrorViewKt.CreditCardErrorView(this.onClick, this.modifier, this.elevation, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
