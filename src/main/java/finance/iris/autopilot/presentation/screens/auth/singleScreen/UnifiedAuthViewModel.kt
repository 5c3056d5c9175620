/*
 * Drives a single-screen sign-in or sign-up as a backward walk over four input fields, starting at
 * the phone number and ending at the full name. Each Continue intent picks its action from the
 * current field's type: the phone step requests a code and stores its challenge id, the code step
 * checks the entered code against that id, and the email and name steps update the user. Every
 * step marks its field loading, then success or error, and on success either moves the index down
 * by one through navigateToStep or ends in handleRedirection. Screen state lives in one StateFlow,
 * while navigation, focus and keyboard changes go out as one-shot events.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen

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
import finance.iris.autopilot.domain.full.models.auth.MFAContact
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.usecase.auth.AuthRedirectionHandler
import finance.iris.autopilot.domain.full.usecase.auth.SignInOrSignUpUseCase
import finance.iris.autopilot.domain.full.usecase.auth.UpdateFullNameUseCase
import finance.iris.autopilot.domain.full.usecase.auth.ValidatePhoneCodeMFAUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsOnboardingAccountCreationDelayedUseCase
import finance.iris.autopilot.domain.full.usecase.user.UpdateUserInformationUseCase
import finance.iris.autopilot.presentation.navigation.route.UnifiedAuthRoute
import finance.iris.autopilot.presentation.screens.auth.singleScreen.event.SignInSingleUiEvent
import finance.iris.autopilot.presentation.screens.auth.singleScreen.fields.EmailField
import finance.iris.autopilot.presentation.screens.auth.singleScreen.fields.FieldState
import finance.iris.autopilot.presentation.screens.auth.singleScreen.fields.FullNameField
import finance.iris.autopilot.presentation.screens.auth.singleScreen.fields.OTPField
import finance.iris.autopilot.presentation.screens.auth.singleScreen.fields.PhoneNumberField
import finance.iris.autopilot.presentation.screens.auth.singleScreen.intent.SignInSingleIntent
import finance.iris.autopilot.presentation.screens.auth.singleScreen.state.ConfigurationSignInSingleState
import finance.iris.autopilot.presentation.screens.auth.singleScreen.state.SignInSingleState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.EmailCapturedEvent
import finance.iris.autopilot.sdk.mobile.schema.ExistingUserAttemptedSignUpEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory so the route can be supplied at creation beside the injected
 * use cases; subscription members such as proceedIntentSubscription come from the delegate.
 */
@HiltViewModel(assistedFactory = UnifiedAuthViewModel.Factory::class)
class UnifiedAuthViewModel @AssistedInject constructor(
    @Assisted private val args: UnifiedAuthRoute,
    private val signInOrSignUpUseCase: SignInOrSignUpUseCase,
    private val validatePhoneCodeMFAUseCase: ValidatePhoneCodeMFAUseCase,
    private val updateUserInformationUseCase: UpdateUserInformationUseCase,
    private val updateFullNameUseCase: UpdateFullNameUseCase,
    private val onboardingAccountCreationDelayed: IsOnboardingAccountCreationDelayedUseCase,
    private val discoverPageOptionUseCase: GetDiscoverPageOptionUseCase,
    private val authRedirectionHandler: AuthRedirectionHandler,
    subscriptionDelegate: SubscriptionDelegate
) : ViewModel(), SubscriptionDelegate by subscriptionDelegate {

    /**
     * Order matters: index 0 is the last step and the last index is the first, so every forward
     * step subtracts one. The phone field is prefilled from the route.
     */
    private val fields = listOf<FieldState>(
        FullNameField(),
        EmailField(),
        OTPField(),
        PhoneNumberField(initialValue = args.phoneNumber)
    )

    private val creatingNewAccount = args.isCreatingNewAccount

    // The flow starts at the last field and moves towards the first one
    private val index = fields.lastIndex

    private val wrapper = ImmutableWrapper(fields)

    /**
     * Read once, synchronously, while the view model is constructed; a failed lookup falls back to
     * BASELINE.
     */
    private val option = discoverPageOptionUseCase(NoRequest()).getOrNull() ?: DiscoverPageOption.BASELINE

    /**
     * Starts from the last field's index and the route's account-creation flag; the remaining
     * values start as two nulls and false.
     */
    private val _uiState = MutableStateFlow(
        ConfigurationSignInSingleState(
            index,
            creatingNewAccount,
            null,
            null,
            wrapper,
            option,
            false
        )
    )

    private val _event = CustomChannel<SignInSingleUiEvent>()

    val uiState: StateFlow<ConfigurationSignInSingleState> = _uiState.asStateFlow()

    /**
     * receiveAsFlow hands each event to exactly one collector, once, so events are consumed rather
     * than replayed to a new subscriber.
     */
    val event: Flow<SignInSingleUiEvent> = _event.channel.receiveAsFlow()

    private fun dismissAccountToClaim() {
        _uiState.update { it.copy(isCreateAccountToClaimVisible = false) }
    }

    private fun dismissError() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    private suspend fun handleRedirection(user: User?) {
        // Maps the post-auth destination to a navigation event; SelectPilot, SignUp and Survey all
        // lead to the same select-pilot screen.
        when (authRedirectionHandler.resolvePostAuth(user)) {
            AuthRedirectionDestination.Home -> {
                // Home forces a subscription data reload before the navigation event is sent.
                proceedIntentSubscription(SubscriptionIntent.LoadData(forceUpdate = true))
                _event.send(SignInSingleUiEvent.NavigateToHome)
            }

            AuthRedirectionDestination.GiftsToClaim -> {
                _event.send(SignInSingleUiEvent.NavigateToClaimGift)
            }

            AuthRedirectionDestination.SelectPilot,
            AuthRedirectionDestination.SignUp,
            AuthRedirectionDestination.Survey -> {
                _event.send(SignInSingleUiEvent.NavigateToSelectPilot)
            }
        }
    }


    private suspend fun navigateToStep(newIndex: Int) {
        // An index outside the list finds no field, so the flow ends with a redirection resolved
        // for a null user instead of a step change.
        uiState.value.fields.value.getOrNull(newIndex)?.let {
            it.setValid(true)
            _uiState.update { value -> value.copy(currentIndex = newIndex) }
            // The 100 ms pause comes after the new index is published, so NextFocus follows the
            // state change rather than arriving with it.
            delay(100)
            _event.send(SignInSingleUiEvent.NextFocus)
        } ?: run {
            handleRedirection(null)
        }
    }


    /**
     * Steps back toward the phone field by raising the index by one. It runs only when the current
     * field exists and isRequired; it marks that field invalid, clears its value and resets the
     * previous step's field to Idle so it can be edited again.
     */
    private fun onPressedBack() {
        viewModelScope.launch {
            val currentIndex = uiState.value.currentIndex

            val currentField = uiState.value.fields.value.getOrNull(currentIndex)
            val nextField = uiState.value.fields.value.getOrNull(currentIndex + 1)

            if (currentField == null || currentField.isRequired.not()) return@launch

            currentField.setValid(false)

            nextField?.state?.update { it.copy(state = SignInSingleState.State.Idle) }

            currentField.state.update { it.copy(fieldValue = "", state = SignInSingleState.State.Idle) }

            // For example, from the email field at index 1 this returns to the code field at index
            // 2.
            _uiState.update { it.copy(currentIndex = currentIndex + 1) }

            delay(100)
            _event.send(SignInSingleUiEvent.PreviousFocus)

        }
    }

    /**
     * Chooses the action from the concrete type of the current field; any other type does nothing.
     */
    private fun onPressedContinue() {
        val field = uiState.value.currentField
        when (field) {
            is PhoneNumberField -> onSendOptCode()
            is OTPField -> onValidateOpt()
            is EmailField -> onUpdateEmail()
            is FullNameField -> onUpdateName()
            else -> Unit
        }
    }

    /**
     * Finds the phone field by type, not by the current index. A failure goes to the screen-level
     * errorMessage rather than to a field, and success only replaces challengeId.
     */
    private fun onResendOtpCode() {
        viewModelScope.launch {
            val field = uiState.value.fields.value.firstOrNull {
                it is PhoneNumberField
            }

            signInOrSignUpUseCase(
                SignInOrSignUpUseCase.Params(
                    field?.text.orEmpty(),
                    uiState.value.isCreatingNewAccount
                )
            ).onSuccess { contact ->
                _uiState.update { it.copy(challengeId = contact.challengeId) }
            }.onFailure {
                showError(it)
            }
        }
    }

    /**
     * Sends the phone number with the account-creation flag. challengeId has to be stored before
     * moving to the code step, because onValidateOpt reads it from state.
     */
    private fun onSendOptCode() {
        viewModelScope.launch {
            val field = uiState.value.currentField
            field?.setLoading()
            signInOrSignUpUseCase(
                SignInOrSignUpUseCase.Params(
                    field?.text.orEmpty(),
                    uiState.value.isCreatingNewAccount
                )
            ).onFailure {
                field?.setError(it.toAppError())
            }.onSuccess { contact: MFAContact ->
                field?.setSuccess()
                _uiState.update { it.copy(challengeId = contact.challengeId) }
                navigateToStep(uiState.value.currentIndex - 1)
            }
        }
    }

    /**
     * Only the third Params argument carries a value. The email event is tracked only after a
     * successful update, and then the flow moves on to the name field.
     */
    private fun onUpdateEmail() {
        viewModelScope.launch {
            val field = uiState.value.currentField
            field?.setLoading()
            val email = field?.state?.value?.fieldValue.orEmpty()
            updateUserInformationUseCase(UpdateUserInformationUseCase.Params(null, null, email)).onSuccess {
                MobileSdkServiceLocator.getAnalyticsClient().track(EmailCapturedEvent())
                field?.setSuccess()
                navigateToStep(uiState.value.currentIndex - 1)
            }.onFailure {
                field?.setError(it.toAppError())
            }
        }
    }

    /**
     * The name step is the last one, so on success the updated user returned by the use case
     * decides the destination.
     */
    private fun onUpdateName() {
        viewModelScope.launch {
            val field = uiState.value.currentField
            field?.setLoading()

            // Splits at the first run of whitespace, ignoring trailing whitespace. "Ana Lopez King"
            // gives "Ana" and "Lopez King", and "Ana" alone gives an empty last name.
            val nameParts = field?.state?.value?.fieldValue.orEmpty().trimEnd().split("\\s+".toRegex(), limit = 2)

            updateFullNameUseCase(
                UpdateFullNameUseCase.Params(
                    firstName = nameParts.getOrNull(0).orEmpty(),
                    lastName = nameParts.getOrNull(1).orEmpty()
                )
            ).onSuccess {
                field?.setSuccess()
                handleRedirection(it)
            }.onFailure {
                field?.setError(it.toAppError())
            }
        }
    }

    private fun onValidateOpt() {
        viewModelScope.launch {
            val field = uiState.value.currentField
            field?.setLoading()
            val code = field?.state?.value?.fieldValue.orEmpty()
            // Empty when no code request has succeeded yet.
            val challengeId = _uiState.value.challengeId.orEmpty()
            validatePhoneCodeMFAUseCase(
                ValidatePhoneCodeMFAUseCase.Params(
                    code = code,
                    challengeID = challengeId
                )
            ).onFailure {
                field?.setSuccess()
                field?.setError(it.toAppError())
            }.onSuccess {
                field?.setSuccess()
                // A user still missing key info continues to the email step; any other outcome,
                // including a null user, goes straight to redirection.
                if (it?.user?.isMissingKeyInfo() == true) {
                    // The claim prompt appears only when there are gifts, and it stays visible
                    // until DismissAccountToClaim.
                    if (it?.user?.giftsToClaim.orEmpty().isNotEmpty()) {
                        _uiState.update { it.copy(isCreateAccountToClaimVisible = true) }
                    }
                    // Analytics are recorded before the step change and the keyboard event.
                    recordEvents()
                    navigateToStep(uiState.value.currentIndex - 1)
                    _event.send(SignInSingleUiEvent.HideKeyboard)
                } else {
                    handleRedirection(it?.user)
                }
            }
        }
    }

    /**
     * Tracks ExistingUserAttemptedSignUpEvent only when the remote-config call returns a result
     * whose success flag is set; a failed call records nothing.
     */
    private fun recordEvents() {
        onboardingAccountCreationDelayed(NoRequest()).getOrNull()?.let {
            if (it.success.orEmpty()) {
                MobileSdkServiceLocator.getAnalyticsClient().track(ExistingUserAttemptedSignUpEvent())
            }
        }
    }

    /**
     * Converts the throwable into the screen-level app error; a null error leaves errorMessage
     * null.
     */
    private fun showError(error: Throwable?) {
        _uiState.update { it.copy(errorMessage = error?.toAppError()) }
    }

    /**
     * Single entry point for UI intents. Each intent maps to one private handler, and the
     * asynchronous handlers launch in viewModelScope, so their results arrive after this call
     * returns.
     */
    fun onProceedIntent(intent: SignInSingleIntent) {
        when (intent) {
            SignInSingleIntent.Continue -> onPressedContinue()
            SignInSingleIntent.GoBack -> onPressedBack()
            is SignInSingleIntent.ShowError -> showError(null)
            SignInSingleIntent.ResendOtpCode -> onResendOtpCode()
            SignInSingleIntent.DismissError -> dismissError()
            SignInSingleIntent.DismissAccountToClaim -> dismissAccountToClaim()
        }
    }

    /**
     * Hilt uses this to create the view model with the route passed in by the caller.
     */
    @AssistedFactory
    interface Factory {
        fun create(route: UnifiedAuthRoute): UnifiedAuthViewModel
    }
}
