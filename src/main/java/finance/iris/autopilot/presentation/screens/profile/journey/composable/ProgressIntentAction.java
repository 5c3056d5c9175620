/*
 * When invoked, sends one fixed user journey intent to the profile view model, chosen by the
 * stored variant.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.composable;

import finance.iris.autopilot.presentation.screens.profile.journey.intent.UserJourneyIntent;
import finance.iris.autopilot.presentation.screens.profile.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressIntentAction implements Function0 {
    public ProgressIntentAction(ProfileViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Variants 0 through 3 all hide the progress bottom sheet, and any other value, negatives
        // included, refreshes the user journey; for example, variant 2 sends
        // HideProgressBottomSheet, while variant 4 or -1 falls to the default and sends
        // RefreshUserJourney.
        switch (this.variant) {
            case 0:
            {
                viewModel.onProceedIntent(UserJourneyIntent.HideProgressBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1:
            {
                viewModel.onProceedIntent(UserJourneyIntent.HideProgressBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2:
            {
                viewModel.onProceedIntent(UserJourneyIntent.HideProgressBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3:
            {
                viewModel.onProceedIntent(UserJourneyIntent.HideProgressBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
            {
                // Each call sends the shared singleton intent instance, so no new object is built
                // on each invocation.
                viewModel.onProceedIntent(UserJourneyIntent.RefreshUserJourney.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    public final ProfileViewModel viewModel;
    public final int variant;
}
