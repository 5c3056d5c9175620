/*
 * Contract for identity-verification steps: a BaseStep that publishes its phone number as a
 * StateFlow.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.verifyIdentify

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import kotlinx.coroutines.flow.StateFlow

interface VerifyIdentityBaseStep : BaseStep {
    fun getPhoneNumber(): StateFlow<String>
}
