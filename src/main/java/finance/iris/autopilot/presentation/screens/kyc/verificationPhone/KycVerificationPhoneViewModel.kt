/*
 * Drives the KYC phone-code step. The screen sends intents to onProceedIntent, which either edits
 * the single state flow (code text, loading, error) or launches coroutines that call the verify
 * and resend use cases. Both coroutines share the challenge id held on
 * VerificationPhoneNumberKycPage: resend stores a new id there and verification reads it, so a
 * code is checked against the latest challenge. One-off signals such as keyboard hiding and
 * navigation go out through a channel read with receiveAsFlow, so each event reaches one collector
 * and is not replayed like state.
 */
package finance.iris.autopilot.presentation.screens.kyc.verificationPhone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.usecase.auth.SignInOrSignUpUseCase
import finance.iris.autopilot.domain.full.usecase.auth.ValidatePhoneCodeMFAUseCase
import finance.iris.autopilot.domain.base.base.invoke
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.kyc.navigation.VerificationPhoneNumberKycPage
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.event.KycVerificationPhoneEvent
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.intent.KycVerificationPhoneIntent
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.state.KycVerificationPhoneState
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
class KycVerificationPhoneViewModel @Inject constructor(
    userSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    private val validatePhoneCodeMFAUseCase: ValidatePhoneCodeMFAUseCase,
    private val signInOrSignUpUseCase: SignInOrSignUpUseCase,
    kycAndRiaDelegate: KycAndRiaDelegate,
) : ViewModel(), KycAndRiaDelegate by kycAndRiaDelegate {

    /**
     * The user session is read once, when the view model is built; getOrNull turns a failed lookup
     * into a null session instead of an exception.
     */
    private val initialState = KycVerificationPhoneState(
        otpCode = "",
        userSession = userSessionFromLocalUseCase().getOrNull(),
        isLoading = false,
        errorMessage = null
    )

    private val _state = MutableStateFlow(initialState)
    val state: StateFlow<KycVerificationPhoneState> = _state.asStateFlow()

    private val _event = CustomChannel<KycVerificationPhoneEvent>()
    val event: Flow<KycVerificationPhoneEvent> = _event.channel.receiveAsFlow()

    /**
     * The when covers every intent. UpdateOtpCode carries the typed code in its phoneNumber field.
     */
    fun onProceedIntent(intent: KycVerificationPhoneIntent) = when (intent) {
        KycVerificationPhoneIntent.NavigateNextScreen -> navigateNextScreen()

        is KycVerificationPhoneIntent.UpdateOtpCode -> updateOtpCode(otpCode = intent.phoneNumber)

        KycVerificationPhoneIntent.ResendOtpCode -> resendOtpCode()

        KycVerificationPhoneIntent.DismissError -> dismissError()
    }

    private fun dismissError() {
        _state.update {
            it.copy(errorMessage = null)
        }
    }

    /**
     * Loading is set before the request and cleared on both outcomes. On failure the error is
     * stored and return@launch ends the coroutine, so the screen never navigates after a rejected
     * code. A missing challenge id is still sent, through orEmpty, rather than skipping the call.
     */
    private fun navigateNextScreen() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }

            // Perform OTP code verification here
            validatePhoneCodeMFAUseCase(
                ValidatePhoneCodeMFAUseCase.Params(
                    code = state.value.otpCode,
                    challengeID = VerificationPhoneNumberKycPage.challengeId.orEmpty(),
                )
            ).fold(
                onFailure = { error ->
                    _state.update { it.copy(isLoading = false, errorMessage = error.toAppError()) }
                    return@launch
                },
                onSuccess = {
                    _state.update { it.copy(isLoading = false) }
                }
            )

            // checking if the kyc is skippable or not
            val isSkippable = riaStatusDelegate.value.isNextStepSkippable

            // hiding the keyboard with a short delay before navigating
            if (!isSkippable) {
                // The keyboard is hidden only when the next step is not skippable. The 100 ms
                // pause gives the screen time to act on HideKeyboard before NavigateNextScreen
                // arrives.
                _event.send(KycVerificationPhoneEvent.HideKeyboard)
                delay(100)
            }

            _event.send(KycVerificationPhoneEvent.NavigateNextScreen)
        }
    }

    /**
     * Resend never touches isLoading. If the local KYC record or its phone number is missing,
     * orEmpty still lets the request go out. On success, the new challenge id replaces the shared
     * one for the next verification. On failure, only the error is set.
     */
    private fun resendOtpCode() {
        viewModelScope.launch {
            // send otp request here
            val phoneNumber = riaStatusDelegate.value.kycFromLocalDB?.phoneNumber.orEmpty()
            signInOrSignUpUseCase(
                SignInOrSignUpUseCase.Params(
                    phoneNumber = phoneNumber,
                )
            ).fold(
                onFailure = { error ->
                    _state.update { it.copy(errorMessage = error.toAppError()) }
                },
                onSuccess = { data ->
                    VerificationPhoneNumberKycPage.challengeId = data.challengeId
                }
            )
        }
    }

    /**
     * The code is stored as typed, with no length or digit check here.
     */
    private fun updateOtpCode(otpCode: String) {
        _state.update { it.copy(otpCode = otpCode) }
    }
}
