/*
 * Two-argument lambda that calls a PremiumContentScreenKt function for a captured Team, passing
 * the Composer cast from its first argument. Kind 0 calls g and any other kind calls a. Each call
 * gets RecomposeScopeImplKt.a(1) last, and the second argument is only unboxed as an Integer.
 */
package app.compose.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.base.models.team.Team;
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.composable.PremiumContentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PremiumContentLambda implements Function2 {
    public final int kind;
    public final Team team;

    /**
     * Only i3 becomes the kind. The i2 value is not kept.
     */
    public PremiumContentLambda(Team team, int i2, int i3) {
        this.kind = i3;
        this.team = team;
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
                PremiumContentScreenKt.g(team, composer, i2);
                return Unit.a;
            default:
                i2 = RecomposeScopeImplKt.a(1);
                PremiumContentScreenKt.a(team, composer, i2);
                return Unit.a;
        }
    }
}
