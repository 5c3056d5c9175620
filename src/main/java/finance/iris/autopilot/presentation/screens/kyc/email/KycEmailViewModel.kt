/*
 * Runs the email step of a KYC flow. It keeps the typed email in a state flow, seeded from the
 * locally stored KYC record, and turns screen intents into state changes or one-off events. On
 * proceed, a local user session without an email makes it send the email to the server, track an
 * analytics event and then navigate; a session with an email navigates directly. Failures stay in
 * state as an error until dismissed.
 */
package finance.iris.autopilot.presentation.screens.kyc.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.usecase.user.UpdateUserInformationUseCase
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.kyc.email.event.KycEmailEvent
import finance.iris.autopilot.presentation.screens.kyc.email.intent.KycEmailIntent
import finance.iris.autopilot.presentation.screens.kyc.email.state.KycEmailState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.EmailCapturedEvent
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class KycEmailViewModel @Inject constructor(
    kycAndRiaDelegate: KycAndRiaDelegate,
    private val updateUserInformationUseCase: UpdateUserInformationUseCase,
) : ViewModel(), KycAndRiaDelegate by kycAndRiaDelegate {
    /**
     * The email is read once, at construction; with no local KYC record or email it starts as an
     * empty string.
     */
    private val _state: MutableStateFlow<KycEmailState> = MutableStateFlow(
        KycEmailState(
            email = riaStatusDelegate.value.kycFromLocalDB?.email.orEmpty(),
        )
    )
    private val _event: CustomChannel<KycEmailEvent> = CustomChannel()
    val state get() = _state.asStateFlow()
    /**
     * receiveAsFlow hands each event to a single collector, so each one-off event is consumed
     * once.
     */
    val event = _event.channel.receiveAsFlow()

    fun onProceedIntent(intent: KycEmailIntent) {
        when (intent) {
            KycEmailIntent.NavigateNextScreen -> {
                validateNextScreen()
            }

            is KycEmailIntent.UpdateEmail -> {
                updateEmail(email = intent.email)
            }

            KycEmailIntent.DismissError -> {
                onDismissError()
            }
        }
    }

    private fun validateNextScreen() {
        viewModelScope.launch {
            val userFromLocal = userSessionFromLocal

            // Only a null email triggers the server update; any stored email, even one that
            // differs from the typed one, goes straight to navigation.
            if (userFromLocal?.email == null) {
                updateEmail()
            } else {
                navigateNextScreen()
            }
        }
    }


    private suspend fun navigateNextScreen() {
        // The typed email is written to local KYC data before any navigation event is sent.
        updateEmailLocalKyc(email = state.value.email)


        if (!riaStatusDelegate.value.isNextStepSkippable) {
            _event.send(KycEmailEvent.HideKeyboard)
            // The pause lets the keyboard hide before the navigation event goes out.
            delay(100)
        }
        _event.send(KycEmailEvent.NavigateNextScreen)
    }

    private fun onDismissError() {
        _state.update {
            it.copy(
                error = null
            )
        }
    }

    private fun updateEmail(email: String) {
        _state.update {
            it.copy(
                email = email
            )
        }
    }

    /**
     * Unlike the one-argument overload, which only edits state, this one sends the current state
     * email to the server.
     */
    private fun updateEmail() {
        viewModelScope.launch {

            // isLoading is cleared again on both the success and the failure path.
            _state.update { it.copy(isLoading = true) }

            updateUserInformationUseCase.invoke(
                UpdateUserInformationUseCase.Params(
                    null,
                    null,
                    email = state.value.email,
                )
            ).onSuccess {
                MobileSdkServiceLocator.getAnalyticsClient().track(EmailCapturedEvent())
                _state.update { state -> state.copy(isLoading = false) }
                // Navigation starts only after isLoading is reset, so the screen leaves a
                // non-loading state behind.
                navigateNextScreen()
            }.onFailure { error ->
                _state.update { state ->
                    state.copy(
                        isLoading = false,
                        error = error.toAppError()
                    )
                }
            }
        }
    }

}
