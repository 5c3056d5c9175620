/*
 * Composes ContentStepManager with a state provider, back and retry providers, an action callback,
 * a visibility flag, a close provider and a WebViewBuilderDelegate. ConnectContentLambda builds
 * the branch 0 form and passes it as nested content. Branch 0 reads the current
 * WebBackendInstitutionConnectState from stateProvider and ties the call to its historySteps,
 * while branch 1 forwards the stored fields with the Composer from p1.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.ContentStepManagerKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendInstitutionConnectState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Branch 0 renders the step content inside a keyed group; branch 1 restarts ContentStepManager directly.
public final class ContentStepLambda implements Function2 {
    public final int branch;
    public final Function0 stateProvider;
    public final Function1 onAction;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final boolean visible;
    public final Function0 onClose;
    public final WebViewBuilderDelegate delegate;

    /**
     * The two constructors take onBack and onAction in opposite order and are told apart by the
     * trailing int flags; the first sets branch 0, the second branch 1.
     */
    public ContentStepLambda(Function0 stateProvider, Function0 onBack, Function1 onAction, Function0 onRetry, boolean visible, Function0 onClose, WebViewBuilderDelegate delegate) {
        this.branch = 0;
        this.stateProvider = stateProvider;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.visible = visible;
        this.onClose = onClose;
        this.delegate = delegate;
    }



    public ContentStepLambda(Function0 stateProvider, Function1 onAction, Function0 onBack, Function0 onRetry, boolean visible, Function0 onClose, WebViewBuilderDelegate delegate, int flags) {
        this.branch = 1;
        this.stateProvider = stateProvider;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.visible = visible;
        this.onClose = onClose;
        this.delegate = delegate;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // Same changed-flags test as in ConnectContentLambda: for changed = 2 the second
                // argument is false, and only composer.I runs.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a;
                    Function0 stateProvider = this.stateProvider;
                    // stateProvider is invoked afresh on every pass, so the current historySteps
                    // value reaches composer.E before ContentStepManager runs; ContentStepManager
                    // receives the provider itself, not the state.
                    composer.E(686978286, ((WebBackendInstitutionConnectState) stateProvider.invoke()).historySteps);
                    ContentStepManagerKt.ContentStepManager(this.onBack, this.onAction, stateProvider, this.onRetry, this.visible, this.onClose, this.delegate, composer, 0);
                    composer.N();
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            default:
                ContentStepManagerKt.ContentStepManager(this.stateProvider, this.onAction, this.onBack, this.onRetry, this.visible, this.onClose, this.delegate, (Composer) p1, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
