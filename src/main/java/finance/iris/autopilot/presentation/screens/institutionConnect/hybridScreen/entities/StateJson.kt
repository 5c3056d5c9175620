package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.StepType
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props

/**
 * One state the login script reports from the page: the step it reached (null for a name no
 * step has) and the step's properties.
 */
data class StateJson(
    val type: StepType?,
    val props: Props?,
)
