/*
 * A restartable wrapper that replays PortfolioOptionsContentKt.PortfolioOptionsContent with the
 * two stored booleans and the Composer supplied to invoke.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PortfolioOptionsLambda2 implements Function2 {
    public final boolean selected;
    public final boolean expanded;

    public PortfolioOptionsLambda2(int i, boolean z, boolean z2) {
        this.selected = z;
        this.expanded = z2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are built from the constant 1 on each call, so every restart passes the same
        // value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PortfolioOptionsContentKt.PortfolioOptionsContent(this.selected, this.expanded, composer, flags);
        return Unit.INSTANCE;
    }
}
