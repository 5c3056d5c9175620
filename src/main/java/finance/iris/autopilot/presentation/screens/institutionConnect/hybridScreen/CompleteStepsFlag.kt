/*
 * Returns the given flag unchanged and never reads the view model's state.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

internal suspend fun WebBackendInstitutionConnectViewModel.completeStepsFlag(isCompleteSteps: Boolean) =
    isCompleteSteps
