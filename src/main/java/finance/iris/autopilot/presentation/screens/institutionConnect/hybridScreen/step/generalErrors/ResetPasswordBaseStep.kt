/*
 * Represents the reset-password screen as a stateless BaseStep with two empty callbacks. Neither
 * new JSON steps nor a new base step change anything while it is shown.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName

class ResetPasswordBaseStep : BaseStep {
    override val screenName: BrokerConnectStepName =
        BrokerConnectStepName.RESET_PASSWORD_VIEW

    override fun attachJsonSteps(steps: BaseJsonSteps) {
        // Nothing to handle on this screen.
    }

    override fun setNewBaseStep(state: BaseStep) {
        // Nothing to handle on this screen.
    }
}
