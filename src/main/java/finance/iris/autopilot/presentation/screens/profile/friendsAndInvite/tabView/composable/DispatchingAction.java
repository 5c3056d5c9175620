/*
 * Wraps a no-argument action and runs it once per invoke, returning Unit; the stored variant picks
 * a switch branch, but every branch makes the same call, so any variant value behaves the same.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingAction implements Function0 {
    public DispatchingAction(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            {
                action.invoke();
                return Unit.INSTANCE;
            }
            default:
            {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    public final Function0 action;
    public final int variant;
}
