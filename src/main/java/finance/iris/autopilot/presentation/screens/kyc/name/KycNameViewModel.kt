/*
 * Drives the KYC name screen: it holds the first name, last name, loading flag and error in one
 * state flow, seeded from the locally stored KYC record. One-off keyboard and navigation events go
 * out through a channel. The screen sends intents to onProceedIntent. Name edits and error
 * dismissal only change state. The proceed intent checks the local user session and either pushes
 * the full name to the server first or goes straight to navigation, which saves the names into
 * local KYC before signalling the next screen.
 */
package finance.iris.autopilot.presentation.screens.kyc.name

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.usecase.auth.UpdateFullNameUseCase
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.kyc.name.event.KycNameEvent
import finance.iris.autopilot.presentation.screens.kyc.name.intent.KycNameIntent
import finance.iris.autopilot.presentation.screens.kyc.name.state.KycNameState
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class KycNameViewModel @Inject constructor(
    kycAndRiaDelegate: KycAndRiaDelegate,
    private val updateFullNameUseCase: UpdateFullNameUseCase
) : KycAndRiaDelegate by kycAndRiaDelegate, ViewModel() {

    /**
     * Seeded once, when the view model is built, from riaStatusDelegate's current value. A missing
     * record or name becomes an empty string, and later changes to the local KYC do not refresh
     * these fields.
     */
    private val _state: MutableStateFlow<KycNameState> = MutableStateFlow(
        KycNameState(
            firstName = riaStatusDelegate.value.kycFromLocalDB?.firstName.orEmpty(),
            lastName = riaStatusDelegate.value.kycFromLocalDB?.lastName.orEmpty()
        )
    )

    private val _event: CustomChannel<KycNameEvent> = CustomChannel(null)

    private fun navigateNextScreen() {
        viewModelScope.launch {

            // Takes the names from state when this coroutine runs, then stores them locally before
            // any event is sent.
            updateNameLocalKyc(
                firstName = _state.value.firstName,
                lastName = _state.value.lastName
            )

            // Hide the keyboard and give it a moment before navigating, unless the next step is skippable
            if (!riaStatusDelegate.value.isNextStepSkippable) {
                _event.send(KycNameEvent.HideKeyboard)

                delay(100L)
            }

            _event.send(KycNameEvent.NavigateNextScreen)
        }
    }

    private fun onDismissError() {
        _state.update { state ->
            state.copy(
                error = null
            )
        }
    }

    private fun updateFirstName(firstName: String) {
        _state.update { state ->
            state.copy(
                firstName = firstName
            )
        }
    }

    /**
     * Runs inside validateNextScreen's coroutine. isLoading is cleared on both outcomes. On
     * success, navigateNextScreen starts its own coroutine. On failure, the error stays in state
     * until a DismissError intent clears it, and no navigation happens.
     */
    private suspend fun updateFullName() {
        _state.update { state ->
            state.copy(
                isLoading = true
            )
        }

        // Reads the names after the loading flag is set, so these params carry the names as they
        // stand at that point.
        val params = UpdateFullNameUseCase.Params(
            firstName = _state.value.firstName,
            lastName = _state.value.lastName
        )

        val result = updateFullNameUseCase.invoke(params)
        result.onSuccess {
            _state.update { state ->
                state.copy(
                    isLoading = false
                )
            }
            navigateNextScreen()
        }.onFailure { error ->
            _state.update { state ->
                state.copy(
                    error = error.toAppError(),
                    isLoading = false
                )
            }
        }
    }

    private fun updateLastName(lastName: String) {
        _state.update { state ->
            state.copy(
                lastName = lastName
            )
        }
    }

    /**
     * Updates the full name remotely first when the stored session has no valid one.
     */
    private fun validateNextScreen() {
        viewModelScope.launch {
            // A local copy lets the null check smart-cast, so both the check and the validity test
            // use the same session object.
            val userSessionFromLocal = userSessionFromLocal

            // A null session skips the remote update and navigates directly; the server is called
            // only when a session exists and reports its full name as not valid.
            if (userSessionFromLocal != null && userSessionFromLocal.isFullNameNoValid()) {
                updateFullName()
            } else {
                navigateNextScreen()
            }
        }
    }

    // Channel-backed flow, so each event reaches only one collector; one flow, so the screen's collector keeps it.
    private val eventFlow = _event.channel.receiveAsFlow()

    fun getEvent(): Flow<KycNameEvent> {
        return eventFlow
    }

    fun getState(): StateFlow<KycNameState> {
        // Gives the screen a read-only view, so only this view model's private handlers can change
        // the state.
        return _state.asStateFlow()
    }

    /**
     * Single entry point for screen input; each intent is routed to exactly one private handler.
     */
    fun onProceedIntent(intent: KycNameIntent) {
        when (intent) {
            is KycNameIntent.UpdateFirstName -> {
                updateFirstName(firstName = intent.firstName)
            }

            is KycNameIntent.UpdateLastName -> {
                updateLastName(lastName = intent.lastName)
            }

            KycNameIntent.DismissError -> {
                onDismissError()
            }

            KycNameIntent.NavigateNextScreen -> {
                validateNextScreen()
            }
        }
    }
}
