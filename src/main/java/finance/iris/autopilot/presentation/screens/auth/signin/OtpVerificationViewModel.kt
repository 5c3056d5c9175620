/*
 * Drives the one-time-code step of sign-in. The UI sends EnterOptUiIntent values to
 * onProceedIntent, which edits a single EnterOptUiState flow and launches use-case calls in
 * viewModelScope. Resending asks SignInOrSignUpUseCase for a fresh challenge id. Verifying sends
 * the typed code with the current challenge id to ValidatePhoneCodeMFAUseCase. On success
 * AuthRedirectionHandler picks a destination, and the matching EnterOtpEvent is sent for
 * navigation. Failures are kept in the state until a DismissError intent clears them, and the
 * route passed through the assisted Factory supplies the starting phone number and challenge id.
 */
package finance.iris.autopilot.presentation.screens.auth.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase
import finance.iris.autopilot.domain.full.models.auth.AuthRedirectionDestination
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.usecase.auth.AuthRedirectionHandler
import finance.iris.autopilot.domain.full.usecase.auth.SignInOrSignUpUseCase
import finance.iris.autopilot.domain.full.usecase.auth.ValidatePhoneCodeMFAUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsOnboardingAccountCreationDelayedUseCase
import finance.iris.autopilot.presentation.navigation.route.OtpVerificationRoute
import finance.iris.autopilot.presentation.screens.auth.signin.event.EnterOtpEvent
import finance.iris.autopilot.presentation.screens.auth.signin.intent.EnterOptUiIntent
import finance.iris.autopilot.presentation.screens.auth.signin.state.EnterOptUiState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ExistingUserAttemptedSignUpEvent
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model through Factory so the navigation route can be passed in at
 * creation, next to the injected use cases and the subscription delegate.
 */
@HiltViewModel(assistedFactory = OtpVerificationViewModel.Factory::class)
class OtpVerificationViewModel @AssistedInject constructor(
    @Assisted private val args: OtpVerificationRoute,
    private val signInOrSignUpUseCase: SignInOrSignUpUseCase,
    private val validatePhoneCodeMFAUseCase: ValidatePhoneCodeMFAUseCase,
    private val onboardingAccountCreationDelayed: IsOnboardingAccountCreationDelayedUseCase,
    private val discoverPageOptionUseCase: GetDiscoverPageOptionUseCase,
    private val authRedirectionHandler: AuthRedirectionHandler,
    private val subscriptionDelegate: SubscriptionDelegate,
) : ViewModel() {
    /**
     * The initial state copies the phone number and challenge id from the route. When the
     * discover-page option lookup yields no value, BASELINE is used.
     */
    private val _uiState = MutableStateFlow(
        EnterOptUiState(
            formattedPhoneNumber = args.phoneNumber,
            discoverPageOption = discoverPageOptionUseCase(NoRequest()).getOrNull() ?: DiscoverPageOption.BASELINE,
            challengeId = args.challengeId
        )
    )
    private val _event = CustomChannel<EnterOtpEvent>(null)
    
    /**
     * Navigation goes through a channel rather than the state, so each event is received once by a
     * collector instead of being replayed the way the current state value is.
     */
    val event: Flow<EnterOtpEvent> = _event.channel.receiveAsFlow()
    /**
     * Only a read-only view is exposed, so all state changes happen inside this class.
     */
    val uiState: StateFlow<EnterOptUiState> get() = _uiState.asStateFlow()

    fun onProceedIntent(intent: EnterOptUiIntent) {
        // Typing never starts verification on its own because isFinished is passed as false.
        // Checking the code needs an explicit SendValidation intent.
        when (intent) {
            is EnterOptUiIntent.UpdateVerificationCode -> updateVerificationCode(
                intent.code,
                false
            )

            EnterOptUiIntent.ResendOPT -> resendOTP()
            EnterOptUiIntent.SendValidation -> verifyWithCode()
            EnterOptUiIntent.DismissError -> onDismissError()
        }
    }

    /**
     * For Home, the subscription delegate is asked to load its data before navigation is emitted.
     * For SignUp, analytics are recorded before navigating. Every other destination only emits its
     * navigation event.
     */
    private suspend fun handleRedirectionLoginSuccess(user: User?) {
        when (authRedirectionHandler.resolvePostAuth(user)) {
            AuthRedirectionDestination.Home -> {
                subscriptionDelegate.proceedIntentSubscription(SubscriptionIntent.LoadData(false))
                _event.send(EnterOtpEvent.NavigateToHome)
            }

            AuthRedirectionDestination.SignUp -> {
                recordEvents()
                _event.send(EnterOtpEvent.NavigateToSignUp)
            }

            AuthRedirectionDestination.GiftsToClaim -> _event.send(EnterOtpEvent.NavigateToClaimGift)
            AuthRedirectionDestination.Survey -> _event.send(EnterOtpEvent.NavigateToSurvey)
            AuthRedirectionDestination.SelectPilot -> _event.send(EnterOtpEvent.NavigateToSelectPilot)
        }
    }

    private fun onDismissError() {
        _uiState.update { it.copy(error = null) }
    }

    private fun recordEvents() {
        // Only tracked when account creation is delayed during onboarding
        if (onboardingAccountCreationDelayed(NoRequest()).getOrNull()?.success.orEmpty()) {
            val client = MobileSdkServiceLocator.getAnalyticsClient()
            (client as AnalyticsClientImpl).track(ExistingUserAttemptedSignUpEvent())
        }
    }

    private fun resendOTP() {
        viewModelScope.launch {
            // The resend flag is raised before the request. On success only the flag and the
            // challenge id change, so a later verification uses the new challenge.
            _uiState.update { it.copy(isResendingOTP = true) }
            val params = SignInOrSignUpUseCase.Params(uiState.value.formattedPhoneNumber.orEmpty())
            signInOrSignUpUseCase(params)
                .onSuccess {
                    _uiState.update { state ->
                        state.copy(isResendingOTP = false, challengeId = it.challengeId)
                    }
                }.onFailure {
                    // On failure the state is rebuilt instead of copied. The error, phone number,
                    // challenge id and discover option are set again, and every other field,
                    // including the typed code and the resend flag, takes its constructor default.
                    _uiState.update { _ ->
                        EnterOptUiState(
                            error = it.toAppError(),
                            formattedPhoneNumber = uiState.value.formattedPhoneNumber.orEmpty(),
                            challengeId = uiState.value.challengeId,
                            discoverPageOption = discoverPageOptionUseCase(NoRequest()).getOrNull() ?: DiscoverPageOption.BASELINE
                        )
                    }
                }
        }
    }

    private fun updateVerificationCode(code: String, isFinished: Boolean) {
        // Input longer than six characters is ignored and the previous value stays. For example,
        // typing "1234567" after "123456" keeps "123456".
        if (code.length <= 6) {
            _uiState.update {
                it.copy(oneTimePassword = code)
            }
            if (isFinished) {
                verifyWithCode()
            }
        }
    }

    private fun verifyWithCode() {
        // When there is no challenge id, nothing happens, and not even the loading flag is set.
        val id = uiState.value.challengeId
        id?.let { challengeId ->
            viewModelScope.launch {
                _uiState.update { it.copy(isVerifyingCode = true) }
                // The code is read after the loading flag is set, so it is the last value stored
                // by updateVerificationCode.
                val params = ValidatePhoneCodeMFAUseCase.Params(
                    code = uiState.value.oneTimePassword,
                    challengeID = challengeId
                )
                validatePhoneCodeMFAUseCase(params)
                    .onSuccess {
                        // Loading is cleared before redirection. A null result gives a null user,
                        // which is passed to the handler as is.
                        _uiState.update { state -> state.copy(isVerifyingCode = false) }
                        handleRedirectionLoginSuccess(it?.user)
                    }.onFailure {
                        _uiState.update { state -> state.copy(error = it.toAppError(), isVerifyingCode = false) }
                    }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Takes the route that seeds the phone number and challenge id.
         */
        fun create(route: OtpVerificationRoute): OtpVerificationViewModel
    }
}
