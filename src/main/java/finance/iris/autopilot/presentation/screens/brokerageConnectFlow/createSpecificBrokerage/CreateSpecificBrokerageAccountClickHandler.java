/*
 * Wraps the screen's button actions as Function0 callbacks, and lambdaId picks the action. Id 0
 * sends PressedCreateAccount to the captured view model and id 1 sends SkipPressed to it. Any
 * other id passes the captured navigator to navigateToNextStep. Every call returns Unit.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage;

import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.intent.CreateSpecificBrokerageAccountIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click callbacks of the screen: create account (0), skip (1) and navigation to the next step (other ids).
public final class CreateSpecificBrokerageAccountClickHandler implements Function0 {
    public final int lambdaId;
    /**
     * Holds a CreateSpecificBrokerageAccountViewModel for ids 0 and 1 and a NavigatorInterface
     * otherwise. The cast happens on each invoke, so a wrong type fails only when the callback
     * fires.
     */
    public final Object captured;

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                ((CreateSpecificBrokerageAccountViewModel) this.captured).proceedIntent(CreateSpecificBrokerageAccountIntent.PressedCreateAccount.INSTANCE);
                break;
            case 1:
                ((CreateSpecificBrokerageAccountViewModel) this.captured).proceedIntent(CreateSpecificBrokerageAccountIntent.SkipPressed.INSTANCE);
                break;
            default:
                CreateSpecificBrokerageAccountScreenKt.navigateToNextStep((NavigatorInterface) this.captured);
                break;
        }
        return Unit.a;
    }

    public CreateSpecificBrokerageAccountClickHandler(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }
}
