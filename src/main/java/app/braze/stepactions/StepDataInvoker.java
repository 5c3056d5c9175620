/*
 * Defers a call to one of three static StepData methods, chosen by variant, and passes the stored
 * step index and StepData to it, returning that method's result.
 */
package app.braze.stepactions;

import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class StepDataInvoker implements Function0 {
    public final int variant;
    public final int stepIndex;
    public final StepData stepData;

    public StepDataInvoker(int stepIndex, StepData stepData, int variant) {
        this.variant = variant;
        this.stepIndex = stepIndex;
        this.stepData = stepData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return StepData.d(this.stepIndex, this.stepData);
            case 1:
                return StepData.f(this.stepIndex, this.stepData);
            // Every variant except 0 and 1, for example 2 or -1, calls StepData.c.
            default:
                return StepData.c(this.stepIndex, this.stepData);
        }
    }
}
