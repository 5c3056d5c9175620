/*
 * Holds the email step's screen state and performs the email update. All state lives in one
 * MutableStateFlow, and every public method changes it through update. Navigation goes out once
 * through a channel exposed as a flow. submit saves the typed email through the use case and
 * counts it as success only when the returned user's email matches the current text.
 */
package finance.iris.autopilot.presentation.screens.auth.signup

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.domain.full.usecase.user.UpdateUserInformationUseCase
import finance.iris.autopilot.presentation.screens.auth.signup.event.EmailUiEvent
import finance.iris.autopilot.presentation.screens.auth.signup.state.EmailEntryViewState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.sdk.mobile.schema.EmailCapturedEvent
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EmailInputViewModel @Inject constructor(
    private val updateUserInformationUseCase: UpdateUserInformationUseCase,
    userSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
) : ViewModel() {

    /**
     * The claim banner starts visible only when the locally stored session has a non-empty
     * giftsToClaim list. A failed lookup or a null list gives false.
     */
    private val _stateFlow = MutableStateFlow(
        EmailEntryViewState(
            email = TextFieldValue(),
            isCreateAccountToClaimVisible = userSessionFromLocalUseCase(NoRequest())
                .getOrNull()
                ?.giftsToClaim
                .orEmpty()
                .isNotEmpty()
        )
    )
    private val _event = CustomChannel<EmailUiEvent>()
    val stateFlow: StateFlow<EmailEntryViewState> = _stateFlow
    /**
     * receiveAsFlow hands each event to a single collector, so navigation is consumed once rather
     * than replayed.
     */
    val event: Flow<EmailUiEvent> = _event.channel.receiveAsFlow()

    fun updateEmail(email: TextFieldValue) {
        _stateFlow.update { it.copy(email = email) }
    }

    fun clearError() {
        _stateFlow.update { it.copy(error = null) }
    }

    fun dismissAccountToClaim() {
        _stateFlow.update { it.copy(isCreateAccountToClaimVisible = false) }
    }

    fun submit() {
        viewModelScope.launch {
            _stateFlow.update {
                it.copy(isLoading = true)
            }
            updateUserInformationUseCase(
                UpdateUserInformationUseCase.Params(
                    null,
                    null,
                    email = stateFlow.value.email.text
                )
            )
            .onSuccess { user ->
                if (user?.email != stateFlow.value.email.text) {
                    _stateFlow.update {
                        it.copy(
                            isLoading = false,
                            error = AppError.UnexpectedError("Email failed to update")
                        )
                    }
                } else {
                    MobileSdkServiceLocator.getAnalyticsClient().track(
                        EmailCapturedEvent()
                    )
                    _stateFlow.update { it.copy(isLoading = false) }
                    // Loading is cleared before the navigation event is sent, so the screen is not
                    // left in a loading state after the event.
                    _event.send(element = EmailUiEvent.NavigateToFullName)
                }
            }
            .onFailure { error ->
                _stateFlow.update {
                    it.copy(
                        isLoading = false,
                        error = error.toAppError()
                    )
                }
            }
        }
    }
}
