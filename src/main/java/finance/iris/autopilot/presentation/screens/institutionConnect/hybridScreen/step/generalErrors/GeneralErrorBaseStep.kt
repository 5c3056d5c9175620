/*
 * Represents the general error screen step. It is tagged with the general error view name and
 * carries an optional title and message that default to null, while other behaviour is inherited.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseStepHelper
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName

class GeneralErrorBaseStep(
    val title: String? = null,
    val message: String? = null,
) : BaseStepHelper() {
    override val screenName: BrokerConnectStepName =
        BrokerConnectStepName.GENERAL_ERROR_VIEW
}
