/*
 * Runs the phone-number step of a flow. The screen sends intents to onProceedIntent, which either
 * updates a single state flow or starts coroutines that call use cases and send one-off events on
 * a channel. Whether the number is valid is derived from that state by parsing it with
 * libphonenumber, using the device locale's country. Continuing either goes straight to saving the
 * number and navigating, or, for dummy sessions, first calls the sign-in-or-sign-up use case. Its
 * result decides whether the screen navigates, shows the already-registered modal or shows an
 * error.
 */
package finance.iris.autopilot.presentation.screens.kyc.phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.usecase.auth.SignInOrSignUpUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsOnboardingCreationSingleScreenUseCase
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.kyc.navigation.VerificationPhoneNumberKycPage
import finance.iris.autopilot.presentation.screens.kyc.phone.event.KycPhoneNumberEvent
import finance.iris.autopilot.presentation.screens.kyc.phone.intent.KycPhoneNumberIntent
import finance.iris.autopilot.presentation.screens.kyc.phone.state.KycPhoneNumberState
import finance.iris.autopilot.utils.CustomChannel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class KycPhoneNumberViewModel
    @Inject
    constructor(
        private val signInOrSignUpUseCase: SignInOrSignUpUseCase,
        private val isOnboardingCreationSingleScreen: IsOnboardingCreationSingleScreenUseCase,
        kycAndRiaDelegate: KycAndRiaDelegate,
    ) : ViewModel(),
        KycAndRiaDelegate by kycAndRiaDelegate {
        // The starting number comes from the locally stored kyc record in the delegate's status,
        // or "+1" when there is no record or it has no number.
        private val _state =
            MutableStateFlow(
                KycPhoneNumberState(
                    phoneNumber = riaStatusDelegate.value.kycFromLocalDB?.phoneNumber ?: "+1",
                ),
            )
        private val _event: CustomChannel<KycPhoneNumberEvent> = CustomChannel()
        val phoneNumberInstance: PhoneNumberUtil = PhoneNumberUtil.getInstance()

        // The value is recomputed on every state change, so edits to phoneNumber are revalidated
        // as the user types.
        val isPhoneNumberValid: StateFlow<Boolean> =
            _state
                .map { state ->
                    try {
                        val phoneUtil = phoneNumberInstance
                        // The region only matters for numbers without a leading plus.
                        // "+14155550123" carries its own country code, while "4155550123" is read
                        // as a national number of the locale's country.
                        val phoneNumber = phoneUtil.parse(state.phoneNumber, Locale.getDefault().country)
                        phoneUtil.isValidNumber(phoneNumber)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        state.phoneNumber.startsWith("+0")
                        false
                    }
                }.stateIn(viewModelScope, SharingStarted.Lazily, false)

        // A flow made with receiveAsFlow hands each event to only one collector and does not
        // replay it, so events sent before collection starts wait in the channel.
        private val eventFlow: Flow<KycPhoneNumberEvent> = _event.channel.receiveAsFlow()
        fun getEvent(): Flow<KycPhoneNumberEvent> = eventFlow

        fun getState(): StateFlow<KycPhoneNumberState> = _state.asStateFlow()

        // The number is saved locally before any event is sent. When the next step can't be
        // skipped, the keyboard is hidden first and the 100 ms pause gives it time to close before
        // navigation.
        private suspend fun navigateNextScreen() {
            updatePhoneNumberLocalKyc(getState().value.phoneNumber)
            if (riaStatusDelegate.value.isNextStepSkippable.not()) {
                _event.send(KycPhoneNumberEvent.HideKeyboard)
                delay(100L)
            }
            _event.send(KycPhoneNumberEvent.NavigateNextScreen)
        }

        private fun navigateToSignInScreen() {
            viewModelScope.launch {
                _state.update {
                    it.copy(isAlreadyRegisteredAccountVisible = false)
                }
                // The pause lets the modal close before the navigation event is sent.
                delay(100L)
                // A failed config call, or a null success, falls back to the default from orEmpty,
                // so navigation still happens.
                val singleScreen =
                    isOnboardingCreationSingleScreen
                        .invoke(NoRequest())
                        .getOrNull()
                        ?.success
                        .orEmpty()
                _event.send(KycPhoneNumberEvent.NavigateToSignIn(singleScreen, getState().value.phoneNumber))
            }
        }

        private fun onDismissAlreadyRegisteredAccountModal() {
            _state.update {
                it.copy(isAlreadyRegisteredAccountVisible = false)
            }
        }

        private fun onDismissError() {
            _state.update {
                it.copy(errorMessage = null)
            }
        }

        // isLoading is set for the whole call, and every branch below resets it to false.
        private suspend fun signInNewUser() {
            _state.update {
                it.copy(isLoading = true)
            }
            val signInResult =
                signInOrSignUpUseCase.invoke(
                    parameters =
                        SignInOrSignUpUseCase.Params(
                            phoneNumber = getState().value.phoneNumber,
                        ),
                )
            val contact = signInResult.getOrNull()
            if (contact != null) {
                _state.update {
                    it.copy(isLoading = false)
                }
                // The challenge id is set before navigateNextScreen, so it is already in place
                // when the navigation event goes out.
                VerificationPhoneNumberKycPage.challengeId = contact.challengeId
                navigateNextScreen()
            } else {
                val error = signInResult.exceptionOrNull()
                // The check is a case-sensitive substring match on the message. A null error or
                // message goes to the generic branch, where errorMessage stays null if there was
                // no error.
                if (error?.message
                        ?.contains("phone number already in use") == true
                ) {
                    _event.send(KycPhoneNumberEvent.HideKeyboard)
                    _state.update {
                        it.copy(isAlreadyRegisteredAccountVisible = true, isLoading = false)
                    }
                } else {
                    _state.update {
                        it.copy(errorMessage = error?.toAppError(), isLoading = false)
                    }
                }
            }
        }

        private fun updatePhoneNumber(phoneNumber: String) {
            _state.update {
                it.copy(
                    phoneNumber = phoneNumber,
                )
            }
        }

        // Only sessions that are dummy users reach the sign-in call. A missing session counts as
        // non-dummy and navigates directly.
        private fun validateNextScreen() {
            viewModelScope.launch {
                // Dummy sessions must sign in with the phone number before continuing
                if (userSessionFromLocal
                        ?.isDummyUser() == true
                ) {
                    signInNewUser()
                } else {
                    navigateNextScreen()
                }
            }
        }

        // This is the single entry point for screen actions. Navigation, sign-in and
        // sign-in-screen requests run in viewModelScope, while dismissals and edits update state
        // synchronously.
        fun onProceedIntent(intent: KycPhoneNumberIntent) {
            when (intent) {
                KycPhoneNumberIntent.NavigateNextScreen -> validateNextScreen()
                KycPhoneNumberIntent.DismissError -> onDismissError()
                KycPhoneNumberIntent.DismissAlreadyRegisteredAccountModal -> onDismissAlreadyRegisteredAccountModal()
                is KycPhoneNumberIntent.UpdatePhoneNumber -> updatePhoneNumber(intent.phoneNumber)
                KycPhoneNumberIntent.NavigateToSignIn -> navigateToSignInScreen()
            }
        }
    }
