/*
 * Maps a mode number to a landing-screen intent and sends it to the view model when invoked, so
 * one class can serve several buttons.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView;

import finance.iris.autopilot.presentation.screens.initialLandingView.intent.LandingWelcomeIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LandingWelcomeIntentAction implements Function0 {
    public final int mode;
    public final LandingWelcomeViewModel viewModel;

    public LandingWelcomeIntentAction(LandingWelcomeViewModel landingWelcomeViewModel, int mode) {
        this.mode = mode;
        this.viewModel = landingWelcomeViewModel;
    }

    @Override
    public final Object invoke() {
        // Mode 0 sends OnPressedSignIn and mode 1 sends OnContinueLikeGuest. Every other value,
        // for example 2 or -1, also sends OnPressedSignIn. Each branch returns Unit.
        switch (mode) {
            case 0:
                viewModel.onProceedIntent(LandingWelcomeIntent.OnPressedSignIn.INSTANCE);
                return Unit.INSTANCE;

            case 1:
                viewModel.onProceedIntent(LandingWelcomeIntent.OnContinueLikeGuest.INSTANCE);
                return Unit.INSTANCE;

            default:
                viewModel.onProceedIntent(LandingWelcomeIntent.OnPressedSignIn.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
