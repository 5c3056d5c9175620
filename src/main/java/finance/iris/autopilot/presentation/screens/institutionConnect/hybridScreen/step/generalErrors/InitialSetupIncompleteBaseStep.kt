/*
 * Represents the step shown when a new account still needs setup, carrying an optional message. It
 * implements BaseStep directly and both callbacks are empty, so new JSON steps and step
 * replacements arriving while this screen is active change nothing.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName

class InitialSetupIncompleteBaseStep(
    val message: String? = null,
) : BaseStep {
    override val screenName: BrokerConnectStepName =
        BrokerConnectStepName.NEW_ACCOUNT_REQUIRE_SETUP_VIEW

    override fun attachJsonSteps(steps: BaseJsonSteps) {
        // Nothing to handle on this screen.
    }

    override fun setNewBaseStep(state: BaseStep) {
        // Nothing to handle on this screen.
    }
}
