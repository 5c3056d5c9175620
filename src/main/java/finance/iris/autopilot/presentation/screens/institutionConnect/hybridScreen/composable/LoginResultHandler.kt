/*
 * Turns a login error string into two steps, always in this order: a stop-loading intent, then the
 * login step's error handler. Any currentType other than 0 also logs the value first.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login.LoginBaseStep

class LoginResultHandler(
    private val onIntent: (WebBackendIntent) -> Unit,
    private val manager: LoginBaseStep,
    private val currentType: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        // currentType picks which login callback this instance stands for
        when (currentType) {

            0 -> {
                onIntent(WebBackendIntent.OnStopLoading)
                manager.onError(value)
            }


            else -> {
                // Only non-zero types write this log line. Type 0 reports the error without
                // logging it.
                logE("WebBackendInstitutionConnectViewModel", "Login error validateScript something is wrong $value")
                onIntent(WebBackendIntent.OnStopLoading)
                manager.onError(value)
            }
        }
    }
}
