/*
 * Binds a StepData to a selector, so one no-argument function type can stand for several calls on
 * it. Invoke hands the stored step data to a static method on BrazeActionParser,
 * SetEmailSubscriptionStep, SetPushNotificationSubscriptionStep or StepData.
 */
package braze.parser;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class BrazeStepDataInvoker implements Function0 {
    public final int type;
    public final StepData stepData;

    /**
     * Unlike the other invokers in this package, the selector comes before the data here.
     */
    public BrazeStepDataInvoker(int type, StepData stepData) {
        this.type = type;
        this.stepData = stepData;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        StepData stepData = this.stepData;
        // Selectors 0 to 4 each map to one method. 5 and any other unlisted value fall to
        // StepData.a.
        switch (this.type) {
            case 0:
                return BrazeActionParser.j(stepData);
            case 1:
                return SetEmailSubscriptionStep.b(stepData);
            case 2:
                return SetPushNotificationSubscriptionStep.a(stepData);
            case 3:
                return StepData.g(stepData);
            case 4:
                return StepData.e(stepData);
            default:
                return StepData.a(stepData);
        }
    }
}
