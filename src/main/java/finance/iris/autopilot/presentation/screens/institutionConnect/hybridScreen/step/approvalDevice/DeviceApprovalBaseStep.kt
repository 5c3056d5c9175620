/*
 * Extends the base step with a device approval contract: a read-only approval state stream, calls
 * that flip its flags for errors, re-login and verification, the institution id, and a timed
 * loading.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.approvalDevice

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.DeviceApprovalState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import kotlinx.coroutines.flow.StateFlow

interface DeviceApprovalBaseStep : BaseStep {
    val state: StateFlow<DeviceApprovalState>

    fun resetErrors()

    fun requireReLogin()

    fun resetApprovalState()

    fun markVerifying()

    fun getInstitutionId(): String?

    fun startFakeLoading()
}
