/*
 * Represents the successful-login step by reporting SUCCESS_LOGIN_VIEW as its screen name. It
 * holds no state, and both step-attachment callbacks ignore their arguments and do nothing.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.success

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName

class SuccessLoginBaseStep : BaseStep {
    override val screenName: BrokerConnectStepName
        get() = BrokerConnectStepName.SUCCESS_LOGIN_VIEW

    override fun attachJsonSteps(state: BaseJsonSteps) {
    }

    override fun setNewBaseStep(state: BaseStep) {
    }
}
