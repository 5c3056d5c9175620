/*
 * Holds a view model and a selector, and on each call sends one of two dismiss intents to
 * AutopilotHolidaysViewModel.onProceedIntent before returning Unit.
 */
package finance.iris.autopilot.presentation.screens.holidays;

import finance.iris.autopilot.presentation.screens.holidays.intent.AutopilotHolidaysIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissIntentLambda implements Function0 {
    // 0 dismisses the available credits sheet, anything else dismisses the screen.
    public final int switchingField;
    public final AutopilotHolidaysViewModel viewModel;

    public DismissIntentLambda(AutopilotHolidaysViewModel autopilotHolidaysViewModel, int switchingField) {
        this.switchingField = switchingField;
        this.viewModel = autopilotHolidaysViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int switchingField = this.switchingField;
        AutopilotHolidaysViewModel autopilotHolidaysViewModel = this.viewModel;
        // Only 0 is matched explicitly. Values such as 1 or -1 fall to the default branch, so an
        // unexpected selector still sends Dismiss rather than failing.
        switch (switchingField) {
            case 0:
                autopilotHolidaysViewModel.onProceedIntent(AutopilotHolidaysIntent.DismissAvailableCreditsSheet.INSTANCE);
                return Unit.INSTANCE;
            default:
                autopilotHolidaysViewModel.onProceedIntent(AutopilotHolidaysIntent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
