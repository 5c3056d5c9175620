/*
 * Exposes the view model's animation steps for its current state as a no-argument function value.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

internal class OnProceedIntentAnimationSteps(
    private val viewModel: WebBackendInstitutionConnectViewModel
) : () -> Any? {
    override fun invoke(): Any? {
        return viewModel.getAnimationStepsByCurrentState()
    }
}
