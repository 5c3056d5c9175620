/*
 * Drives account deletion behind a biometric check. It exposes a StateFlow of DeleteAccountState
 * for the modal and progress flags and a flow of one-shot DeleteAccountEvent values for the
 * screen. onProceedIntent routes each intent. Deleting sets the progress flag, then asks the
 * biometric delegate for authentication: cancelling hides the modal and clears the flag, while
 * proceeding calls the delete use case, resets the state and sends OnDeleted.
 */
package finance.iris.autopilot.presentation.screens.profile.account.deleteAccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.full.usecase.user.DeleteAccountUseCase
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.event.DeleteAccountEvent
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.intent.DeleteAccountIntent
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.state.DeleteAccountState
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.screens.profile.account.security.intent.BiometricIntent
import finance.iris.autopilot.utils.CustomChannel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Class delegation forwards BiometricSecurityDelegate members such as onBiometricProceedIntent to
 * the injected instance.
 */
@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    internal val deleteAccountUseCase: DeleteAccountUseCase,
    private val biometricSecurityDelegate: BiometricSecurityDelegate,
) : ViewModel(), BiometricSecurityDelegate by biometricSecurityDelegate {

    internal val _eventFlow = CustomChannel<DeleteAccountEvent>(null)
    /**
     * receiveAsFlow hands each event to a single collector and does not replay it, unlike the
     * state flow.
     */
    val eventFlow = _eventFlow.channel.receiveAsFlow()

    /**
     * Starts with the confirmation modal hidden and no deletion in progress.
     */
    internal val _state = MutableStateFlow(
        DeleteAccountState(
            isModalDeleteVisible = false,
            isDeletingAccount = false,
        )
    )
    val state = _state.asStateFlow()

    fun onProceedIntent(intent: DeleteAccountIntent) {
        when (intent) {
            DeleteAccountIntent.DeleteAccount -> deleteAccount()
            DeleteAccountIntent.HideModalDelete -> hideModalDelete()
            DeleteAccountIntent.ShowModalDelete -> showModalDelete()
        }
    }

    private fun hideModalDelete() {
        _state.update { it.copy(isModalDeleteVisible = false) }
    }

    private fun showModalDelete() {
        _state.update { it.copy(isModalDeleteVisible = true) }
    }

    // region - delete account
    fun deleteAccount() {
        viewModelScope.launch {
            // The flag is set before authentication, so progress stays true while the biometric
            // prompt is pending.
            _state.update { it.copy(isDeletingAccount = true) }

            // Neither callback runs until authentication finishes; the cancel path undoes both
            // flags so the screen returns to its idle state.
            onBiometricProceedIntent(
                intent = BiometricIntent.RequireAuthenticationToContinue(
                    actionToCancel = {
                        hideModalDelete()
                        _state.update { it.copy(isDeletingAccount = false) }
                    },
                    actionToProceed = {
                        viewModelScope.launch {
                            deleteAccountUseCase.invoke(ForceUpdate(false))

                            // The whole state is replaced rather than copied, so both flags end up
                            // false whatever their earlier values.
                            _state.update {
                                DeleteAccountState(
                                    isModalDeleteVisible = false,
                                    isDeletingAccount = false,
                                )
                            }
                            // The event is sent after the reset, so the screen is idle when it
                            // navigates through onDeleted.
                            _eventFlow.send(DeleteAccountEvent.OnDeleted)
                        }
                    },
                    deleteAuthAfterSuccess = true,
                )
            )
        }
    }

}
