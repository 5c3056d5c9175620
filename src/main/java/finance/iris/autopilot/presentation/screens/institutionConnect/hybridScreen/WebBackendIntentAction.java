/*
 * Serves as one Function0 for many screen actions, selected by the stored mode. Modes 0 to 3 send
 * a fixed WebBackendIntent to the view model and return Unit. Modes 4 to 7 call static helpers on
 * the view model class and return whatever those helpers return. Any other mode reads a flag from
 * the current navigation state.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen;

import finance.iris.autopilot.domain.base.utils.LogKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendInstitutionConnectState;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebBackendIntentAction implements Function0 {
    public final int mode;
    public final WebBackendInstitutionConnectViewModel viewModel;

    public WebBackendIntentAction(WebBackendInstitutionConnectViewModel webBackendInstitutionConnectViewModel, int mode) {
        this.mode = mode;
        this.viewModel = webBackendInstitutionConnectViewModel;
    }

    @Override
    public final Object invoke() {
        // The mode is fixed at construction, so each instance always takes the same branch. For
        // example, an instance built with mode 1 sends OnBack on every call.
        switch (this.mode) {
            case 0:
                viewModel.onProceedIntent(WebBackendIntent.PressedCreateAccount.INSTANCE);
                return Unit.INSTANCE;

            case 1:
                viewModel.onProceedIntent(WebBackendIntent.OnBack.INSTANCE);
                return Unit.INSTANCE;

            case 2:
                // Writes a logE line tagged with the view model name, and only after that sends
                // OnCompleteSteps, so the log entry comes before the intent is handled.
                LogKt.logE("WebBackendInstitutionConnectViewModel", "AnimationStepDelegateImpl ->onFinishAnimation");
                WebBackendIntent.OnCompleteSteps onCompleteSteps = WebBackendIntent.OnCompleteSteps.INSTANCE;
                viewModel.onProceedIntent(onCompleteSteps);
                return Unit.INSTANCE;

            case 3:
                viewModel.onProceedIntent(WebBackendIntent.DismissError.INSTANCE);
                return Unit.INSTANCE;

            case 4:
                // Modes 4 to 7 pass the view model to a static helper, and that helper's result is
                // returned to the caller unchanged instead of Unit.
                return WebBackendInstitutionConnectViewModel.shouldProceedIntent(viewModel);

            case 5:
                return WebBackendInstitutionConnectViewModel.isConnectLoading(viewModel);

            case 6:
                return WebBackendInstitutionConnectViewModel.setupStepZero(viewModel);

            case 7:
                return WebBackendInstitutionConnectViewModel.setupStepThree(viewModel);

            default:
                // Mode 8 and any higher or negative value land here. The current navigationHistory
                // value is cast to WebBackendInstitutionConnectState, and its isAwaitingInput
                // result is returned boxed as a Boolean.
                return ((WebBackendInstitutionConnectState) this.viewModel.navigationHistory.getValue()).isAwaitingInput();
        }
    }
}
