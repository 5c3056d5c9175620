/*
 * Turns a BiometricSecurityDelegate into a no-argument Kotlin callback. The int given at
 * construction decides which BiometricIntent singleton invoke() passes to the delegate's
 * onBiometricProceedIntent, so one class can serve several different biometric prompts or buttons.
 */
package finance.iris.autopilot.presentation.activity.composable;

import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate;
import finance.iris.autopilot.presentation.screens.profile.account.security.intent.BiometricIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BiometricProceedAction implements Function0<Unit> {
    public final BiometricSecurityDelegate delegate;
    /**
     * Selects the intent. 0, 1 and 2 map to fixed intents; any other value, including negative
     * ones, falls through to the default branch.
     */
    public final int action;

    public BiometricProceedAction(BiometricSecurityDelegate biometricSecurityDelegate, int action) {
        this.action = action;
        this.delegate = biometricSecurityDelegate;
    }

    @Override
    public final Unit invoke() {
        int action = this.action;
        BiometricSecurityDelegate biometricSecurityDelegate = this.delegate;
        // Each branch makes exactly one delegate call and then returns Unit.INSTANCE to satisfy
        // Function0<Unit>. For example, action 2 sends EnrollmentSkipped and action 7 sends
        // InitiateEnableFlow.
        switch (action) {
            case 0:
                biometricSecurityDelegate.onBiometricProceedIntent(BiometricIntent.ReauthenticationRequired.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                biometricSecurityDelegate.onBiometricProceedIntent(BiometricIntent.LogoutAndDisableSecurity.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                biometricSecurityDelegate.onBiometricProceedIntent(BiometricIntent.EnrollmentSkipped.INSTANCE);
                return Unit.INSTANCE;
            default:
                biometricSecurityDelegate.onBiometricProceedIntent(BiometricIntent.InitiateEnableFlow.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
