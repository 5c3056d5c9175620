/*
 * Zero-argument callback whose kind picks one of two actions on an untyped target. Kind 0 casts
 * target to NavigatorInterface, calls popWhere with CreateBrokerageLambda(4) and false, and then
 * calls canGoBack when that returns null. Any other kind casts target to
 * InternationalWaitListViewModel and sends it DismissErrorDialog.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist;

import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageLambda;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.event.InternationalWaitListIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WaitListNavigationAction implements Function0 {
    public final int kind;

    /**
     * Its real type must match kind: a navigator for 0 and the view model otherwise, or the cast
     * in invoke throws ClassCastException.
     */
    public final Object target;

    public WaitListNavigationAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                NavigatorInterface navigator = (NavigatorInterface) target;
                // Navigate up when no matching back stack entry was found
                if (navigator.popWhere((kotlin.jvm.functions.Function1) new CreateBrokerageLambda(4), false) == null) {
                    navigator.canGoBack();
                }
                return Unit.INSTANCE;
            default:
                ((InternationalWaitListViewModel) target).proceedIntent(InternationalWaitListIntent.DismissErrorDialog.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
