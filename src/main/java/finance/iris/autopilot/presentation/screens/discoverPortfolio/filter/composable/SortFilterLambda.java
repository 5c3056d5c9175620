/*
 * Compose content lambda that draws one of two sections of the sort and filter content, using a
 * captured filter delegate and Modifier. Variant 0 calls sortBySection, any other value calls
 * riskScoreSection, and both sections take the same arguments.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.filter.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SortFilterLambda implements Function2 {
    public final int variant;
    public final DiscoverPortfolioFilterDelegate delegate;
    public final Modifier modifier;

    public SortFilterLambda(DiscoverPortfolioFilterDelegate discoverPortfolioFilterDelegate, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.delegate = discoverPortfolioFilterDelegate;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // Each branch passes updateChangedFlags(49) as its changed mask. The caller's
                // changed value is unboxed above only through the cast, so it never reaches either
                // section.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                SortFilterContentKt.sortBySection(this.delegate, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int riskChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                SortFilterContentKt.riskScoreSection(this.delegate, this.modifier, composer, riskChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
