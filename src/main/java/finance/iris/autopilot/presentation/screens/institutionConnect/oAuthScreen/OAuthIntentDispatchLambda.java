/*
 * Turns a numeric variant into one view-model action, so a single class can back many no-argument
 * UI callbacks. Most variants send one fixed OAuthInstitutionConnectIntent to onProceedIntent and
 * return Unit.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen;

import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.intent.OAuthInstitutionConnectIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OAuthIntentDispatchLambda implements Function0 {
    public final int variant;
    public final OAuthInstitutionConnectViewModel viewModel;

    public OAuthIntentDispatchLambda(OAuthInstitutionConnectViewModel oAuthInstitutionConnectViewModel, int variant) {
        this.variant = variant;
        this.viewModel = oAuthInstitutionConnectViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        OAuthInstitutionConnectViewModel oAuthInstitutionConnectViewModel = this.viewModel;
        // Mapping: 0, 1 and 6 send OnBack; 2 sends FinishedAnimation; 3 sends OnTryAgain; 4 sends
        // OnContactSupport; 5 sends FinishConnectingAccountPressed; 7 sends LifecycleOnResume; 8
        // sends LifecycleOnStop. Any other value, negatives included, goes to default.
        switch (i) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                oAuthInstitutionConnectViewModel.onProceedIntent(OAuthInstitutionConnectIntent.FinishedAnimation.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                oAuthInstitutionConnectViewModel.onProceedIntent(OAuthInstitutionConnectIntent.OnTryAgain.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                oAuthInstitutionConnectViewModel.onProceedIntent(OAuthInstitutionConnectIntent.OnContactSupport.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                oAuthInstitutionConnectViewModel.onProceedIntent(OAuthInstitutionConnectIntent.FinishConnectingAccountPressed.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                oAuthInstitutionConnectViewModel.onProceedIntent(OAuthInstitutionConnectIntent.OnBack.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                oAuthInstitutionConnectViewModel.onProceedIntent(OAuthInstitutionConnectIntent.LifecycleOnResume.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                oAuthInstitutionConnectViewModel.onProceedIntent(OAuthInstitutionConnectIntent.LifecycleOnStop.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The default branch sends no intent and returns whatever
                // resolveAuthFlowEngineType returns for the view model, rather than Unit.
                return OAuthInstitutionConnectViewModel.resolveAuthFlowEngineType(oAuthInstitutionConnectViewModel);
        }
        // Reached only by variants 0 and 1, whose cases break out of the switch instead of
        // returning.
        oAuthInstitutionConnectViewModel.onProceedIntent(OAuthInstitutionConnectIntent.OnBack.INSTANCE);
        return Unit.INSTANCE;
    }
}
