package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist;

import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageLambda;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.event.InternationalWaitListIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 expects a NavigatorInterface target and pops the back stack. Any other kind expects an
 * InternationalWaitListViewModel and dismisses the error dialog. A target of the wrong type fails
 * with ClassCastException.
 */
public final class WaitListNavigationAction implements Function0 {
    public final int kind;

    public final Object target;

    public WaitListNavigationAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                NavigatorInterface navigator = (NavigatorInterface) obj;
                // Navigate up when no matching back stack entry was found
                if (navigator.popWhere((kotlin.jvm.functions.Function1) new CreateBrokerageLambda(4), false) == null) {
                    navigator.canGoBack();
                }
                return Unit.INSTANCE;
            // WaitListScreenContent relies on kind 1 reaching this branch for the error dialog's
            // dismiss action.
            default:
                ((InternationalWaitListViewModel) obj).proceedIntent(InternationalWaitListIntent.DismissErrorDialog.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
