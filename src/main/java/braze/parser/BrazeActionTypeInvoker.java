/*
 * Packages an action type and its step data with a selector, so the pair can be handed over as a
 * no-argument function. Invoke forwards both values to one of two static BrazeActionParser
 * methods.
 */
package braze.parser;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class BrazeActionTypeInvoker implements Function0 {
    public final int type;
    public final BrazeActionParser.ActionType actionType;
    public final StepData stepData;

    public BrazeActionTypeInvoker(BrazeActionParser.ActionType actionType, StepData stepData, int type) {
        this.type = type;
        this.actionType = actionType;
        this.stepData = stepData;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Only selector 0 reaches e. Any other value, such as 1 or 5, goes to b with the same two
        // arguments.
        switch (this.type) {
            case 0:
                return BrazeActionParser.e(actionType, stepData);
            default:
                return BrazeActionParser.b(actionType, stepData);
        }
    }
}
