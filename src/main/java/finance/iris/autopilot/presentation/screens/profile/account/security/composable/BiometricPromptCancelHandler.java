/*
 * Error callback for a biometric prompt. It ignores the error code and message it receives and
 * runs the event's cancel action, with a toast, when one is set. It then sends
 * AuthenticationFailed to the security delegate. The event must be a ShowAuthenticationPrompt for
 * invoke to get past its cast.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security.composable;

import androidx.fragment.app.FragmentActivity;

import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate;
import finance.iris.autopilot.presentation.screens.profile.account.security.event.BiometricEvent;
import finance.iris.autopilot.presentation.screens.profile.account.security.intent.BiometricIntent;
import finance.iris.autopilot.utils.ContextKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Handles a cancelled biometric prompt: runs the pending cancel action, if any, and reports the failure.
public final class BiometricPromptCancelHandler implements Function2<Integer, String, Unit> {
    public final BiometricEvent biometricEvent;
    public final FragmentActivity activity;
    public final BiometricSecurityDelegate delegate;

    /**
     * Takes the event first, then the delegate, then the activity, which is not the order the
     * fields are declared in.
     */
    public BiometricPromptCancelHandler(BiometricEvent biometricEvent, BiometricSecurityDelegate biometricSecurityDelegate, FragmentActivity fragmentActivity) {
        this.biometricEvent = biometricEvent;
        this.delegate = biometricSecurityDelegate;
        this.activity = fragmentActivity;
    }

    @Override
    public final Unit invoke(Integer errorCode, String errorMessage) {
        BiometricIntent.AuthenticationFailed authenticationFailed;
        // The cast is unchecked, so any other BiometricEvent subtype throws ClassCastException
        // before the delegate is told anything.
        Function0<Unit> actionToCancel = ((BiometricEvent.ShowAuthenticationPrompt) this.biometricEvent).getActionToCancel();
        // When no cancel action is set, neither the action nor the toast runs, but the failure
        // intent below is still sent.
        if (actionToCancel != null) {
            actionToCancel.invoke();
            ContextKtKt.showToast(this.activity, "Action cancelled");
        }
        authenticationFailed = BiometricIntent.AuthenticationFailed.INSTANCE;
        this.delegate.onBiometricProceedIntent(authenticationFailed);
        return Unit.INSTANCE;
    }
}
