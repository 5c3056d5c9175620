/*
 * Navigation outcomes for the agreement flow: go home, or advance to the final step.
 */
package finance.iris.autopilot.presentation.screens.kyc.agreement.event

sealed class RiaAgreementEvent {
    data object NavigateToHome : RiaAgreementEvent()
    data class NavigateToFinalStep(
        val route: Nothing? = null
    ) : RiaAgreementEvent()
}
