/*
 * Replays a device-approval step composable with a step, an action, a web view delegate and an
 * event callback fixed at construction. Selector 0 calls
 * ApprovalDeviceContentKt.ApprovalDeviceContent, and any other value calls
 * ContentStepManagerKt.renderDeviceApprovalStep. Both calls take the same arguments in the same
 * order. The Composer comes from invoke's first argument, and the mask comes from the stored
 * changedFlags.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.approvalDevice.DeviceApprovalBaseStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeviceApprovalStepContent implements Function2 {
    /**
     * Stored mask from the first call; invoke sends changedFlags | 1 through updateChangedFlags,
     * so for example 4 becomes 5.
     */
    public final int changedFlags;
    public final WebViewBuilderDelegate delegate;
    public final Function1 onEvent;
    public final DeviceApprovalBaseStep step;
    public final int selector;
    public final Function0 onAction;

    /**
     * The parameter order is step, onAction, delegate, which differs from Choose2FAStepContent's
     * step, delegate, onAction; both targets expect this order too.
     */
    public DeviceApprovalStepContent(DeviceApprovalBaseStep step, Function0 onAction, WebViewBuilderDelegate delegate, Function1 onEvent, int changedFlags, int selector) {
        this.selector = selector;
        this.step = step;
        this.onAction = onAction;
        this.delegate = delegate;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        int i;
        // Only 0 selects ApprovalDeviceContent; all other values render through the step manager.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) changed).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ApprovalDeviceContentKt.ApprovalDeviceContent(this.step, this.onAction, this.delegate, this.onEvent, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) changed).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContentStepManagerKt.renderDeviceApprovalStep(this.step, this.onAction, this.delegate, this.onEvent, composer2, i);
                return Unit.INSTANCE;
        }
    }
}
