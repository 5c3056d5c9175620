/*
 * Two-argument lambda that calls one of two PremiumContentScreenKt functions with a captured Team
 * and its confirm and change callbacks, taking the Composer from its first argument. Kind 0 calls
 * c and every other kind calls d. Both pass RecomposeScopeImplKt.a(1) as the final argument and
 * then return.
 */
package app.compose.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.base.models.team.Team;
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.composable.PremiumContentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PremiumContentActionLambda implements Function2 {
    public final int kind;
    public final Function0 onConfirm;
    public final Function1 onChange;
    public final Team team;

    /**
     * Only the fifth argument is kept, as the kind. The fourth int is accepted but not stored.
     */
    public PremiumContentActionLambda(Team team, Function0 function0, Function1 function1, int i2, int i3) {
        this.kind = i3;
        this.team = team;
        this.onConfirm = function0;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i2;
        int i3 = this.kind;
        Team team = this.team;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (i3) {
            case 0:
                i2 = RecomposeScopeImplKt.a(1);
                PremiumContentScreenKt.c(team, this.onConfirm, this.onChange, composer, i2);
                return Unit.a;
            default:
                i2 = RecomposeScopeImplKt.a(1);
                PremiumContentScreenKt.d(team, this.onConfirm, this.onChange, composer, i2);
                return Unit.a;
        }
    }
}
