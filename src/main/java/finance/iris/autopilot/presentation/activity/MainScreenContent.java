/*
 * Composable body for the main activity screen. It reads connection speed and UI state to show
 * ToastMessage, runs HandleIntents, shows the re-authentication content only while the deeplink
 * result has a route, and then shows ForceUpdateAppDialog. Three callbacks use the same caching
 * step: composer.A returns a stored object that is reused unless composer.C reports that its key
 * object changed or the stored value is Composer.Companion.b. In either of those cases a new
 * callback is built and handed to composer.s. All State fields are read with getValue inside
 * invoke.
 */
package finance.iris.autopilot.presentation.activity;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.text.contextmenu.provider.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.stripe.android.paymentsheet.ui.h0;

import finance.iris.autopilot.domain.full.models.app.ConnectionSpeed;
import finance.iris.autopilot.presentation.activity.composable.ReAuthentificationContentKt;
import finance.iris.autopilot.presentation.activity.composable.ToastMessageKt;
import finance.iris.autopilot.presentation.activity.state.MainUiState;
import finance.iris.autopilot.presentation.screens.delegate.state.DeeplinkResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent implements Function2 {
    public final MainViewModel mainViewModel;
    public final ComponentActivity activity;
    public final State connectionSpeedState;
    public final State uiState;
    public final State deeplinkResultState;
    public final Function0 onClose;
    public final State reviewState;
    public final State updateModalState;

    public MainScreenContent(MainViewModel mainViewModel, ComponentActivity componentActivity, State connectionSpeedState, State uiState,
                             State deeplinkResultState, Function0 onClose, State reviewState, State updateModalState) {
        this.mainViewModel = mainViewModel;
        this.activity = componentActivity;
        this.connectionSpeedState = connectionSpeedState;
        this.uiState = uiState;
        this.deeplinkResultState = deeplinkResultState;
        this.onClose = onClose;
        this.reviewState = reviewState;
        this.updateModalState = updateModalState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // Read on every run of invoke, so each run uses the current connection speed and UI
            // state.
            ConnectionSpeed connectionSpeed = (ConnectionSpeed) this.connectionSpeedState.getValue();
            MainUiState mainUiState = (MainUiState) this.uiState.getValue();
            MainViewModel viewModel = this.mainViewModel;
            boolean viewModelChanged = composer.C(viewModel);
            Object onMaintenanceViewed = composer.A();
            // The labeled block is left early to keep the cached callback. It falls through to
            // build a new one only when viewModel changed or no value was stored yet.
            rememberMaintenanceCallback: {
                if (!viewModelChanged) {
                    if (onMaintenanceViewed != Composer.Companion.b) {
                        break rememberMaintenanceCallback;
                    }
                }
                // A reference object bound to viewModel that names
                // MainViewModel.setMaintenanceMessageViewed. It is stored so later runs reuse the
                // same instance.
                MainActivityKt$AutopilotApp$1$1$1$1 maintenanceReference = new MainActivityKt$AutopilotApp$1$1$1$1(0, viewModel,
                        MainViewModel.class, "setMaintenanceMessageViewed", "setMaintenanceMessageViewed()V", 0);
                composer.s(maintenanceReference);
                onMaintenanceViewed = maintenanceReference;
            }
            ToastMessageKt.ToastMessage(connectionSpeed, mainUiState, (Function0) onMaintenanceViewed, composer, 0);
            ComponentActivity componentActivity = this.activity;
            // Runs on every composition of this content, before the deeplink check, so intent
            // handling does not depend on the deeplink route.
            MainActivityKt.HandleIntents(componentActivity, composer, 0);
            State deeplinkResult = this.deeplinkResultState;
            // Each branch opens a group with its own key through composer.Q and closes it with
            // composer.K. The empty else group keeps the two branch structures distinct.
            if (((DeeplinkResult) deeplinkResult.getValue()).hasRoute) {
                composer.Q(-511799445);
                // Receives the deeplink and review State objects themselves, not their current
                // values, along with the view model and the close callback.
                b_2 reAuthContent = new b_2(viewModel, this.onClose, deeplinkResult, this.reviewState, 9);
                ReAuthentificationContentKt.ReAuthentificationContent(viewModel, ComposableLambdaKt.c(-1461334050, composer, reAuthContent), composer, 48);
                composer.K();
            } else {
                composer.Q(-511258402);
                composer.K();
            }
            // The Boolean is unboxed, so a null value in updateModalState would throw a
            // NullPointerException here.
            boolean updateModalVisible = (Boolean) this.updateModalState.getValue();
            boolean activityChanged = composer.C(componentActivity);
            Object onUpdate = composer.A();
            rememberUpdateCallback: {
                if (!activityChanged) {
                    if (onUpdate != Composer.Companion.b) {
                        break rememberUpdateCallback;
                    }
                }
                // Keyed on componentActivity, so a different activity instance gets a newly built
                // update callback.
                onUpdate = new h0(componentActivity, 15);
                composer.s(onUpdate);
            }
            Function0 onUpdateClick = (Function0) onUpdate;
            // The dismiss callback checks viewModel again with its own composer.C call, separate
            // from the maintenance callback's check, because each cached value is keyed
            // independently.
            boolean viewModelChangedForDismiss = composer.C(viewModel);
            Object onDismiss = composer.A();
            rememberDismissCallback: {
                if (!viewModelChangedForDismiss) {
                    if (onDismiss != Composer.Companion.b) {
                        break rememberDismissCallback;
                    }
                }
                MainActivityKt$AutopilotApp$1$1$4$1 dismissReference = new MainActivityKt$AutopilotApp$1$1$4$1(0, viewModel,
                        MainViewModel.class, "dismissUpdateAppModal", "dismissUpdateAppModal()V", 0);
                composer.s(dismissReference);
                onDismiss = dismissReference;
            }
            // The update callback goes in the first function position and the dismiss reference in
            // the second, matching DialogHost's onConfirm and onDismiss order for this dialog.
            MainActivityKt.ForceUpdateAppDialog(0, composer, onUpdateClick, (Function0) onDismiss, updateModalVisible);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
