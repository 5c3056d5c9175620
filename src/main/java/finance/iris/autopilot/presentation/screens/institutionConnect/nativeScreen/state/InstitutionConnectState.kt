/*
 * Immutable state for the institution connect screen. Steps are kept as a stack, and the last
 * entry is the active step. Changes produce new instances through copy(), as updateCurrentStep
 * shows.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state

import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

data class InstitutionConnectState(
    val isLoading: Boolean = false,
    val stepStack: ImmutableWrapper<List<InstitutionConnectStep>> = ImmutableWrapper(emptyList()),
    val institution: BrokerName,
    val isReconnection: Boolean,
    val localInstitutionKey: String? = null,
    val error: InstitutionErrorUiState = InstitutionErrorUiState(),
    val isUSBadgeEnabled: Boolean,
    val referralLink: PromotedBroker? = null,
    val isAuthorizeDeviceVisible: Boolean = false
) {

    /**
     * Null when the stack is empty, so both checks below then return false.
     */
    val currentStep: InstitutionConnectStep? get() = stepStack.value.lastOrNull()

    val palette: InstitutionPalette
        get() {
            val display = institution.getInstitutionDisplay()
            // Uses the default palette when the institution has no display entry.
            return display?.palette ?: InstitutionPalette.defaultPalette
        }

    fun isRespondingToCodeChallenge(): Boolean {
        val currentStep = currentStep
        return currentStep is InstitutionConnectStep.RespondToChallenge &&
                currentStep.challenge is InstitutionConnectStep.Challenge.Code
    }

    fun hasLoginFieldError(errorThrow: String): Boolean {
        // Only applies to Robinhood on the initial step. The match is a case-sensitive substring
        // test on the error text.
        return institution == BrokerName.ROBINHOOD &&
                currentStep is InstitutionConnectStep.Initial &&
                (errorThrow.contains("username") || errorThrow.contains("password"))
    }

    fun updateCurrentStep(update: InstitutionConnectStep.() -> InstitutionConnectStep): InstitutionConnectState {
        val steps = stepStack.value
        // Rebuilds the list, replacing only the last step. For example, [Initial,
        // RespondToChallenge] updates only RespondToChallenge. An empty stack yields an equal
        // state with no update applied.
        val updatedSteps = steps.mapIndexed { index, step ->
            if (index == steps.lastIndex) update(step) else step
        }
        return copy(stepStack = ImmutableWrapper(updatedSteps))
    }
}
