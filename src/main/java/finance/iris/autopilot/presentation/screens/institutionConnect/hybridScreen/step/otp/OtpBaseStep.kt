/*
 * Shared contract for OTP steps: each exposes a title, a hint and a UI state flow, and implements
 * how codes are stored and submitted. The default onOtpChanged links the screen to the web page by
 * pushing the code into it and then triggering its submit.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.otp

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.OtpUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.toJsStringLiteral
import kotlinx.coroutines.flow.StateFlow

interface OtpBaseStep : BaseStep {

    val title: String?
    val uiState: StateFlow<OtpUiState>
    val hint: String?

    fun submitOtp()

    fun setOtpText(value: String)

    /** A code edit: keeps the code and, with autoSubmit on and the code complete, submits it as the verify button does. */
    fun onOtpChanged(otp: String, isComplete: Boolean, autoSubmit: Boolean, webViewDelegate: WebViewBuilderDelegate) {
        // The code is stored on every edit, even when autoSubmit is off or the code is incomplete.
        setOtpText(otp)
        if (autoSubmit && isComplete) {
            // The page receives the code first, then the step records its submit, then the page
            // submits, so submitOTP runs with the code already set; the code passes through
            // toJsStringLiteral rather than being inserted raw.
            webViewDelegate.executeScript("updateOTP(${otp.toJsStringLiteral()})")
            submitOtp()
            webViewDelegate.executeScript("submitOTP()")
        }
    }

}
