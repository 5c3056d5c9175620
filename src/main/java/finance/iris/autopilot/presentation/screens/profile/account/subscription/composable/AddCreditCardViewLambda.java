/*
 * Captures every argument of an AddCreditCardView call, including its changed and defaults masks,
 * and replays that call with them each time it is invoked with a Composer, returning Unit.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddCreditCardViewLambda implements Function2 {
    public final float elevation;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final long color;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public AddCreditCardViewLambda(Function0<Unit> function0, Modifier modifier, float elevation, long color, boolean enabled, int changed, int defaults) {
        this.onClick = function0;
        this.modifier = modifier;
        this.elevation = elevation;
        this.color = color;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // The stored changed mask is ORed with 1 before updateChangedFlags, while defaults goes
        // through untouched, so the replay keeps the defaults mask of the first call; the
        // changedFlags argument is ignored and a non-Composer first argument throws
        // ClassCastException.
        AddCreditCardViewKt.AddCreditCardView(this.onClick, this.modifier, this.elevation, this.color, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
