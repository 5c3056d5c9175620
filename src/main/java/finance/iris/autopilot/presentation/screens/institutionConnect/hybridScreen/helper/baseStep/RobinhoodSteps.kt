/*
 * Defines the Robinhood connection steps as a closed set; each step carries optional Props and an
 * error message that defaults to null.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props

/**
 * Sealed, so a when over RobinhoodSteps can cover all six subclasses; each one overrides error
 * from BaseJsonSteps.
 */
sealed class RobinhoodSteps : BaseJsonSteps() {
    data class AccountRequireSetup(val data: Props?, override val error: String? = null) : RobinhoodSteps()
    data class PlaidAuthenticateAccount(val data: Props?, override val error: String? = null) : RobinhoodSteps()
    data class SelectChallengeType(val data: Props?, override val error: String? = null) : RobinhoodSteps()
    data class PlaidAuthenticateFrame(val data: Props?, override val error: String? = null) : RobinhoodSteps()
    data class TakeLivePhotoFrame(val data: Props?, override val error: String? = null) : RobinhoodSteps()
    data class UnableToVerifyIdentity(val data: Props?, override val error: String? = null) : RobinhoodSteps()
}
