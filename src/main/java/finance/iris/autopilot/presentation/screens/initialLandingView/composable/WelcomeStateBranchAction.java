/*
 * Chooses between two callbacks when invoked, based on the welcome UI state captured at
 * construction.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView.composable;

import finance.iris.autopilot.presentation.screens.initialLandingView.state.WelcomeUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WelcomeStateBranchAction implements Function0 {
    public final WelcomeUiState uiState;
    public final Function0 onContinue;
    public final Function0 onSkip;

    public WelcomeStateBranchAction(
            WelcomeUiState welcomeUiState,
            Function0 onContinue,
            Function0 onSkip) {
        this.uiState = welcomeUiState;
        this.onContinue = onContinue;
        this.onSkip = onSkip;
    }

    @Override
    public final Object invoke() {
        // The state is read at invoke time from the captured object. If account creation is
        // delayed, onContinue runs; otherwise onSkip runs. Exactly one of the two is called.
        if (uiState.isOnboardingAccountCreationDelayed()) {
            onContinue.invoke();
        } else {
            onSkip.invoke();
        }
        return Unit.INSTANCE;
    }
}
