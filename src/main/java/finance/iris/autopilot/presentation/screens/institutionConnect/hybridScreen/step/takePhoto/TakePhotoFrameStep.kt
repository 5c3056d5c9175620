/*
 * Contract for take-photo frame steps: a BaseStep that also exposes its PlaidFrameState as a
 * read-only StateFlow for observers.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.takePhoto

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.PlaidFrameState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import kotlinx.coroutines.flow.StateFlow

interface TakePhotoFrameStep : BaseStep {
    val state: StateFlow<PlaidFrameState>
}
