/*
 * Runs the screen that offers to open an account with one broker. The state is built from the
 * navigation args. Then init records a screen view and starts two coroutines: one fills in the
 * referral promotion and the other fills in the signup URL. proceedIntent turns UI intents into
 * one-off navigation events on a channel. The create-account path first waits on the state flow
 * until the signup URL load has cleared invisibleLoading, and only then emits the URL. Every state
 * change goes through update with copy, so the coroutines change only the fields they set.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.BrokerSignupURLOption
import finance.iris.autopilot.domain.full.usecase.institution.ResolveBrokerSignupURLUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.event.CreateSpecificBrokerageAccountEvent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.intent.CreateSpecificBrokerageAccountIntent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.state.CreateSpecificBrokerageAccountState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ClickedBrokerSignupLinkEvent
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = CreateSpecificBrokerageAccountViewModel.Factory::class)
class CreateSpecificBrokerageAccountViewModel @AssistedInject constructor(
    private val resolveBrokerSignupURLUseCase: ResolveBrokerSignupURLUseCase,
    private val getBrokerReferralLinkUseCase: GetBrokerReferralLinkUseCase,
    @Assisted private val args: CreateSpecificBrokerageAccountArgs,
) : ViewModel() {

    // Assisted Inject
    @AssistedFactory
    interface Factory {
        /**
         * The caller passes args at creation, because the dependency graph cannot provide them.
         */
        fun create(args: CreateSpecificBrokerageAccountArgs): CreateSpecificBrokerageAccountViewModel
    }

    // MARK: State management
    private val _state =
        MutableStateFlow(getInitialState())

    val state: StateFlow<CreateSpecificBrokerageAccountState> = _state.asStateFlow()

    // MARK: Navigation
    private val _event =
        CustomChannel<CreateSpecificBrokerageAccountEvent>()

    /**
     * Each event sent on the channel reaches only one collector, and only once, unlike state,
     * which replays its latest value.
     */
    val event: Flow<CreateSpecificBrokerageAccountEvent> = _event.channel.receiveAsFlow()

    // MARK: Init
    init {
        // This can read state.value here because _state is declared above init and is therefore
        // already initialised.
        recordScreenView()
        loadReferralLink()
        // This call sets invisibleLoading while it runs, which is the flag pressedCreateAccount
        // waits on.
        loadSignupURL()
    }

    fun proceedIntent (intent: CreateSpecificBrokerageAccountIntent) {
        when (intent) {
            CreateSpecificBrokerageAccountIntent.LinkExistingBrokeragePressed -> linkExistingBrokeragePressed()
            CreateSpecificBrokerageAccountIntent.PressedBack -> pressedBack()
            CreateSpecificBrokerageAccountIntent.SkipPressed -> skipPressed()
            CreateSpecificBrokerageAccountIntent.PressedCreateAccount -> pressedCreateAccount()
        }
    }

    private fun linkExistingBrokeragePressed() {
        viewModelScope.launch {
            _event.send(CreateSpecificBrokerageAccountEvent.NavigateToSelectSpecificBrokerage)
        }
    }

    private fun getInitialState(): CreateSpecificBrokerageAccountState {
        // The broker name is fixed for the view model's lifetime, and both loaders and the
        // analytics calls read it from state.
        val brokerName = BrokerName.fromString(args.brokerName)

        return CreateSpecificBrokerageAccountState(
            brokerName = brokerName,
            referralLink = null,
            isSkipButtonEnabled = args.enableSkipButton,
            creditAmount = null,
            signupURLOption = null,
            isLoadingSignupURL = false,
            invisibleLoading = false,
        )
    }

    private fun loadReferralLink() {
        viewModelScope.launch {
            // Only success is handled, so a failed lookup leaves referralLink and creditAmount
            // null.
            getBrokerReferralLinkUseCase(NoRequest()).onSuccess { promotedBroker ->
                // Only use the promotion if it is for the broker shown on this screen
                val matchingBroker = promotedBroker
                    ?.takeIf { it.broker == _state.value.brokerName }
                val referralLink = matchingBroker
                    ?.referralLink
                    ?.takeIf { it.isNotBlank() }

                _state.update { it.copy(
                    referralLink = referralLink,
                    creditAmount = matchingBroker?.creditAmount
                ) }
            }
        }
    }

    private fun loadSignupURL() {
        viewModelScope.launch {
            // This is raised before the lookup so that a create-account press during the call
            // knows to wait.
            _state.update { it.copy(invisibleLoading = true) }

            val result = resolveBrokerSignupURLUseCase(state.value.brokerName)
            if (result.isSuccess)  {
                _state.update { it.copy(
                    signupURLOption = result.getOrThrow(),
                    invisibleLoading = false
                ) }
            }

            // Fallback
            if (result.isFailure)  {
                // The fallback uses the broker's own urlAPI. Both branches leave signupURLOption
                // set and invisibleLoading false, which the wait in pressedCreateAccount depends
                // on.
                _state.update { it.copy(
                   signupURLOption = BrokerSignupURLOption(url = state.value.brokerName.urlAPI),
                    invisibleLoading = false
                ) }
            }
        }
    }

    private fun pressedBack() {
        viewModelScope.launch {
            _event.send(CreateSpecificBrokerageAccountEvent.NavigateBack)
        }
    }

    private fun pressedCreateAccount() {
        viewModelScope.launch {
            // Wait for the signup URL to finish loading before continuing
            if (state.value.invisibleLoading) {
                // This is the visible loading flag for the UI, separate from invisibleLoading, and
                // is shown only when the user actually has to wait.
                _state.update { it.copy(isLoadingSignupURL = true) }

                // This waits on the state flow until invisibleLoading turns false, which happens
                // in either outcome of loadSignupURL.
                state.waitUntilValidateCondition { !it.invisibleLoading }

                _state.update { it.copy(isLoadingSignupURL = false) }
            }

            // Send analytic event
            MobileSdkServiceLocator.getAnalyticsClient().track(
                ClickedBrokerSignupLinkEvent(_state.value.brokerName.name)
            )

            // The create-account event is sent only when a URL option exists.
            _state.value.signupURLOption?.let { sendCreateAccountEvent(it) }
        }
    }

    private fun recordScreenView() {
        // Only ROBINHOOD and PUBLIC produce a screen name, so other brokers record no screen view.
        val screenName = when (state.value.brokerName) {
            BrokerName.ROBINHOOD -> ScreenName.CreateBrokerageAccount(state.value.brokerName.name)
            BrokerName.PUBLIC -> ScreenName.CreateBrokerageAccount(state.value.brokerName.name)
            else -> null
        }

        screenName?.let { MobileSdkServiceLocator.getAnalyticsClient().trackScreen(it) }
    }

    /**
     * This is a suspend function because sending on the channel can suspend, so it must run inside
     * the coroutine launched by pressedCreateAccount.
     */
    private suspend fun sendCreateAccountEvent(brokerSignupURL: BrokerSignupURLOption) {
        _event.send(
            CreateSpecificBrokerageAccountEvent.CreateAccount(
                broker = state.value.brokerName,
                url = brokerSignupURL.url
            )
        )
    }

    private fun skipPressed() {
        viewModelScope.launch {
            // Skip emits the same NavigateToSelectSpecificBrokerage event as linking an existing
            // brokerage.
            _event.send(CreateSpecificBrokerageAccountEvent.NavigateToSelectSpecificBrokerage)
        }
    }
}
