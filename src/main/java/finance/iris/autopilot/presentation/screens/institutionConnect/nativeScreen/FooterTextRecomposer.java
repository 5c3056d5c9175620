/*
 * Adapts two view model callbacks to a one-argument function: kind 0 passes the value as a String
 * to onTextReceived, any other kind passes it as a Throwable to onFailure, and the static method's
 * result is returned.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen;

import kotlin.jvm.functions.Function1;

public final class FooterTextRecomposer implements Function1 {
    public final int kind;
    public final InstitutionConnectViewModel viewModel;

    public FooterTextRecomposer(InstitutionConnectViewModel institutionConnectViewModel, int kind) {
        this.kind = kind;
        this.viewModel = institutionConnectViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        InstitutionConnectViewModel institutionConnectViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // A value of the wrong type for the kind fails with ClassCastException at the
                // cast.
                return InstitutionConnectViewModel.onTextReceived(institutionConnectViewModel, (String) value);
            default:
                return InstitutionConnectViewModel.onFailure(institutionConnectViewModel, (Throwable) value);
        }
    }
}
