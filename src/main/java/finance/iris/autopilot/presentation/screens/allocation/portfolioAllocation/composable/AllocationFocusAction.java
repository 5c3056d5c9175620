/*
 * Zero-argument callback that sends one intent to a handler and then clears focus through the
 * captured FocusManager. caseIndex chooses the intent, and the callback always returns Unit.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable;

import androidx.compose.ui.focus.FocusManager;

import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.intent.PortfolioAllocationUiIntent;
import finance.iris.autopilot.presentation.screens.auth.signin.intent.EnterOptUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AllocationFocusAction implements Function0<Object> {
    // Selects which of the shared call sites this action serves.
    public final int caseIndex;
    public final Function1 $onIntent;
    public final FocusManager $focusManager;

    public AllocationFocusAction(Function1 function1, FocusManager focusManager, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$onIntent = function1;
        this.$focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        // Every branch dispatches its intent before calling clearFocus(false), so the handler always runs
        // first.
        switch (this.caseIndex) {
            case 0:
                // Case 0 sends the SellAllPressed singleton.
                PortfolioAllocationUiIntent.SellAllPressed portfolioAllocationUiIntent = PortfolioAllocationUiIntent.SellAllPressed.INSTANCE;
                this.$onIntent.invoke(portfolioAllocationUiIntent);
                // clearFocus(false) clears focus without forcing it.
                this.$focusManager.clearFocus(false);
                return Unit.INSTANCE;
            case 1:
                // Case 1 builds a new ReviewPressed carrying false on every call instead of
                // reusing one instance.
                PortfolioAllocationUiIntent.ReviewPressed portfolioAllocationUiIntent2 = new PortfolioAllocationUiIntent.ReviewPressed(false);
                this.$onIntent.invoke(portfolioAllocationUiIntent2);
                this.$focusManager.clearFocus(false);
                return Unit.INSTANCE;
            default:
                // Every caseIndex other than 0 and 1 lands here and sends
                // EnterOptUiIntent.SendValidation, an intent type from the sign-in screens, so the
                // handler passed in must accept that type.
                EnterOptUiIntent.SendValidation enterOptUiIntent = EnterOptUiIntent.SendValidation.INSTANCE;
                this.$onIntent.invoke(enterOptUiIntent);
                this.$focusManager.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
