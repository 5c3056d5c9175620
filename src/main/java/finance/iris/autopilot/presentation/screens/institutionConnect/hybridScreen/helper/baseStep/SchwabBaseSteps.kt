/*
 * Holds one Schwab step, AccountRequireSetup, which carries optional Props and an error that
 * defaults to null.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props

sealed class SchwabBaseSteps: BaseJsonSteps(){
    data class AccountRequireSetup(val data: Props?, override val error: String? = null) : SchwabBaseSteps()
}
