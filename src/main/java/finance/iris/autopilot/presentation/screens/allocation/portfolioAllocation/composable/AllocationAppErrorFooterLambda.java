/*
 * Draws the footer under the allocation view, choosing between a computed summary line and a fixed
 * buying-power error message. The constructor captures the view state, the cash and value figures,
 * the allocation state and the text color. invoke reads the error field of the captured view state
 * each time it runs, and that value alone picks the branch.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import finance.iris.autopilot.common.AppError;
import finance.iris.autopilot.domain.full.models.allocation.AllocationState;
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.PortfolioAllocationViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AllocationAppErrorFooterLambda implements Function2 {
    public final PortfolioAllocationViewState $viewState;
    public final double $availableCash;
    public final AllocationState $state;
    public final double $targetAmount;
    public final double $totalValue;
    public final long $textColor;

    public AllocationAppErrorFooterLambda(PortfolioAllocationViewState portfolioAllocationViewState, double d, AllocationState allocationState, double d2, double d3, long j) {
        this.$viewState = portfolioAllocationViewState;
        this.$availableCash = d;
        this.$state = allocationState;
        this.$targetAmount = d2;
        this.$totalValue = d3;
        this.$textColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Tests the low bits of the incoming Integer: (intValue & 3) != 2 is false only when those
        // two bits are exactly 10, so 2 or 6 give false while 0, 1 or 3 give true. On false the
        // footer is skipped and composer.I() runs instead.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            AppError error = this.$viewState.error;
            // With no error, the text comes from AllocationViewFooterKt.buildFooterText using the
            // captured state, available cash, target amount and total value, drawn in the captured
            // text color.
            if (error == null) {
                composer.Q(-689633708);
                String buildFooterText = AllocationViewFooterKt.buildFooterText(this.$state, this.$availableCash, this.$targetAmount, this.$totalValue, composer);
                TextKt.d(buildFooterText, null, this.$textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524282);
                composer.K();
            } else {
                // Any non-null error, whatever its kind, replaces the computed figures with the
                // lbl_unable_get_buying_power string. The padding_small dimension is supplied to
                // the modifier, and each branch uses its own constant key between composer.Q and
                // composer.K.
                composer.Q(-689243759);
                TextKt.c(StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.lbl_unable_get_buying_power), (PaddingKt.j(Modifier.d0, 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_small), 7)), this.$textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136);
                composer.K();
            }
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
