/*
 * Backs an edit-profile screen by seeding a state flow with the locally stored user, applying edit
 * intents to that state and saving changed fields through the update use case. The screen feeds
 * intents into onProceedIntent, observes state for fields, loading, errors and the success dialog,
 * and collects event for one-off navigation. The stored user kept in userInformation is the
 * reference both for choosing which fields to send and for restoring fields after a failed save.
 */
package finance.iris.autopilot.presentation.screens.profile.account.editDetails

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.domain.full.usecase.user.UpdateUserInformationUseCase
import finance.iris.autopilot.presentation.screens.profile.account.editDetails.event.EditProfileEvent
import finance.iris.autopilot.presentation.screens.profile.account.editDetails.intent.EditProfileIntent
import finance.iris.autopilot.presentation.screens.profile.account.editDetails.state.EditProfileState
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val getUserSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    private val updateUserInformationUseCase: UpdateUserInformationUseCase
) :
    ViewModel() {
    /**
     * Built during construction, so the stored-user lookup runs synchronously once; nothing in
     * this class re-reads it later.
     */
    private val _state = MutableStateFlow(getInitialState())

    private val _event = CustomChannel<EditProfileEvent>()
    /**
     * receiveAsFlow gives each event to a single collector, so navigation is delivered once
     * instead of being replayed like state.
     */
    val event: Flow<EditProfileEvent> = _event.channel.receiveAsFlow()
    val state: StateFlow<EditProfileState> = _state.asStateFlow()

    private fun getInitialState(): EditProfileState {
        // A missing user or failed lookup gives null, which makes every form field an empty string
        // and leaves userInformation null.
        val user: User? = getUserSessionFromLocalUseCase(NoRequest()).getOrNull()
        return EditProfileState(
            isLoading = false,
            errorMessage = null,
            isSuccessUpdateDialogVisible = false,
            firstName = user?.firstName.orEmpty(),
            lastName = user?.lastName.orEmpty(),
            email = user?.email.orEmpty(),
            phoneNumber = user?.phoneNumber.orEmpty(),
            userInformation = user
        )
    }

    private fun dismissError() {
        _state.update {
            it.copy(errorMessage = null)
        }
    }

    private fun dismissSuccessUpdateDialog() {
        _state.update {
            it.copy(isSuccessUpdateDialogVisible = false)
        }
    }

    // Only fields that differ from the stored user are sent
    private val updateParams: UpdateUserInformationUseCase.Params
        get() {
            // Example: the stored first name "Ann" is edited to "Anna" and the other fields are
            // untouched, giving Params(firstName = "Anna", lastName = null, email = null). With no
            // stored user, every field differs from null and is sent, even when empty.
            val current = state.value
            val firstName = current.firstName
            val email = current.email
            val lastName = current.lastName
            val userInfo = current.userInformation

            return UpdateUserInformationUseCase.Params(
                firstName = if (firstName == userInfo?.firstName) null else firstName,
                lastName = if (lastName == userInfo?.lastName) null else lastName,
                email = if (email == userInfo?.email) null else email
            )
        }

    private fun onBackPressed() {
        // With unsaved edits, back starts a save instead of leaving, and NavigateBack is sent only
        // when nothing changed.
        if (state.value.hasChanges) {
            updateUserInfo()
        } else {
            val event = EditProfileEvent.NavigateBack
            _event.channel.trySend(event)
        }
    }

    private fun updateEmail(email: String) {
        _state.update {
            it.copy(email = email)
        }
    }


    private fun updateFirstName(firstName: String) {
        _state.update {
            it.copy(firstName = firstName)
        }
    }

    private fun updateLastName(lastName: String) {
        _state.update {
            it.copy(lastName = lastName)
        }
    }

    private fun updatePhone(phone: String) {
        _state.update { it.copy(phoneNumber = phone) }
    }


    /**
     * Because this when is used as an expression, it must cover every intent, so a new intent type
     * will not compile until it gets a branch here.
     */
    fun onProceedIntent(intent: EditProfileIntent) = when (intent) {
        EditProfileIntent.NavigateBack -> onBackPressed()
        is EditProfileIntent.UpdateEmail -> updateEmail(intent.email)
        is EditProfileIntent.UpdateFirstName -> updateFirstName(intent.firstName)
        is EditProfileIntent.UpdateLastName -> updateLastName(intent.lastName)
        is EditProfileIntent.UpdatePhone -> updatePhone(intent.phone)
        EditProfileIntent.DismissError -> dismissError()
        EditProfileIntent.DismissSuccessUpdateDialog -> dismissSuccessUpdateDialog()
    }

    fun updateUserInfo() {
        viewModelScope.launch {
            val current = state.value

            // Returning early with nothing to change or a save already running keeps repeated taps
            // from sending duplicate requests. The check and the isLoading write both run before
            // the first suspension on viewModelScope's main dispatcher, so they cannot interleave.
            if (!current.hasChanges || current.isLoading) return@launch
            _state.update { it.copy(isLoading = true) }

            // updateParams is read after the guard, so it reflects the fields as they stood when
            // the save began.
            val result = updateUserInformationUseCase(updateParams)
            result.onSuccess {
                _state.update {
                    it.copy(
                        isLoading = false,
                        isSuccessUpdateDialogVisible = true
                    )
                }
            }

            // On failure the fields are reset to the stored user's values
            result.onFailure { error ->
                _state.update {
                    // errorMessage stays set until a DismissError intent clears it.
                    it.copy(
                        isLoading = false,
                        errorMessage = error.toAppError(),
                        firstName = state.value.userInformation?.firstName.orEmpty(),
                        lastName = state.value.userInformation?.lastName.orEmpty(),
                        email = state.value.userInformation?.email.orEmpty(),
                        phoneNumber = state.value.userInformation?.phoneNumber.orEmpty()
                    )
                }
            }


        }
    }
}
