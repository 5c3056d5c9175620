/*
 * Holds a step and its JSON steps so they are attached only when run is called; each call repeats
 * the same attach.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep

internal class OnReadJsonAttachSteps(private val step: BaseStep, private val steps: BaseJsonSteps) {
    fun run() {
        step.attachJsonSteps(steps)
    }
}
