/*
 * Closes a permission prompt. It clears the dialog-visible and requesting flags of a shared
 * PermissionState, then calls a completion callback.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionResetAction implements Function0 {
    // 0 also marks the permission state as dismissed
    public final int type;
    public final PermissionState state;
    public final Function0 onDone;

    public PermissionResetAction(PermissionState permissionState, Function0 function0, int i) {
        this.type = i;
        this.state = permissionState;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        PermissionState state = this.state;
        switch (type) {
            case 0:
                state.isDialogVisible.setValue(Boolean.FALSE);
                state.isRequesting.setValue(Boolean.FALSE);
                // Only type 0 records the dismissal. Any other type leaves isDismissed untouched.
                state.isDismissed.setValue(Boolean.TRUE);
                // The callback runs after all state writes, so it sees the updated flags.
                onDone.invoke();
                return Unit.INSTANCE;
            default:
                state.isDialogVisible.setValue(Boolean.FALSE);
                state.isRequesting.setValue(Boolean.FALSE);
                onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
