/*
 * A restartable wrapper for ReviewPortfolioViewBodyKt.ReviewPortfolioViewBody. It captures a
 * column scope, a ReviewPilotViewOption, thirteen further values (composable lambdas, Function3
 * and Function4 slots, and a modifier) and a changed mask. On invoke it passes all fifteen values
 * in constructor order, followed by the Composer and the adjusted mask.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.base.models.remoteConfig.ReviewPilotViewOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The fields are declared in a different order from the constructor parameters. Each value is tied
 * to its ReviewPortfolioViewBody parameter only by position in the constructor and in the call
 * inside invoke. Those two orders currently match, so they must change together when a slot is
 * added or moved.
 */
public final class ReviewPortfolioViewContent implements Function2 {
    public final ComposableLambdaImpl emptyState;
    public final Function4 tabBar;
    public final ComposableLambdaImpl detailSection;
    public final ComposableLambdaImpl footerSection;
    public final Modifier modifier;
    public final Function3 legend;
    public final Function4 dialog;
    public final ComposableLambdaImpl chartSection;
    public final Function3 overlay;
    public final Function3 sheet;
    public final Function3 actionBar;
    public final ReviewPilotViewOption viewOption;
    public final ComposableLambdaImpl summarySection;
    public final Function3 banner;
    public final ColumnScope scope;
    public final int changed;

    /**
     * Several parameters of the same type sit next to each other, such as four
     * ComposableLambdaImpl in a row and three Function3 near the end. Swapping two of them at a
     * call site still compiles but moves content into the wrong slot.
     */
    public ReviewPortfolioViewContent(ColumnScope columnScope, ReviewPilotViewOption reviewPilotViewOption, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, ComposableLambdaImpl composableLambdaImpl4, Function3 function3, ComposableLambdaImpl composableLambdaImpl5, Function3 function32, Function4 function4, Modifier modifier, Function3 function33, Function3 function34, Function3 function35, Function4 function42, int i) {
        this.scope = columnScope;
        this.viewOption = reviewPilotViewOption;
        this.summarySection = composableLambdaImpl;
        this.chartSection = composableLambdaImpl2;
        this.detailSection = composableLambdaImpl3;
        this.footerSection = composableLambdaImpl4;
        this.actionBar = function3;
        this.emptyState = composableLambdaImpl5;
        this.legend = function32;
        this.tabBar = function4;
        this.modifier = modifier;
        this.overlay = function33;
        this.banner = function34;
        this.sheet = function35;
        this.dialog = function42;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast and null-checked through getClass, so a null or
        // non-Integer there throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the saved mask before updateChangedFlags, marking the replayed
        // body call as forced.
        int i = this.changed | 1;
        int flags = RecomposeScopeImplKt.updateChangedFlags(i);
        ReviewPortfolioViewBodyKt.ReviewPortfolioViewBody(this.scope, this.viewOption, this.summarySection, this.chartSection, this.detailSection, this.footerSection, this.actionBar, this.emptyState, this.legend, this.tabBar, this.modifier, this.overlay, this.banner, this.sheet, this.dialog, composer, flags);
        return Unit.INSTANCE;
    }
}
