/*
 * Returns the view model's animation steps for its current state each time it is invoked.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

internal class UpdateSetting2FAAnimationSteps(
    private val viewModel: WebBackendInstitutionConnectViewModel
) : () -> Any? {
    override fun invoke(): Any? {
        return viewModel.getAnimationStepsByCurrentState()
    }
}
