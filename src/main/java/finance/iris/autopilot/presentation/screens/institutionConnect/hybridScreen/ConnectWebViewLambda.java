/*
 * Re-invokes one of two screen composables with the same view model, context and two callbacks,
 * passing the Composer from p1; branch 0 calls InstitutionConnectContent and any other value calls
 * WebBackedInstitutionConnectScreen.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts one of the two connect composables, chosen by branch.
public final class ConnectWebViewLambda implements Function2 {
    public final int branch;
    public final WebBackendInstitutionConnectViewModel viewModel;
    public final Context context;
    public final Function0 onConnect;
    public final Function0 onCancel;

    /**
     * Unlike the sibling lambdas, branch comes from the caller rather than from which constructor
     * is used; flags is not stored.
     */
    public ConnectWebViewLambda(WebBackendInstitutionConnectViewModel viewModel, Context context, Function0 onConnect, Function0 onCancel, int flags, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.context = context;
        this.onConnect = onConnect;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.branch) {
            case 0:
                // p2 is ignored; both calls pass the same fixed value through
                // RecomposeScopeImplKt.a.
                WebBackedInstitutionConnectScreenKt.InstitutionConnectContent(this.viewModel, this.context, this.onConnect, this.onCancel, (Composer) p1, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                WebBackedInstitutionConnectScreenKt.WebBackedInstitutionConnectScreen(this.viewModel, this.context, this.onConnect, this.onCancel, (Composer) p1, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
