/*
 * Defines the contract every broker connect step implements: a step name, a way to receive parsed
 * JSON steps, and replacement by a newer step.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName

// base interface for broker connect steps
interface BaseStep {
    val screenName: BrokerConnectStepName

    fun attachJsonSteps(steps: BaseJsonSteps)

    fun setNewBaseStep(state: BaseStep)
}
