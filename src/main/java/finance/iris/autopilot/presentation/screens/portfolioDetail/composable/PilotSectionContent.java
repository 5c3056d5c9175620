/*
 * Holds the restart content for two portfolio-pilot composables in one class. Each constructor
 * fixes switching_field and fills payload and argument with its own types, and invoke casts them
 * back for the matching call. Because both fields are typed Object, any new constructor or case
 * must keep the stored types and the selector in step. Otherwise the casts in invoke throw
 * ClassCastException.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.base.models.portfolio.PerformanceKind;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.AllocationHistoryUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PilotSectionContent implements Function2 {
    // 0: allocation history section, 1: simulated performance item
    public final int switching_field;
    /**
     * Holds the AllocationHistoryUiState when switching_field is 0, and the Function0 otherwise.
     */
    public final Object payload;
    /**
     * Holds the Function1 for selector 0 and the PerformanceKind for selector 1.
     */
    public final Object argument;
    public final Modifier modifier;

    public PilotSectionContent(AllocationHistoryUiState allocationHistoryUiState, Modifier modifier, Function1 function1, int i) {
        this.switching_field = 0;
        this.payload = allocationHistoryUiState;
        this.modifier = modifier;
        this.argument = function1;
    }

    public PilotSectionContent(Modifier modifier, Function0 function0, PerformanceKind performanceKind, int i) {
        this.switching_field = 1;
        this.modifier = modifier;
        this.payload = function0;
        this.argument = performanceKind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Case 1 shares its body with default, so every selector other than 0 takes the simulated
        // performance branch.
        switch (i) {
            case 0:
                AllocationHistoryUiState allocationHistoryUiState = (AllocationHistoryUiState) this.payload;
                Function1 function1 = (Function1) this.argument;
                // Flags here come from the constant 9 rather than a stored mask, so every restart
                // of this section passes the same flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(9);
                ReviewPortfolioPilotKt.AllocationHistorySection(allocationHistoryUiState, this.modifier, function1, composer, flags);
                return Unit.INSTANCE;
            case 1:
            default:
                Function0 function0 = (Function0) this.payload;
                PerformanceKind performanceKind = (PerformanceKind) this.argument;
                // In the same way, this branch passes updateChangedFlags(7) on every call.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                SimulatedPerformanceItemKt.SimulatedPerformanceItem(this.modifier, function0, performanceKind, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
