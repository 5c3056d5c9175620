/*
 * Renders a captured list inside a composition and picks the target composable by the variant
 * code. Variant 0 calls NewPerformanceStatsContent from the stats row file, and any other value
 * calls PortfolioList from the paywall screen. Both receive the same list and Composer, and invoke
 * returns Unit.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.PaywallContentV3Kt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    /**
     * Taken from the constructor's third argument.
     */
    public final int variant;
    public final List items;

    public ListContentLambda(List list, int i, int i2) {
        this.variant = i2;
        this.items = list;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        List list = this.items;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                NewPortfolioStatsRowKt.NewPerformanceStatsContent(list, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // Every non-zero variant, including negative ones, lands here.
                PaywallContentV3Kt.PortfolioList(list, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
