/*
 * A fixed step that reports the managed-account view as its screen name. It ignores both incoming
 * JSON steps and replacement steps, so it holds no state that a transition could change.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.managedAccount

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName

class ManagedAccountSetup : ManagedAccountBaseStep {

    /**
     * Both overrides are empty on purpose, so no incoming data ever alters this step.
     */
    override fun attachJsonSteps(state: BaseJsonSteps) {
        // DO NOTHING
    }

    override fun setNewBaseStep(state: BaseStep) {
        // DO NOTHING
    }

    override val screenName: BrokerConnectStepName
        get() = BrokerConnectStepName.MANAGED_ACCOUNT_VIEW

}
