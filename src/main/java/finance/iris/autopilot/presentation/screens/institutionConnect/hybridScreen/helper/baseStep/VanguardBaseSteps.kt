/*
 * Lists the Vanguard steps: a security-question step with optional Props and error, plus two data
 * objects that carry no data and do not override error.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props

sealed class VanguardBaseSteps: BaseJsonSteps(){
    data class SecurityQuestionStep(val data: Props?, override val error: String? = null) : VanguardBaseSteps()
    data object AccountRequireSetup : VanguardBaseSteps()
    data object PhysicalKeyRequired : VanguardBaseSteps()
}
