/*
 * Represents the step telling the user a physical key is required. It holds no state, and its
 * JSON-step and step-replacement callbacks do nothing, so incoming updates leave this screen
 * unchanged.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName

class PhysicalKeyRequiredBaseStep : BaseStep {
    override val screenName: BrokerConnectStepName =
        BrokerConnectStepName.PHYSICAL_KEY_REQUIRED_VIEW

    override fun attachJsonSteps(steps: BaseJsonSteps) {
        // Nothing to handle on this screen.
    }

    override fun setNewBaseStep(state: BaseStep) {
        // Nothing to handle on this screen.
    }
}
