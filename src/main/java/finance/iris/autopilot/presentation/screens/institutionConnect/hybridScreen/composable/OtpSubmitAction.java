/*
 * Submits the one-time code from the OTP screen to the institution's web page. On invoke it calls
 * b() on the keyboard controller when one exists, emits an OnLoading intent and reads the current
 * code from the UI state. It then runs page scripts through the web view delegate, choosing
 * between two script pairs by a flag fixed at construction.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.OtpUiState;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.otp.OtpBaseStep;
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OtpSubmitAction implements Function0 {
    public final SoftwareKeyboardController keyboardController;
    public final Function1 onIntent;
    /**
     * When true, the code goes to updateSymTecCode and submitSymTecCode, and step is never
     * notified.
     */
    public final boolean useSymTecCode;
    public final WebViewBuilderDelegate delegate;
    public final OtpBaseStep step;
    public final MutableState uiState;

    public OtpSubmitAction(SoftwareKeyboardController softwareKeyboardController, Function1 function1, boolean z, WebViewBuilderDelegate webViewBuilderDelegate, OtpBaseStep otpBaseStep, MutableState mutableState) {
        this.keyboardController = softwareKeyboardController;
        this.onIntent = function1;
        this.useSymTecCode = z;
        this.delegate = webViewBuilderDelegate;
        this.step = otpBaseStep;
        this.uiState = mutableState;
    }

    @Override
    public final Object invoke() {
        SoftwareKeyboardController keyboardController = this.keyboardController;
        if (keyboardController != null) {
            keyboardController.b();
        }
        onIntent.invoke(WebBackendIntent.OnLoading.INSTANCE);
        // Read at invoke time, so the latest typed code is sent. A null code is passed through
        // orEmpty rather than causing a failure.
        String code = ValidationNullKt.orEmpty(((OtpUiState) uiState.getValue()).otpCode);
        WebViewBuilderDelegate delegate = this.delegate;
        if (useSymTecCode) {
            // The code is passed through toJsArgument before being spliced into the script text,
            // in both branches.
            delegate.executeScript("updateSymTecCode(" + BrowserEngineExtensionsKt.toJsArgument(code) + ")");
            delegate.executeScript("submitSymTecCode()");
        } else {
            delegate.executeScript("updateOTP(" + BrowserEngineExtensionsKt.toJsArgument(code) + ")");
            // Runs after the page's OTP value is updated and before its submission is triggered,
            // so the step is notified before submitOTP executes.
            step.onSubmitOtp();
            delegate.executeScript("submitOTP()");
        }
        return Unit.INSTANCE;
    }
}
