/*
 * Runs a native brokerage login flow as a store: intents come in through onProceedIntent, and all
 * screen state lives in one InstitutionConnectState flow. That state holds a stack of steps
 * starting from an Initial credentials step. Submitting credentials calls the connect use case,
 * and nextStepFromConnectResponse turns the reply into the next step: challenge selection,
 * challenge answer, login complete or account blocked. The result is handed to action objects that
 * run on the IO dispatcher. Failures go through handleError into a dialog, label and toast, non-US
 * notice or authorize-device overlay. One-shot effects travel through a channel, and the final
 * redirect waits on a navigation gate that a pending save-password offer closes.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import executeOnTrue
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.getTypeException
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.AlarmEntity
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectChallengeType
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectDomain
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectStepDomain
import finance.iris.autopilot.domain.full.models.broker.WebullCaptcha
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.utils.PhoneCountryCode
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionsByStatusUseCase
import finance.iris.autopilot.domain.full.usecase.institution.InstitutionConnectRequestUseCase
import finance.iris.autopilot.domain.full.usecase.institution.LoadAlarmByBrokerNameUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ResponseToConnectChallengeUseCase
import finance.iris.autopilot.domain.full.usecase.institution.SelectChallengeUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LPOAAgreementOptionUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectRoute
import finance.iris.autopilot.presentation.screens.delegate.AnimationStepDelegate
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.intent.AnimationStepIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.InstitutionRedirectionDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.InstitutionRedirectionDelegateImpl
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.AnimationLoadingStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.event.InstitutionConnectEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.intent.InstitutionConnectIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectState
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionErrorUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.LoginData
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.LoginMethod
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.utils.InstitutionConnectStateHelper
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectFailEvent
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepEvent
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectStepName
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectSuccessEvent
import finance.iris.autopilot.sdk.mobile.schema.BrokerTimeOutEvent
import finance.iris.autopilot.sdk.mobile.schema.KycMismatchContactUsEvent
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.Store
import finance.iris.autopilot.utils.domainHelper.getLoginMethods
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Only the route comes from the caller, through Factory; everything else is injected. Members used
 * here but not defined in this class, such as proceedIntentAnimation, goToNextStep,
 * validateInstitutionRedirection or redirectToCreateBrokerage, come from the three interfaces
 * delegated below. The redirection implementation is built here and shares the same
 * animationStepDelegate instance the class delegates to.
 */
@HiltViewModel(assistedFactory = InstitutionConnectViewModel.Factory::class)
class InstitutionConnectViewModel @AssistedInject constructor(
    private val institutionConnectRequestUseCase: InstitutionConnectRequestUseCase,
    internal val responseToConnectChallengeUseCase: ResponseToConnectChallengeUseCase,
    internal val selectChallengeUseCase: SelectChallengeUseCase,
    internal val loadAlarmByBrokerNameUseCase: LoadAlarmByBrokerNameUseCase,
    private val connectionStatusUseCase: GetInstitutionsByStatusUseCase,
    private val remoteConfigService: RemoteConfigService,
    private val getBrokerReferralLinkUseCase: GetBrokerReferralLinkUseCase,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    lPOAAgreementOptionUseCase: LPOAAgreementOptionUseCase,
    @Assisted internal val args: InstitutionConnectRoute,
    animationStepDelegate: AnimationStepDelegate,
    kycAndRiaDelegate: KycAndRiaDelegate,
    brokerageEnabledDelegate: BrokerageEnabledDelegate,
    getLPOABrokersUseCase: GetLPOABrokersUseCase,
) : ViewModel(),
    Store<InstitutionConnectState, InstitutionConnectIntent>,
    AnimationStepDelegate by animationStepDelegate,
    BrokerageEnabledDelegate by brokerageEnabledDelegate,
    InstitutionRedirectionDelegate by InstitutionRedirectionDelegateImpl(
        kycAndRiaDelegate,
        animationStepDelegate,
        lPOAAgreementOptionUseCase,
        getLPOABrokersUseCase,
        dataRefreshCoordinator
    ) {

    /**
     * Gate for the final redirect: animationFinished suspends until this is true. It starts open,
     * is closed while a save-password offer is pending, and is reopened only by
     * onPasswordManagerSaveFlowFinishedAfterLogin.
     */
    private val isNavigationEnabled = MutableStateFlow(true)

    /**
     * A var so the init fallback can swap in a whole new flow before anything collects it. It is
     * internal so the action objects in this package can read and update state directly.
     */
    internal var _storeUiState: MutableStateFlow<InstitutionConnectState> =
        MutableStateFlow(getInitialState())

    /**
     * Carries one-shot UI effects such as keyboard, close, navigation and the save-password offer;
     * the screen reads them through the event property.
     */
    internal val _event = CustomChannel<InstitutionConnectEvent>()

    /**
     * Read from remote config once, on the first error that reaches handleErrorThrow, and reused
     * afterwards.
     */
    private val webullPushErrorMessage: String by lazy { remoteConfigService.webullPushErrorMessage() }

    /**
     * The last value typed for each login method is kept apart from the step so switching method
     * restores it: type "a@b" as email, switch to Phone, switch back, and the handle is "a@b"
     * again.
     */
    private var username = ""

    private var email = ""

    private var phone = ""

    /**
     * Applied to LoginData on every method switch, so a country picked while on one method
     * survives switching away and back.
     */
    private var countryCode = PhoneCountryCode.US

    /**
     * Makes the save-password offer appear at most once per view model; set in
     * offerSaveBrokerPasswordToCredentialManager and checked in shouldSavePasswordVisible.
     */
    private val saveBrokeragePasswordViewed = AtomicBoolean(false)

    /**
     * Counts Webull device-not-recognized errors. At 0 only the overlay shows and the count
     * becomes 1; at 1 and 2 a short dialog shows with the overlay. At 3 or more a longer dialog
     * replaces the overlay and the count stops rising. Nothing in this class resets it.
     */
    internal var approvalError = 0

    init {
        logE("AnimationLoadingManager", "Institution connect")
        // setInitialStep only launches a coroutine and handles its own failures inside it, so this
        // fallback catches only what is thrown while starting it. Because it runs before the
        // collector is attached, replacing the flow object outright is seen by everything that
        // reads state later.
        try {
            setInitialStep()
        } catch (e: Exception) {
            // Fallback state: a single Email Initial step with empty credentials, an UNKNOWN__
            // broker, loading stopped and the error dialog open.
            _storeUiState = MutableStateFlow(
                value = getInitialState().copy(
                    isLoading = false,
                    stepStack = ImmutableWrapper(
                        listOf(
                            InstitutionConnectStep.Initial(
                                listOf(LoginMethod.Email),
                                LoginData("", "", LoginMethod.Email),
                            ),
                        )
                    ),
                    institution = BrokerName.UNKNOWN__,
                    error = InstitutionErrorUiState(isDialogErrorVisible = true, error = e.toAppError()),
                )
            )
        }

        // Launched after the try/catch, so it collects whichever flow instance init ended with.
        viewModelScope.launch {
            // keeps the UI state flow collected while the view model is alive; each new step is
            // tracked once through StepChangeCollector
            _storeUiState.collect(StepChangeCollector)
        }
    }

    /**
     * Lenient decoder for the captcha payload, so extra fields in captchaInfo do not fail decoding
     * into WebullCaptcha.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Seeds broker and reconnection flag from the route and the US badge flag from remote config.
     * setInitialStep appends the first Initial step to the stack built here.
     */
    private fun getInitialState() = InstitutionConnectState(
        institution = args.broker,
        isReconnection = args.reconnect,
        isUSBadgeEnabled = remoteConfigService.isUSBadgeEnabled,
    )

    /**
     * Asks for disconnected institutions and returns the key of the first one whose name matches.
     * Returns null when the use case fails, the list is empty or no name matches.
     */
    internal suspend fun getInstitutionKeyInReconnectionState(brokerName: BrokerName): Int? {
        return connectionStatusUseCase(
            GetInstitutionsByStatusUseCase.Params(ConnectionStatus.DISCONNECTED, true)
        ).getOrNull()
            ?.dataList
            .orEmpty()
            .firstOrNull { it.institutionName == brokerName }
            ?.institutionKey
    }

    /**
     * Builds the first Initial step: login methods come from the broker, the first method is
     * preselected, and the first two LoginData fields are prefilled from a stored alarm's id and
     * time (empty without one). The referral link is loaded alongside, null on failure.
     */
    private fun setInitialStep() {
        viewModelScope.launch {
            try {
                val alarmDeferred = async {
                    // Alarms are stored per institution key; a fresh connection has none, so nothing loads.
                    args.institutionKey?.let { key ->
                        loadAlarmByBrokerNameUseCase(LoadAlarmByBrokerNameUseCase.Params(key)).getOrNull()
                    }
                }
                // Awaited right away, so the alarm load always finishes before the state update
                // below.
                val alarm: AlarmEntity? = alarmDeferred.await()
                // first() throws on a broker with no login methods; that lands in the catch below
                // and produces the error state.
                val loginMethods = storeUiState.value.institution.getLoginMethods()
                _storeUiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        stepStack = ImmutableWrapper(
                            currentState.stepStack.value + InstitutionConnectStep.Initial(
                                loginMethods,
                                LoginData(
                                    alarm?.id.orEmpty(),
                                    alarm?.time.orEmpty(),
                                    loginMethods.first(),
                                ),
                            )
                        ),
                        referralLink = getBrokerReferralLinkUseCase(NoRequest()).getOrNull(),
                    )
                }
                // The keyboard is raised only when nothing was prefilled from an alarm.
                if (alarm == null) {
                    _event.send(InstitutionConnectEvent.ShowKeyboard)
                }
            } catch (e: Exception) {
                // Any failure while building the first step resets the stack to a single Email
                // Initial step on an UNKNOWN__ broker and opens the error dialog.
                _storeUiState.update {
                    it.copy(
                        stepStack = ImmutableWrapper(
                            listOf(
                                InstitutionConnectStep.Initial(
                                    listOf(LoginMethod.Email),
                                    LoginData("", "", LoginMethod.Email),
                                ),
                            )
                        ),
                        institution = BrokerName.UNKNOWN__,
                        error = InstitutionErrorUiState(isDialogErrorVisible = true, error = e.toAppError()),
                    )
                }
            }
        }
    }

    /**
     * Stores the tapped option on a SelectChallenge step; if another step is current, the step is
     * returned unchanged.
     */
    private fun handleSelectChallenge(intent: InstitutionConnectIntent.SelectChallenge) {
        _storeUiState.update { currentState ->
            currentState.updateCurrentStep {
                if (this is InstitutionConnectStep.SelectChallenge) {
                    copy(selected = intent.selectedOption)
                } else {
                    this
                }
            }
        }
    }

    /**
     * On a method switch, the handle becomes the cached value for the new method and the cached
     * country code is reapplied. The password is left as typed. Steps other than Initial are
     * returned unchanged.
     */
    private fun handleSelectLoginMethod(intent: InstitutionConnectIntent.SelectLoginMethod) {
        _storeUiState.value = _storeUiState.value.updateCurrentStep {
            val loginValue = when (intent.method) {
                LoginMethod.Username -> username
                LoginMethod.Email -> email
                LoginMethod.Phone -> phone
            }
            val selectedCountryCode = countryCode
            if (this is InstitutionConnectStep.Initial) {
                copy(
                    loginData = loginData.copy(
                        handle = loginValue,
                        method = intent.method,
                        countryCode = selectedCountryCode,
                    )
                )
            } else {
                this
            }
        }
    }

    /**
     * Does nothing unless the current step is SelectChallenge and an option is selected. The
     * action then runs on the IO dispatcher with that step and option.
     */
    private fun handleSubmitChallengeSelection() {
        val challengeStep = storeUiState.value.currentStep as? InstitutionConnectStep.SelectChallenge ?: return
        val selectedOption = challengeStep.selected ?: return
        viewModelScope.launch(Dispatchers.IO) {
            SubmitChallengeSelectionAction(this@InstitutionConnectViewModel, challengeStep, selectedOption)()
        }
    }

    /**
     * Keeps the typed answer on a RespondToChallenge step; any other current step is left as is.
     */
    private fun handleUpdateChallengeAnswer(intent: InstitutionConnectIntent.UpdateChallengeAnswer) {
        _storeUiState.update { currentState ->
            currentState.updateCurrentStep {
                if (this is InstitutionConnectStep.RespondToChallenge) {
                    copy(answer = intent.answer)
                } else {
                    this
                }
            }
        }
    }

    /**
     * Skipping a question submits the fixed answer "NEXT_QUESTION" through the normal answer path,
     * with the loading animation turned off.
     */
    private fun handleNextQuestionPressed(challengeStep: InstitutionConnectStep.RespondToChallenge) {
        handleSubmitChallengeAnswer(
            challengeStep = challengeStep.copy(
                answer = "NEXT_QUESTION"
            ),
            enableAnimation = false
        )
    }

    private fun handleSubmitChallengeAnswer(
        challengeStep: InstitutionConnectStep.RespondToChallenge,
        enableAnimation: Boolean
    ) {
        // The first Initial step in the stack is passed along so the answer action can reach the
        // original login data.
        val initialStep = storeUiState.value.stepStack.value
            .firstOrNull { it is InstitutionConnectStep.Initial } as InstitutionConnectStep.Initial

        // Off the main thread; the action reports back through the view model's internal state and
        // error handlers.
        viewModelScope.launch(Dispatchers.IO) {
            SubmitChallengeAnswerAction(this@InstitutionConnectViewModel, enableAnimation, challengeStep, initialStep, challengeStep.answer)()
        }
    }

    /**
     * Shows the loading flag unless a code challenge is being answered. Then it sends the
     * credentials of the current Initial step; if Initial is not current, it stops before sending.
     */
    private fun handleSubmitLoginInfo() {
        _storeUiState.update {
            it.copy(isLoading = !storeUiState.value.isRespondingToCodeChallenge())
        }
        val initial = storeUiState.value.currentStep as? InstitutionConnectStep.Initial ?: return

        val loginData = initial.loginData

        viewModelScope.launch(Dispatchers.IO) {
            // Shown before the request, so on the Initial step the sheet plays CONNECTED then
            // FINALIZING while the call is in flight.
            onShowAnimationBottomSheet()
            // A null login identifier is sent as an empty string, and the reconnection flag is
            // taken from state rather than from the route.
            val response = institutionConnectRequestUseCase(
                InstitutionConnectRequestUseCase.Params(
                    storeUiState.value.institution,
                    loginData.getLoginIdentifier() ?: "",
                    loginData.password,
                    Optional.empty(),
                    storeUiState.value.isReconnection,
                )
            )
            // On failure the error animation runs, then the error action is handed to
            // executeOnTrue with the delegate's goToNextStep. getOrNull below is then null, so the
            // coroutine stops there.
            response.exceptionOrNull()?.let { error ->
                proceedIntentAnimation(AnimationStepIntent.ErrorCurrentStep)
                executeOnTrue(goToNextStep) { SubmitLoginInfoErrorAction(this@InstitutionConnectViewModel, error)() }
            }

            val connectResponse = response.getOrNull() ?: return@launch
            val currentStep = _storeUiState.value.currentStep ?: return@launch
            // Besides mapping the reply, this may track a success event, start redirection
            // validation and queue the save-password offer. Its step, or null on failure, decides
            // the animation outcome.
            val nextStep = nextStepFromConnectResponse(connectResponse, currentStep)
            onValidateNextStepAnimation(nextStep.getOrNull())
            executeOnTrue(goToNextStep) { SubmitLoginInfoResultAction(this@InstitutionConnectViewModel, nextStep)() }
        }
    }

    /**
     * Cached for later method switches and written as the handle of the current Initial step.
     */
    private fun handleUpdateUsername(intent: InstitutionConnectIntent.UpdateUsername) {
        username = intent.username
        _storeUiState.value = _storeUiState.value.updateCurrentStep {
            if (this is InstitutionConnectStep.Initial) {
                copy(
                    loginData = loginData.copy(
                        handle = intent.username
                    )
                )
            } else {
                this
            }
        }
    }

    /**
     * Same as username, but an email edit also clears a visible field error label; username and
     * phone edits do not.
     */
    private fun handleUpdateEmail(intent: InstitutionConnectIntent.UpdateEmail) {
        email = intent.email
        _storeUiState.value = _storeUiState.value.updateCurrentStep {
            if (this is InstitutionConnectStep.Initial) {
                copy(
                    loginData = loginData.copy(
                        handle = intent.email
                    )
                )
            } else {
                this
            }
        }
        if (_storeUiState.value.error.isLabelErrorVisible) {
            onDismissLabelError()
        }
    }

    /**
     * Cached for later method switches and written as the handle of the current Initial step.
     */
    private fun handleUpdatePhone(intent: InstitutionConnectIntent.UpdatePhone) {
        phone = intent.phone
        _storeUiState.value = _storeUiState.value.updateCurrentStep {
            if (this is InstitutionConnectStep.Initial) {
                copy(
                    loginData = loginData.copy(
                        handle = intent.phone
                    )
                )
            } else {
                this
            }
        }
    }

    /**
     * The password is not cached per method, so it stays in LoginData when the method is switched;
     * editing it clears a visible field error label.
     */
    private fun handleUpdatePassword(intent: InstitutionConnectIntent.UpdatePassword) {
        _storeUiState.value = _storeUiState.value.updateCurrentStep {
            if (this is InstitutionConnectStep.Initial) {
                copy(
                    loginData = loginData.copy(
                        password = intent.password
                    )
                )
            } else {
                this
            }
        }
        if (storeUiState.value.error.isLabelErrorVisible) {
            onDismissLabelError()
        }
    }

    /**
     * Cached so later method switches reapply it, and written to the current Initial step.
     */
    private fun handleUpdateCountryCode(intent: InstitutionConnectIntent.UpdateCountryCode) {
        countryCode = intent.countryCode
        _storeUiState.value = _storeUiState.value.updateCurrentStep {
            if (this is InstitutionConnectStep.Initial) {
                copy(
                    loginData = loginData.copy(
                        countryCode = intent.countryCode
                    )
                )
            } else {
                this
            }
        }
    }

    /**
     * A credential-manager fill writes handle and password into every Initial step in the stack,
     * whatever method is selected. It does not touch the per-method caches, so a later method
     * switch replaces this handle with the cached value.
     */
    private fun handleApplyCredentialManagerLogin(intent: InstitutionConnectIntent.ApplyCredentialManagerLogin) {
        _storeUiState.update { currentState ->
            currentState.copy(
                stepStack = ImmutableWrapper(
                    currentState.stepStack.value.map { step ->
                        when (step) {
                            is InstitutionConnectStep.Initial -> {
                                step.copy(
                                    loginData = step.loginData.copy(
                                        handle = intent.username,
                                        password = intent.password,
                                    )
                                )
                            }

                            else -> step
                        }
                    }
                ),
            )
        }
    }

    /**
     * Back first closes the authorize-device overlay. With a single step it closes the screen;
     * otherwise it drops straight to the first step: [Initial, SelectChallenge,
     * RespondToChallenge] becomes [Initial].
     */
    private fun handlePressedBack() {
        if (storeUiState.value.isAuthorizeDeviceVisible) {
            hideAuthorizeDevice()
            return
        }
        if (_storeUiState.value.stepStack.value.size == 1) {
            viewModelScope.launch {
                _event.send(InstitutionConnectEvent.CloseInstitutionConnect)
            }
        } else {
            _storeUiState.update {
                it.copy(
                    stepStack = ImmutableWrapper(it.stepStack.value.take(1)),
                )
            }
        }
    }

    /**
     * The message and current step are read before the error is cleared. A captcha step that
     * failed with an incorrect-credentials message then goes back to the first step so the user
     * can retype them.
     */
    private fun onDismissDialogError() {
        val isIncorrectPasswordError =
            _storeUiState.value.error.error?.message.orEmpty()
                .contains(other = "Incorrect password or username", ignoreCase = true)
        val currentStep = _storeUiState.value.currentStep
        _storeUiState.update {
            it.copy(
                error = it.error.copy(
                    isDialogErrorVisible = false,
                    error = null,
                    isNonUSAccountVisible = false,
                    isStillHavingTroubleVisible = false,
                )
            )
        }

        val isCaptchaStep =
            (currentStep as? InstitutionConnectStep.RespondToChallenge)?.challenge is InstitutionConnectStep.Challenge.Captcha

        if (isCaptchaStep && isIncorrectPasswordError) {
            handlePressedBack()
        }
    }

    /**
     * Hides only the toast; other error flags are kept.
     */
    private fun onDismissToastNotification() {
        _storeUiState.update { it.copy(error = it.error.copy(isToastNotificationVisible = false)) }
    }

    /**
     * Clears only the field label flag, leaving dialog and toast state untouched.
     */
    private fun onDismissLabelError() {
        if (_storeUiState.value.error.isLabelErrorVisible) {
            _storeUiState.update { it.copy(error = it.error.copy(isLabelErrorVisible = false)) }
        }
    }

    /**
     * Sent as a one-shot event rather than stored in state, so it does not reappear on
     * recomposition.
     */
    private fun onShowErrorDeviceNoApproved() {
        viewModelScope.launch {
            _event.send(InstitutionConnectEvent.ShowErrorDeviceNoApproved)
        }
    }

    /**
     * Sets only the toast flag; paired with onShowLabelError for field errors.
     */
    private fun onShowToastError() {
        _storeUiState.update {
            it.copy(
                error = it.error.copy(
                    isToastNotificationVisible = true
                )
            )
        }
    }

    /**
     * Sets only the field label flag; paired with onShowToastError for field errors.
     */
    private fun onShowLabelError() {
        _storeUiState.update {
            it.copy(
                error = it.error.copy(
                    isLabelErrorVisible = true
                )
            )
        }
    }

    /**
     * Replaces the whole error state and stops loading, so toast, label, overlay-counter and other
     * error fields fall back to their defaults.
     */
    private fun onShowDialogError(error: AppError) {
        _storeUiState.update {
            it.copy(
                isLoading = false,
                error = InstitutionErrorUiState(isDialogErrorVisible = true, error = error),
            )
        }
    }

    /**
     * Alternates two notices: with the counter at 0 it shows the non-US notice and sets the
     * counter to 1. The next time it shows the still-having-trouble notice and resets the counter
     * to 0, so a third time shows the non-US notice again.
     */
    private fun onShowNonUsAccountError() {
        _storeUiState.update {
            val errorState = it.error
            if (errorState.nonUSAccountErrorCounter == 0) {
                it.copy(
                    error = errorState.copy(
                        isNonUSAccountVisible = true,
                        nonUSAccountErrorCounter = errorState.nonUSAccountErrorCounter + 1,
                    ),
                )

            } else {
                it.copy(
                    error = errorState.copy(
                        isStillHavingTroubleVisible = true,
                        nonUSAccountErrorCounter = 0,
                    ),
                )
            }
        }
    }

    /**
     * Internal so the action objects can close the overlay; back handling uses it too.
     */
    internal fun hideAuthorizeDevice() {
        _storeUiState.update { it.copy(isAuthorizeDeviceVisible = false) }
    }

    /**
     * A visible authorize-device overlay takes priority over the current step. Every non-empty
     * list ends with AnimationLoadingStep.FINALIZING, and steps not listed get an empty list.
     */
    internal fun onShowAnimationBottomSheet() {
        val currentStep = storeUiState.value.currentStep
        val animationsStep = when {
            storeUiState.value.isAuthorizeDeviceVisible -> listOf(
                AnimationLoadingStep.VERIFY,
                AnimationLoadingStep.FINALIZING
            )

            // Each challenge kind plays its own first phase: a Captcha challenge plays CAPTCHA
            // then FINALIZING.
            currentStep is InstitutionConnectStep.RespondToChallenge -> {
                val firstSteps = when (currentStep.challenge) {
                    is InstitutionConnectStep.Challenge.Birthday -> {
                        AnimationLoadingStep.BIRTHDAY
                    }

                    is InstitutionConnectStep.Challenge.Captcha -> {
                        AnimationLoadingStep.CAPTCHA
                    }

                    is InstitutionConnectStep.Challenge.Code -> {
                        AnimationLoadingStep.VERIFY_CODE
                    }

                    is InstitutionConnectStep.Challenge.Question -> {
                        AnimationLoadingStep.ANSWER
                    }

                    is InstitutionConnectStep.Challenge.ApproveDevice -> {
                        AnimationLoadingStep.VERIFY
                    }
                }
                listOf(firstSteps, AnimationLoadingStep.FINALIZING)
            }

            else -> {
                // LoginComplete, AccountBlocked and any other step get an empty list.
                when (currentStep) {
                    is InstitutionConnectStep.SelectChallenge -> {
                        listOf(
                            AnimationLoadingStep.VERIFY,
                            AnimationLoadingStep.FINALIZING
                        )
                    }

                    is InstitutionConnectStep.Initial -> {
                        listOf(
                            AnimationLoadingStep.CONNECTED,
                            AnimationLoadingStep.FINALIZING
                        )
                    }

                    else -> {
                        emptyList()
                    }
                }
            }
        }
        // Whether a code challenge is being answered travels with the step list to the animation
        // delegate.
        proceedIntentAnimation(
            AnimationStepIntent.ShowAnimation(
                animationsStep,
                storeUiState.value.isRespondingToCodeChallenge()
            )
        )
    }

    /**
     * A missing next step plays the error animation; a next step reports success as
     * validateNextStepAnimation decides.
     */
    internal fun onValidateNextStepAnimation(nextStep: InstitutionConnectStep?) {
        // Returns at once; the outcome is worked out in viewModelScope, so an IO-thread caller
        // does not wait on it.
        viewModelScope.launch {
            if (nextStep == null) {
                proceedIntentAnimation(AnimationStepIntent.ErrorCurrentStep)
            } else {
                validateNextStepAnimation(nextStep, this@InstitutionConnectViewModel)
            }
        }
    }

    /**
     * Authorizing a device re-submits the current challenge answer through the normal intent path.
     * It does nothing unless a RespondToChallenge step is current.
     */
    private fun pressedAuthorizeDevice() {
        viewModelScope.launch {
            onProceedIntent(InstitutionConnectIntent.SubmitChallengeAnswer)
        }
    }

    /**
     * The error dialog is dismissed and the contact event is tracked in every case. Intercom chat
     * is opened when remote config enables it; otherwise the contact form is.
     */
    private fun pressedContactWithSupport() {
        viewModelScope.launch {
            onDismissDialogError()
            MobileSdkServiceLocator.getAnalyticsClient()
                .track(KycMismatchContactUsEvent())
            if (remoteConfigService.isIntercomEnabled) {
                MobileSdkServiceLocator.getAnalyticsClient().track(
                    OpenedIntercomEvent("InstitutionConnectView")
                )
                _event.send(InstitutionConnectEvent.NavigateToChatWithSupport)
            } else {
                _event.send(InstitutionConnectEvent.NavigateToContactUs)
            }
        }
    }

    /**
     * Starts brokerage creation through the redirection delegate with no-op callbacks.
     */
    private fun createAccountPressed() {
        viewModelScope.launch {
            redirectToCreateBrokerage({}, {})
        }
    }

    /**
     * Sorts a thrown error into one UI reaction. Precedence runs: approve-device challenge,
     * repeated device-not-recognized, device-not-recognized, Webull non-US message, login field
     * error, then a generic dialog.
     */
    private fun handleErrorThrow(error: Throwable) {
        val state = _storeUiState.value
        val errorThrow = error.message.orEmpty()
        // Webull only. It matches a fixed phrase or the remote-config message. The blank check
        // matters because contains of an empty string is true for any message, which would flag
        // every Webull error.
        val isDeviceNotRecognized = state.institution == BrokerName.WEBULL &&
                (errorThrow.contains(
                    "authorize it using a trusted device previously logged in to Webull",
                    ignoreCase = true
                ) || (!webullPushErrorMessage.isBlank() &&
                        errorThrow.contains(webullPushErrorMessage, ignoreCase = true)))

        // The failure is tracked for every error before it is classified, with "Unknown error"
        // when there is no message.
        MobileSdkServiceLocator.getAnalyticsClient().track(
            BrokerConnectFailEvent(
                storeUiState.value.institution.name,
                error.message ?: "Unknown error",
            )
        )
        // The two arms apply the same rules, except that on a RespondToChallenge step with an
        // ApproveDevice challenge, any error shows the device-not-approved event.
        when {
            _storeUiState.value.currentStep is InstitutionConnectStep.RespondToChallenge -> {
                val respondToChallenge =
                    _storeUiState.value.currentStep as InstitutionConnectStep.RespondToChallenge
                if (respondToChallenge.challenge is InstitutionConnectStep.Challenge.ApproveDevice) {
                    onShowErrorDeviceNoApproved()
                } else if (isDeviceNotRecognized && approvalError >= 3) {
                    // Fourth or later device-not-recognized error on a challenge step: the longer
                    // instructions dialog replaces the overlay, and the counter stays as it is.
                    onShowDialogError(
                        error.toAppError(
                            "Open Webull and authorize the device via the push notification\n\t\u2192 Make sure push notifications are enabled in Webull\n\nIf you already authorized the device, press the 'Submit' or 'Verify' button.\n\t\u2192 If the issue persists, please contact support."
                        )
                    )
                } else if (isDeviceNotRecognized) {
                    // First occurrence shows only the overlay. The second and third also show the
                    // short dialog, and each time the counter rises before the overlay opens.
                    if (approvalError != 0) {
                        onShowDialogError(
                            error.toAppError(
                                "Make sure push notifications are enabled in Webull, If the issue persists, please contact support."
                            )
                        )
                    }
                    approvalError++
                    showAuthorizeDevice()
                } else if (_storeUiState.value.institution == BrokerName.WEBULL && error.message.orEmpty()
                        .contains("Cannot read properties of undefined")
                ) {
                    // Webull replies containing this phrase are shown as the alternating non-US
                    // account notices.
                    onShowNonUsAccountError()
                } else if (_storeUiState.value.hasLoginFieldError(error.message.orEmpty())) {
                    onShowLabelError()
                    onShowToastError()
                } else {
                    onShowDialogError(error.toAppError())
                }
            }

            // Same device-not-recognized handling as inside the challenge arm, applied to errors
            // from any other step.
            isDeviceNotRecognized && approvalError >= 3 -> {
                onShowDialogError(
                    error.toAppError(
                        "Open Webull and authorize the device via the push notification\n\t\u2192 Make sure push notifications are enabled in Webull\n\nIf you already authorized the device, press the 'Submit' or 'Verify' button.\n\t\u2192 If the issue persists, please contact support."
                    )
                )
            }

            isDeviceNotRecognized -> {
                if (approvalError != 0) {
                    onShowDialogError(
                        error.toAppError(
                            "Make sure push notifications are enabled in Webull, If the issue persists, please contact support."
                        )
                    )
                }
                approvalError++
                showAuthorizeDevice()
            }

            // Outside a challenge step, the same Webull phrase also leads to the non-US account
            // notices.
            _storeUiState.value.institution == BrokerName.WEBULL && error.message.orEmpty()
                .contains(
                    other = "Cannot read properties of undefined"
                ) -> {
                onShowNonUsAccountError()
            }

            _storeUiState.value.hasLoginFieldError(error.message.orEmpty()) -> {
                onShowLabelError()
                onShowToastError()
            }

            else -> {
                onShowDialogError(error.toAppError())
            }
        }
    }

    /**
     * getTypeException splits errors: the first callback's argument is wrapped in
     * AppError.InternetError and shown as a dialog, and everything else is classified by
     * handleErrorThrow.
     */
    internal fun handleError(error: Throwable) {
        error.getTypeException(
            { onShowDialogError(AppError.InternetError(it)) },
            ::handleErrorThrow
        )
    }

    /**
     * Single entry point for UI intents. ResendCodePressed is ignored, SubmitChallengeAnswer and
     * HandleChallengeResponse share one path, and ShowError wraps its string in a Throwable so it
     * is classified by message.
     */
    override fun onProceedIntent(intent: InstitutionConnectIntent) {
        when (intent) {
            is InstitutionConnectIntent.SelectLoginMethod -> handleSelectLoginMethod(intent)
            is InstitutionConnectIntent.UpdateUsername -> handleUpdateUsername(intent)
            is InstitutionConnectIntent.UpdateEmail -> handleUpdateEmail(intent)
            is InstitutionConnectIntent.UpdatePassword -> handleUpdatePassword(intent)
            is InstitutionConnectIntent.UpdatePhone -> handleUpdatePhone(intent)
            is InstitutionConnectIntent.UpdateCountryCode -> handleUpdateCountryCode(intent)
            is InstitutionConnectIntent.SubmitLoginInfo -> handleSubmitLoginInfo()
            is InstitutionConnectIntent.ResendCodePressed -> Unit
            is InstitutionConnectIntent.SelectChallenge -> handleSelectChallenge(intent)
            is InstitutionConnectIntent.SubmitChallengeSelection -> handleSubmitChallengeSelection()
            is InstitutionConnectIntent.NextQuestionPressed -> {
                (storeUiState.value.currentStep as? InstitutionConnectStep.RespondToChallenge)?.let { nextStep ->
                    handleNextQuestionPressed(nextStep)
                }
            }

            is InstitutionConnectIntent.UpdateChallengeAnswer -> handleUpdateChallengeAnswer(intent)
            is InstitutionConnectIntent.SubmitChallengeAnswer,
            is InstitutionConnectIntent.HandleChallengeResponse -> (storeUiState.value.currentStep as? InstitutionConnectStep.RespondToChallenge)?.let { nextStep ->
                handleSubmitChallengeAnswer(nextStep, true)
            }

            is InstitutionConnectIntent.PressedBack -> handlePressedBack()
            is InstitutionConnectIntent.ErrorDialogDismissed -> onDismissDialogError()
            is InstitutionConnectIntent.ToastDismissed -> onDismissToastNotification()
            is InstitutionConnectIntent.ShowError -> handleError(Throwable(intent.error))
            InstitutionConnectIntent.AnimationFinished -> animationFinished()
            InstitutionConnectIntent.PressedContactSupport -> pressedContactWithSupport()
            InstitutionConnectIntent.RecordTimeOutError -> recordTimeOutError()
            InstitutionConnectIntent.CreateAccountPressed -> createAccountPressed()
            InstitutionConnectIntent.PressedAuthorizeDevice -> pressedAuthorizeDevice()
            InstitutionConnectIntent.ShowAuthorizeDevice -> showAuthorizeDevice()
            is InstitutionConnectIntent.ApplyCredentialManagerLogin -> handleApplyCredentialManagerLogin(intent)
        }
    }

    /**
     * Tracks a success view with the current step's class name, for example "LoginComplete". It
     * then waits on the navigation gate before running the redirection delegate's event.
     */
    private fun animationFinished() {
        viewModelScope.launch {
            _storeUiState.value.currentStep?.let {
                recordSuccessLogin(it::class.simpleName.toString())
            }

            // Suspends here while a save-password offer is pending, so the redirect cannot
            // overtake it.
            isNavigationEnabled.waitUntilValidateCondition { it }
            institutionRedirectExecuteEvent()
        }
    }

    /**
     * Every success view event is sent with false and an empty string besides the broker name,
     * step name and given step.
     */
    private fun recordSuccessLogin(step: String) {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient().track(
                BrokerConnectStepEvent(
                    _storeUiState.value.institution.name,
                    BrokerConnectStepName.SUCCESS_LOGIN_VIEW,
                    step,
                    false,
                    "",
                )
            )
        }
    }

    /**
     * The timeout is tagged with the current step's testing tag from the helper, or LOGIN_VIEW
     * when the helper has none.
     */
    private fun recordTimeOutError() {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient().track(
                BrokerTimeOutEvent(
                    storeUiState.value.institution.name,
                    InstitutionConnectStateHelper.stepInfoFor(storeUiState.value)?.testingTag
                        ?: BrokerConnectStepName.LOGIN_VIEW,
                    false,
                    false,
                )
            )
        }
    }

    /**
     * Opening the overlay also stops loading, so the spinner does not sit behind it.
     */
    private fun showAuthorizeDevice() {
        _storeUiState.update { it.copy(isLoading = false, isAuthorizeDeviceVisible = true) }
    }

    /**
     * A missing institution key fails the step. Otherwise a missing challenge id becomes empty,
     * options are copied with the first one preselected, and the type defaults to SMS.
     */
    private fun makeSelectChallengeStep(connectResponse: InstitutionConnectDomain): Result<InstitutionConnectStep> {
        val challengeId = connectResponse.challengeId ?: ""
        val institutionKey = connectResponse.institutionKey
            ?: return Result.failure(AppError.UnexpectedError("Error, institution key not found"))
        return Result.success(
            InstitutionConnectStep.SelectChallenge(
                institutionKey,
                challengeId,
                connectResponse.challengeOptions?.toList() ?: emptyList(),
                connectResponse.challengeOptions?.firstOrNull(),
                connectResponse.challengeType ?: InstitutionConnectChallengeType.SMS
            )
        )
    }

    /**
     * Builds the answer step. The challenge kind is chosen first by captcha type, then by the
     * special Webull id, then by the generic type mapping.
     */
    private fun makeRespondToChallengeStep(
        connectResponse: InstitutionConnectDomain,
        currentStep: InstitutionConnectStep
    ): Result<InstitutionConnectStep> {
        val institutionKey = connectResponse.institutionKey
            ?: return Result.failure(AppError.UnexpectedError("Error, institution key not found"))
        var challenge: InstitutionConnectStep.Challenge? = when {
            connectResponse.challengeType == InstitutionConnectChallengeType.CAPTCHA -> {
                // A captcha that cannot be decoded fails the step. The second Captcha argument is
                // true unless the current step is already a captcha challenge, so a repeated
                // captcha gets false.
                val captcha = runCatching {
                    json.decodeFromString(
                        WebullCaptcha.serializer(),
                        connectResponse.captchaInfo ?: ""
                    )
                }.getOrElse { return Result.failure(AppError.UnexpectedError("Error, captcha not found")) }
                InstitutionConnectStep.Challenge.Captcha(
                    captcha,
                    currentStep !is InstitutionConnectStep.RespondToChallenge || currentStep.challenge !is InstitutionConnectStep.Challenge.Captcha
                )
            }

            // For Webull, challenge id "1001" becomes a Birthday challenge before the type mapping
            // is consulted.
            storeUiState.value.institution == BrokerName.WEBULL && connectResponse.challengeId == "1001" -> {
                InstitutionConnectStep.Challenge.Birthday
            }

            else -> connectResponse.challengeType.toChallenge()
        }
        // The Question from the type mapping is only a placeholder; the first challenge option
        // becomes its text, and with no options the step fails.
        if (challenge is InstitutionConnectStep.Challenge.Question) {
            val question = connectResponse.challengeOptions?.firstOrNull()
                ?: return Result.failure(AppError.UnexpectedError("Error, challenge question not found"))
            challenge = InstitutionConnectStep.Challenge.Question(question)
        }
        // An unmapped type falls back to an SMS code challenge; the answer always starts empty.
        return Result.success(
            InstitutionConnectStep.RespondToChallenge(
                institutionKey,
                connectResponse.challengeId.orEmpty(),
                challenge ?: InstitutionConnectStep.Challenge.Code(InstitutionConnectStep.CodeType.SMS),
                ""
            )
        )
    }

    /**
     * SMS, EMAIL, TRADE_LOGIN and APP become code challenges of matching kind, PROMPT becomes
     * device approval, and SECURITY_QUESTION an empty-text Question filled in later. Any other
     * type, or null, gives null.
     */
    private fun InstitutionConnectChallengeType?.toChallenge(): InstitutionConnectStep.Challenge? = when (this) {
        InstitutionConnectChallengeType.SMS -> InstitutionConnectStep.Challenge.Code(
            InstitutionConnectStep.CodeType.SMS
        )

        InstitutionConnectChallengeType.EMAIL -> InstitutionConnectStep.Challenge.Code(
            InstitutionConnectStep.CodeType.Email
        )

        InstitutionConnectChallengeType.SECURITY_QUESTION -> InstitutionConnectStep.Challenge.Question("")

        InstitutionConnectChallengeType.TRADE_LOGIN -> InstitutionConnectStep.Challenge.Code(
            InstitutionConnectStep.CodeType.TradeLogin
        )

        InstitutionConnectChallengeType.APP -> InstitutionConnectStep.Challenge.Code(
            InstitutionConnectStep.CodeType.Authenticator
        )

        InstitutionConnectChallengeType.PROMPT -> InstitutionConnectStep.Challenge.ApproveDevice
        else -> null
    }

    /**
     * Maps a connect reply to the next step. LOGIN_COMPLETE also tracks success and starts
     * redirection validation before returning, and an unknown step is a failure. A successful step
     * may then queue the save-password offer.
     */
    internal suspend fun nextStepFromConnectResponse(
        response: InstitutionConnectDomain,
        currentStep: InstitutionConnectStep
    ): Result<InstitutionConnectStep> {
        val result: Result<InstitutionConnectStep> = when (response.connectStep) {
            InstitutionConnectStepDomain.LOGIN_COMPLETE -> {
                MobileSdkServiceLocator.getAnalyticsClient().track(
                    BrokerConnectSuccessEvent(storeUiState.value.institution.name)
                )
                validateInstitutionRedirection(response.institution, null, null)
                Result.success(InstitutionConnectStep.LoginComplete)
            }

            InstitutionConnectStepDomain.SELECT_CHALLENGE -> makeSelectChallengeStep(response)

            InstitutionConnectStepDomain.RESPOND_TO_CHALLENGE -> makeRespondToChallengeStep(response, currentStep)

            InstitutionConnectStepDomain.ACCOUNT_BLOCKED -> Result.success(InstitutionConnectStep.AccountBlocked)

            else -> Result.failure(
                AppError.UnexpectedError("Unhandled institution connect response")
            )
        }
        val nextStep = result.getOrNull()
        if (nextStep != null && shouldSavePasswordVisible(nextStep, currentStep)) {
            offerSaveBrokerPasswordToCredentialManager()
        }
        return result
    }

    /**
     * Offers saving only on the move from an Initial step to a non-Initial, non-captcha step, with
     * non-blank credentials in the first Initial step and no earlier offer. Initial to
     * SelectChallenge with handle "x" and password "y" gives true the first time and false after.
     */
    private fun shouldSavePasswordVisible(
        nextStep: InstitutionConnectStep,
        currentStep: InstitutionConnectStep,
    ): Boolean {
        val isCaptchaChallenge = nextStep is InstitutionConnectStep.RespondToChallenge &&
                nextStep.challenge is InstitutionConnectStep.Challenge.Captcha
        if (isCaptchaChallenge) {
            return false
        }
        if (currentStep !is InstitutionConnectStep.Initial || nextStep is InstitutionConnectStep.Initial) {
            return false
        }
        val initialStep = storeUiState.value.stepStack.value
            .firstOrNull { it is InstitutionConnectStep.Initial } as? InstitutionConnectStep.Initial
        val username = initialStep?.loginData?.handle.orEmpty()
        val password = initialStep?.loginData?.password.orEmpty()
        return !username.isBlank() && !password.isBlank() && !saveBrokeragePasswordViewed.get()
    }

    /**
     * Credentials are checked again inside the coroutine. The offer is marked as seen, and the
     * navigation gate is closed before the event is sent, so animationFinished holds the redirect
     * until the host reopens it.
     */
    private fun offerSaveBrokerPasswordToCredentialManager() {
        viewModelScope.launch {
            val initialStep = storeUiState.value.stepStack.value
                .mapNotNull { it as? InstitutionConnectStep.Initial }
                .firstOrNull()
                ?: return@launch
            val loginData = initialStep.loginData
            val username = loginData.handle
            val password = loginData.password
            if (username.isBlank() || password.isBlank()) {
                return@launch
            }
            saveBrokeragePasswordViewed.compareAndSet(
                /* expect = */ false,
                /* newValue = */ true,
            )
            isNavigationEnabled.update { false }
            _event.send(
                InstitutionConnectEvent.OfferSaveBrokerPassword(
                    username,
                    password,
                    storeUiState.value.institution,
                )
            )
        }
    }

    companion object {
        const val CHALLENGE_RESPONSE_PROMPT = "prompt-yes"
    }

    /**
     * Used by Hilt assisted injection to supply the route when the view model is created.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: InstitutionConnectRoute): InstitutionConnectViewModel
    }

    /**
     * Read-only view; the getter reads the backing var each time, so it reflects the flow chosen
     * in init.
     */
    override val storeUiState: StateFlow<InstitutionConnectState>
        get() = _storeUiState

    /**
     * receiveAsFlow hands each event to a single collector rather than broadcasting it.
     */
    val event: Flow<InstitutionConnectEvent> = _event.channel.receiveAsFlow()

    /**
     * The host calls this once the save-password UI ends; until then animationFinished keeps
     * waiting and no redirect happens.
     */
    fun onPasswordManagerSaveFlowFinishedAfterLogin() {
        isNavigationEnabled.update { true }
    }
}
