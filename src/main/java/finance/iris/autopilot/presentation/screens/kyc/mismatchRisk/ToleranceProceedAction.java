/*
 * Proceed handler that calls $onProceed only when the current MismatchRiskToleranceState has
 * isFromKyc set; otherwise a call does nothing.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.entities.MismatchRiskToleranceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToleranceProceedAction implements Function0 {
    public final Function0<Unit> $onProceed;
    public final State<MismatchRiskToleranceState> $toleranceState;

    public ToleranceProceedAction(Function0<Unit> function0, MutableState<MismatchRiskToleranceState> state) {
        this.$onProceed = function0;
        this.$toleranceState = state;
    }

    @Override
    public final Object invoke() {
        // The state is read when invoke runs, not at construction, so a change to isFromKyc after
        // this object is built still decides the outcome.
        if (((MismatchRiskToleranceState) this.$toleranceState.getValue()).isFromKyc) {
            this.$onProceed.invoke();
        }
        return Unit.INSTANCE;
    }
}
