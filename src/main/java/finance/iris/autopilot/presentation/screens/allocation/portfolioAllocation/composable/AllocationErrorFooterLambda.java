/*
 * Draws the footer under the allocation view from a separately held error state, not from the view
 * state's error field. When that state holds no value, the summary is computed with the Initial
 * allocation state and a target amount derived from the view state's amountString. Otherwise a
 * fixed buying-power error message is shown.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.domain.full.models.allocation.AllocationState;
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.PortfolioAllocationViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class AllocationErrorFooterLambda implements Function2 {
    public final MutableState $errorState;
    public final PortfolioAllocationViewState $viewState;
    public final double $availableCash;
    public final double $maxAmount;
    public final long $textColor;

    /**
     * Constructor parameter order differs from field order. Call sites must pass available cash,
     * max amount, text color, error state and view state, in that order.
     */
    public AllocationErrorFooterLambda(double d, double d2, long j, MutableState mutableState, PortfolioAllocationViewState portfolioAllocationViewState) {
        this.$errorState = mutableState;
        this.$viewState = portfolioAllocationViewState;
        this.$availableCash = d;
        this.$maxAmount = d2;
        this.$textColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // (num & 3) != 2 is false only when the two low bits are 10, for example 2 or 6. In that
        // case the footer is skipped and composer.I() runs.
        if (composer.r(num.intValue() & 1, (num.intValue() & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // Only a null value counts as no error; any non-null value selects the error text.
            if (this.$errorState.getValue() == null) {
                composer.Q(-118593442);
                AllocationState allocationState = AllocationState.Initial;
                // A null amountString passes null to ValidationNullKt.orEmpty without calling
                // StringsKt.m0. The fourth argument to buildFooterText here is the captured max
                // amount, not a total value.
                String str = this.$viewState.amountString;
                TextKt.d(AllocationViewFooterKt.buildFooterText(allocationState, this.$availableCash, ValidationNullKt.orEmpty(str != null ? StringsKt.m0(str) : null), this.$maxAmount, composer), null, this.$textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524282);
                composer.K();
            } else {
                // Shows lbl_unable_get_buying_power with the padding_small dimension supplied to
                // the modifier, under its own composer.Q key.
                composer.Q(-118176585);
                TextKt.c(StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.lbl_unable_get_buying_power), (PaddingKt.j(Modifier.d0, 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_small), 7)), this.$textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136);
                composer.K();
            }
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
