/*
 * Handles a permission-flow result in one of two ways, chosen by the stored variant: variants 0
 * and 1 treat the argument as an error and close out the flow, while any other variant treats it
 * as a granted flag and hands off to the audio permission handler.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.composable;

import io.intercom.android.sdk.m5.conversation.utils.audio.AudioPermissionHandlerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler implements Function1 {
    public PermissionResultHandler(Function0 action, Function0 onDismissRequest, int variant) {
        this.switching_field = variant;
        this.action = action;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
            {
                // The cast needs a Throwable or null, and action always runs before
                // onDismissRequest.
                Throwable error = (Throwable) obj;
                action.invoke();
                onDismissRequest.invoke();

                return Unit.INSTANCE;
            }
            case 1:
            {
                Throwable error = (Throwable) obj;
                action.invoke();
                onDismissRequest.invoke();

                return Unit.INSTANCE;
            }
            default:
            {
                final boolean permissionsGranted = (Boolean) obj;
                // The result of b is returned as it is, instead of Unit.
                return AudioPermissionHandlerKt.b(action, onDismissRequest, permissionsGranted);
            }
        }
    }

    public final Function0 action;
    public final Function0 onDismissRequest;
    public final int switching_field;
}
