/*
 * Drives the last action of the 2FA settings step. A VanguardSetting2FA step signals loading, runs
 * a page script, waits, then submits. Every other step submits at once.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.setting2FA.Setting2FABaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.setting2FA.VanguardSetting2FA

import kotlinx.coroutines.delay

/**
 * Submits the 2FA settings; for Vanguard the trusted devices are allowed in the page first.
 */
internal suspend fun allowTrustedDevices(
    currentStep: Setting2FABaseStep,
    onProceedIntent: (WebBackendIntent) -> Unit,
    webViewBuilderDelegate: WebViewBuilderDelegate
) {
    when (currentStep) {
        is VanguardSetting2FA -> {
            // Loading is signalled before the script runs, so the screen already shows as busy
            // during the wait below.
            onProceedIntent(WebBackendIntent.OnLoading)
            webViewBuilderDelegate.executeScript("allowTrustedDevices()")
            // A fixed one-second pause, not a callback, is what keeps the page script ahead of
            // submitSettings.
            delay(1000)
            currentStep.submitSettings()
        }

        else -> {
            currentStep.submitSettings()
        }
    }
}
