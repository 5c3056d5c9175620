/*
 * Keeps the ordered history of steps for the hybrid connect screen, with the last entry as the
 * current step. It reports whether that step is one that waits on the user.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.approvalDevice.DeviceApprovalBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.otp.OtpBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.PlaidAccountsStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.PlaidFrameStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.success.SuccessLoginBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.takePhoto.TakePhotoFrameStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.webview.WebViewBaseStep
import finance.iris.autopilot.utils.ImmutableWrapper

data class WebBackendInstitutionConnectState(
    val historySteps: ImmutableWrapper<List<BaseStep>>,
) {
    /**
     * Only the last step is tested, against seven step types, and subclasses match too because
     * "is" follows the type hierarchy. An empty history makes last() throw NoSuchElementException,
     * so at least one step must be present before this is called.
     */
    fun isAwaitingInput(): Boolean =
        historySteps.value.last() is OtpBaseStep || historySteps.value.last() is DeviceApprovalBaseStep
            ||
            historySteps.value.last() is WebViewBaseStep ||
            historySteps.value.last() is SuccessLoginBaseStep ||
            historySteps.value.last() is PlaidFrameStep ||
            historySteps.value.last() is TakePhotoFrameStep ||
            historySteps.value.last() is PlaidAccountsStep
}
