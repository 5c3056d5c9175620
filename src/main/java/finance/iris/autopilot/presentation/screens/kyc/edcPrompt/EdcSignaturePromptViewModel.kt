/*
 * Drives the electronic consent disclosure signing prompt. On creation it fetches unsigned
 * agreements and keeps the first unsigned consent disclosure in state. Screen intents then either
 * sign that agreement through the signature use case or dismiss the prompt through the delegated
 * PromptDelegate. The UI reads state for loading, in-progress and error flags, and collects event
 * for the one-shot signed result.
 */
package finance.iris.autopilot.presentation.screens.kyc.edcPrompt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.full.models.user.AgreementNameType
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.usecase.kycRia.DigitalSignatureRiaUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetUnsignedAgreementsUseCase
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.event.EdcSignaturePromptEvent
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.intent.EdcSignaturePromptIntent
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.state.EdcSignaturePromptState
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * PromptDelegate is implemented by forwarding to the injected delegate, so onProceedPromptIntent
 * used below is that delegate's method.
 */
@HiltViewModel
class EdcSignaturePromptViewModel @Inject constructor(
    getUnsignedAgreementsUseCase: GetUnsignedAgreementsUseCase,
    private val digitalSignatureRiaUseCase: DigitalSignatureRiaUseCase,
    promptDelegate: PromptDelegate,
) : ViewModel(),
    PromptDelegate by promptDelegate {

    private val _state = MutableStateFlow(EdcSignaturePromptState())
    val state: StateFlow<EdcSignaturePromptState> get() = _state.asStateFlow()

    /**
     * Events go through a channel exposed with receiveAsFlow, so each event reaches a single
     * collector once instead of being replayed like state.
     */
    private val _event = CustomChannel<EdcSignaturePromptEvent>(null)
    val event: Flow<EdcSignaturePromptEvent> = _event.channel.receiveAsFlow()

    init {
        viewModelScope.launch {

            // isLoading brackets the lookup and is cleared after it whether the call fails or
            // finds nothing.
            _state.update { it.copy(isLoading = true) }

            // A failed result becomes null through getOrNull, so no error is shown and agreement
            // stays as it was; of several matching agreements only the first unsigned consent
            // disclosure is kept.
            getUnsignedAgreementsUseCase(parameters = ForceUpdate(true))
                .getOrNull()
                ?.agreements
                ?.firstOrNull { it.agreementNameType == AgreementNameType.ELECTRONIC_CONSENT_DISCLOSURE && !it.isSigned }
                ?.let { agreement ->
                    _state.update { state -> state.copy(agreement = agreement) }
                }

            _state.update { it.copy(isLoading = false) }
        }
    }

    fun onProceedIntent(intent: EdcSignaturePromptIntent) {
        when (intent) {
            EdcSignaturePromptIntent.Dismiss -> onDismissPrompt()
            EdcSignaturePromptIntent.SignAgreement -> signAgreement()
            // Only the error is cleared; the agreement and flags are left as they are.
            EdcSignaturePromptIntent.DismissError -> _state.update { it.copy(error = null) }
        }
    }

    private fun onDismissPrompt() {
        viewModelScope.launch {
            // The prompt type MISSING_EDC_SIGNATURE identifies which prompt the delegate
            // dismisses.
            onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.MISSING_EDC_SIGNATURE))
        }
    }

    private fun signAgreement() {
        viewModelScope.launch {
            // If signing is requested before the lookup stored an agreement, or none was found, an
            // error is set and the coroutine returns before isUpdatingAgreement is raised.
            val agreementKey = state.value.agreement?.agreementKey ?: run {
                _state.update { it.copy(error = AppError.UnexpectedError("No agreements found. Please try again later.")) }
                return@launch
            }

            // Raised only once a key exists, and reset after the call on both success and failure.
            _state.update { it.copy(isUpdatingAgreement = true) }
            digitalSignatureRiaUseCase(
                DigitalSignatureRiaUseCase
                    .Params(listOfNotNull(agreementKey))
            )
                .onSuccess {
                    // On success state changes only through the flag reset, so the screen learns
                    // of the signature solely from this event.
                    _event.send(EdcSignaturePromptEvent.AgreementSigned)
                }
                .onFailure { error ->
                    _state.update {
                        // The failure is converted with toAppError, passing a generic message
                        // string alongside it.
                        it.copy(
                            error = error.toAppError("An unknown error occurred. Please try again later.")
                        )
                    }
                }

            _state.update { it.copy(isUpdatingAgreement = false) }
        }
    }

}
