/*
 * Runs the KYC "all set" screen. The view sends intents to onProceedIntent, which either calls the
 * KYC delegate's sendUpdatesToRemoteKyc or clears the current error. Loading and error state go
 * out through the state flow, and one-off navigation goes through the event channel. A failure
 * counter lasts across attempts: from the third failure on, the error becomes a generic support
 * message, and dismissing that error navigates forward anyway.
 */
package finance.iris.autopilot.presentation.screens.kyc.allSet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.usecase.kycRia.RemoveKycLocallyUseCase
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent
import finance.iris.autopilot.presentation.screens.kyc.allSet.event.KycAllSetEvent
import finance.iris.autopilot.presentation.screens.kyc.allSet.intent.KycAllSetIntent
import finance.iris.autopilot.presentation.screens.kyc.allSet.state.KycAllSetState
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class KycAllSetViewModel @Inject constructor(
    private val removeKycLocallyUseCase: RemoveKycLocallyUseCase,
    kycAndRiaDelegate: KycAndRiaDelegate,
    promptDelegate: PromptDelegate,
) : ViewModel(),
    KycAndRiaDelegate by kycAndRiaDelegate,
    PromptDelegate by promptDelegate {

    /**
     * Holds isLoading and error; each change goes through update, which rewrites the state
     * atomically, so other fields are kept.
     */
    private val _state = MutableStateFlow(KycAllSetState())
    val state = _state.asStateFlow()

    private val _event = CustomChannel<KycAllSetEvent>()
    /**
     * Because this uses receiveAsFlow, each event reaches only one collector.
     */
    val event = _event.channel.receiveAsFlow()

    /**
     * Nothing here resets this counter, so it counts every failure for the life of the view model.
     */
    private var failureCount = 0

    private fun onClickContinue() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            val result = sendUpdatesToRemoteKyc(resetExistenceKycCacheBackend = true)
            result
                .onSuccess {
                    // On success, the KYC prompts are dismissed, local KYC data is removed and
                    // loading is cleared, all before the navigation event is sent.
                    dismissPrompt()

                    removeKycLocallyUseCase(
                        RemoveKycLocallyUseCase.Params(
                            institutionKey = getInstitutionKey().orEmpty(),
                        ),
                    )

                    _state.update { it.copy(isLoading = false) }

                    _event.send(KycAllSetEvent.NavigateNextScreen)
                }.onFailure { error ->
                    failureCount++
                    val errorAfterFailures =
                        if (isManyFailures()) {
                            AppError.UnexpectedError(
                                errorMessage = "Something went wrong, Please try again later or contact with Support: ${error.message}",
                            )
                        } else {
                            error.toAppError()
                        }
                    _state.update { it.copy(isLoading = false, error = errorAfterFailures) }
                }
        }
    }

    private fun dismissPrompt() {
        // Both KYC prompt types are dismissed through the prompt delegate.
        onProceedPromptIntent(PromptIntent.Dismiss(type = UserPrompt.TypePrompt.INCOMPLETE_KYC))
        onProceedPromptIntent(PromptIntent.Dismiss(type = UserPrompt.TypePrompt.NEEDS_UPDATE_KYC))
    }

    fun onProceedIntent(intent: KycAllSetIntent) {
        when (intent) {
            KycAllSetIntent.OnClickContinue -> {
                onClickContinue()
            }

            KycAllSetIntent.ErrorDismissed -> {
                errorDismissed()
            }
        }
    }

    private fun errorDismissed() {
        viewModelScope.launch {
            _state.update { state ->
                state.copy(isLoading = false, error = null)
            }
            // From three failures on, dismissing the error moves to the next screen without
            // removing local KYC data.
            if (isManyFailures()) {
                dismissPrompt()
                _event.send(KycAllSetEvent.NavigateNextScreen)
            }
        }
    }

    /**
     * The threshold is three failed attempts.
     */
    private fun isManyFailures() = failureCount >= 3
}
