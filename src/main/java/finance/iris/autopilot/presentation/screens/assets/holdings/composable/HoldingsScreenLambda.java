/*
 * Replays one of two holdings composables with a stored UI state and intent callback when invoked
 * with a Composer. Kind 0 calls HoldingBottomSheet and any other kind calls HoldingsContent. Both
 * get RecomposeScopeImplKt.a(9), not a value derived from the caller's int.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.assets.holdings.state.HoldingsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HoldingsScreenLambda implements Function2 {
    // Selects which composable is recomposed
    public final int kind;
    public final HoldingsUiState state;
    public final Function1 onIntent;

    /**
     * The third argument i is not kept; kind is taken from i2.
     */
    public HoldingsScreenLambda(HoldingsUiState holdingsUiState, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.state = holdingsUiState;
        this.onIntent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int changed = RecomposeScopeImplKt.a(9);
                HoldingBottomSheetManagerKt.HoldingBottomSheet(this.state, this.onIntent, composer, changed);
                return Unit.INSTANCE;
            // Any non-zero kind, negative included, recomposes HoldingsContent.
            default:
                int changed2 = RecomposeScopeImplKt.a(9);
                HoldingsContentKt.HoldingsContent(this.state, this.onIntent, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
