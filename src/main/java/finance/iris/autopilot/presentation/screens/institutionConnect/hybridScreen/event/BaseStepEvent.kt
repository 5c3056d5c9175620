/*
 * Two events a step flow can emit: move to a given step, or report that all steps are finished.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.event

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep

sealed class BaseStepEvent {
    data class OnNavigateStep(val baseStep: BaseStep) : BaseStepEvent()
    data object OnCompleteSteps : BaseStepEvent()
}
