/*
 * Sealed BaseJsonSteps subtypes that BaseStepHelper routes to FidelityVerifyIdentity and
 * FidelityVipOtp.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props

sealed class FidelityBaseSteps : BaseJsonSteps() {

    data class VerifyIdentityStep(
        val data: Props?,
    ) : FidelityBaseSteps()

    /**
     * Overrides error, so BaseJsonSteps declares it open or abstract.
     */
    data class AppAuthStep(
        val data: Props?,
        override val error: String?,
    ) : FidelityBaseSteps()

}
