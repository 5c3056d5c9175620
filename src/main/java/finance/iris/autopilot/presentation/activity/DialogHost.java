/*
 * Wraps one of seven composable functions as a two-argument function, choosing it by the variant
 * field. invoke casts its first argument to the Composer and never reads the second. It passes
 * onConfirm, onDismiss and visible to the chosen function, together with a value from
 * RecomposeScopeImplKt.a, and each branch returns Unit. Variants 0 to 5 each have their own case,
 * and every other value goes to SellConfirmationDialog.
 */
package finance.iris.autopilot.presentation.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.activity.composable.ForceUpdateAppDialogKt;
import finance.iris.autopilot.presentation.common.permission.PermissionHelperKt;
import finance.iris.autopilot.presentation.screens.allocation.sell.composable.SellConfirmationDialogKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable.DontSeeBrokerageAppBarKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.StillHavingTroubleBottomSheetKt;
import finance.iris.autopilot.presentation.screens.kyc.phone.composable.AlreadyHaveAnAccountModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogHost implements Function2 {
    /**
     * Passed unchanged as the last argument of every branch, so each target composable decides for
     * itself what a false value hides.
     */
    public final boolean visible;
    /**
     * Fixed at construction and read on every invoke, so one instance always renders the same
     * composable.
     */
    public final int variant;
    /**
     * Both callbacks are forwarded as given, in the same positions, to all seven targets.
     */
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    // Always selects variant 5; the last argument is not read.
    public DialogHost(Function0 onConfirm, Function0 onDismiss, boolean visible, int requestedVariant) {
        this.variant = 5;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.visible = visible;
    }

    /**
     * flags is not read; only variant decides the branch, so callers must pass a value from 0 to 5
     * to get one of the named cases.
     */
    public DialogHost(boolean visible, Function0 onConfirm, Function0 onDismiss, int flags, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The second invoke argument is not read, so no changed-flags value from the caller
        // reaches the target composables.
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                MainActivityKt.ForceUpdateAppDialog(RecomposeScopeImplKt.a(1), composer, this.onConfirm, this.onDismiss, this.visible);
                return Unit.INSTANCE;
            case 1:
                ForceUpdateAppDialogKt.ForceUpdateAppDialog(RecomposeScopeImplKt.a(1), composer, this.onConfirm, this.onDismiss, this.visible);
                return Unit.INSTANCE;
            // Cases 2 and the default pass different constants to RecomposeScopeImplKt.a than the
            // other cases, which all pass 1.
            case 2:
                PermissionHelperKt.PermissionHelper(RecomposeScopeImplKt.a(3505), composer, this.onConfirm, this.onDismiss, this.visible);
                return Unit.INSTANCE;
            case 3:
                DontSeeBrokerageAppBarKt.DontSeeBrokerageAppBar(RecomposeScopeImplKt.a(1), composer, this.onConfirm, this.onDismiss, this.visible);
                return Unit.INSTANCE;
            case 4:
                StillHavingTroubleBottomSheetKt.StillHavingTroubleBottomSheet(RecomposeScopeImplKt.a(1), composer, this.onConfirm, this.onDismiss, this.visible);
                return Unit.INSTANCE;
            case 5:
                AlreadyHaveAnAccountModalKt.AlreadyHaveAnAccountModal(RecomposeScopeImplKt.a(1), composer, this.onConfirm, this.onDismiss, this.visible);
                return Unit.INSTANCE;
            // Reached by any variant outside 0 to 5. For example, 6 or -1 both show
            // SellConfirmationDialog, so a mistyped variant does not throw.
            default:
                SellConfirmationDialogKt.SellConfirmationDialog(RecomposeScopeImplKt.a(49), composer, this.onConfirm, this.onDismiss, this.visible);
                return Unit.INSTANCE;
        }
    }
}
