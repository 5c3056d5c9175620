/*
 * Contract for a two-factor settings step: a read-only state flow, plus calls to show or hide
 * loading, reset, and submit the chosen settings.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.setting2FA

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.Setting2FAState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import kotlinx.coroutines.flow.StateFlow

interface Setting2FABaseStep : BaseStep {
    fun getStateFlow(): StateFlow<Setting2FAState>
    fun showLoading()
    fun hideLoading()
    fun reset()
    fun submitSettings()
}
