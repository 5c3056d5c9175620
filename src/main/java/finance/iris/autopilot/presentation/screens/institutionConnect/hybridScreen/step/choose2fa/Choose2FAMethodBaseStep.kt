/*
 * Declares the contract for a step that offers a choice of 2FA options. It exposes the option list
 * and the current selection as a read-only state flow, and takes the user's pick through
 * selectOption.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.choose2fa

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.Options2FAState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import kotlinx.coroutines.flow.StateFlow

interface Choose2FAMethodBaseStep : BaseStep {
    val state: StateFlow<Options2FAState>

    fun selectOption(option: Props.Option)
}
