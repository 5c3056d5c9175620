/*
 * Wraps a WebBackendInstitutionConnectViewModel as a two-argument function that either re-invokes
 * InstitutionConnectEvents or passes a navigation request to the view model.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.telnero.core.capabilities.NavigationRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Branch 0 restarts the screen's event composable; branch 1 forwards navigation requests to the view model.
public final class ViewModelLambda implements Function2 {
    public final int branch;
    public final WebBackendInstitutionConnectViewModel viewModel;

    /**
     * The single-argument constructor selects the navigation branch; the one with flags selects
     * the events branch.
     */
    public ViewModelLambda(WebBackendInstitutionConnectViewModel viewModel) {
        this.branch = 1;
        this.viewModel = viewModel;
    }

    public ViewModelLambda(WebBackendInstitutionConnectViewModel viewModel, int flags) {
        this.branch = 0;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.branch) {
            case 0:
                WebBackedInstitutionConnectScreenKt.InstitutionConnectEvents(this.viewModel, (Composer) p1, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                // Here p1 must be a String and p2 a NavigationRequest; the result of
                // onNavigationRequest is returned as is rather than Unit.
                return WebBackendInstitutionConnectViewModel.onNavigationRequest(this.viewModel, (String) p1, (NavigationRequest) p2);
        }
    }
}
