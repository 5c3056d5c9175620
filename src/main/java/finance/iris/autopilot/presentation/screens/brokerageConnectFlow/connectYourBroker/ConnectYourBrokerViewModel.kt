/*
 * Drives the broker-selection screen by turning user intents into state changes and one-shot
 * navigation events. The initial ConnectYourBrokerState is built synchronously in init from
 * remote-config use cases and the locally stored user session; only the referral link is filled in
 * later, from a coroutine. The UI calls onProceedIntent, which routes each intent to a private
 * handler that logs an analytics event, sends a ConnectYourBrokerEvent through a channel, or
 * updates the state flow. Brokerage-enabled behaviour such as error dismissal, installed-app
 * checks and the create-brokerage redirect comes from BrokerageEnabledDelegate through Kotlin
 * interface delegation.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokersInBetaUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetCurrentlyPrioritizeBrokerageUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingBrokerageConnectionOptionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsBetaBrokerPrimerEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsBrokeragePromotionBannerEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsConnectRobinhoodFromClientEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUSBadgeEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.SkipSecurityInfoUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.event.ConnectYourBrokerEvent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.intent.ConnectYourBrokerIntent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.state.ConnectYourBrokerState
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BetaBrokerTappedEvent
import finance.iris.autopilot.sdk.mobile.schema.ClickedDontHaveBrokerageEvent
import finance.iris.autopilot.sdk.mobile.schema.CreateAccountBannerPressedEvent
import finance.iris.autopilot.sdk.mobile.schema.DontSeeBrokerEvent
import finance.iris.autopilot.sdk.mobile.schema.SelectBrokerEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.orDefaultBroker
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Only three use cases are kept as properties because handlers call them after construction; the
 * others are plain constructor parameters and are read once in init.
 */
@HiltViewModel
class ConnectYourBrokerViewModel @Inject constructor(
    private val isConnectRobinhoodFromClientEnabled: IsConnectRobinhoodFromClientEnabledUseCase,
    private val skipSecurityInfoUseCase: SkipSecurityInfoUseCase,
    private val getBrokerReferralLinkUseCase: GetBrokerReferralLinkUseCase,
    userSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    isUSBadgeEnabledUseCase: IsUSBadgeEnabledUseCase,
    getBrokersInBetaUseCase: GetBrokersInBetaUseCase,
    isBetaBrokerPrimerEnabledUseCase: IsBetaBrokerPrimerEnabledUseCase,
    getCurrentlyPrioritizeBrokerageUseCase: GetCurrentlyPrioritizeBrokerageUseCase,
    isBrokeragePromotionBannerEnabledUseCase: IsBrokeragePromotionBannerEnabledUseCase,
    getOnboardingBrokerageConnectionOptionUseCase: GetOnboardingBrokerageConnectionOptionUseCase,
    brokerageEnabledDelegate: BrokerageEnabledDelegate,
) : ViewModel(), BrokerageEnabledDelegate by brokerageEnabledDelegate {

    /**
     * Declared without an initializer because its first value depends on use-case results that are
     * computed in init.
     */
    private val _storeUiState: MutableStateFlow<ConnectYourBrokerState>
    val storeUiState: StateFlow<ConnectYourBrokerState>

    /**
     * Each event is read through receiveAsFlow, so each one goes to a single collector and is
     * consumed once, not replayed.
     */
    private val _event = CustomChannel<ConnectYourBrokerEvent>(null)
    val event: Flow<ConnectYourBrokerEvent>

    init {
        // Every lookup below uses getOrNull, so a failed use case falls back to the orEmpty
        // default or to null instead of throwing out of construction.
        val brokersInBeta = getBrokersInBetaUseCase(NoRequest())
            .getOrNull()?.dataList.orEmpty()
        val isUSBadgeEnabled = isUSBadgeEnabledUseCase(NoRequest())
            .getOrNull()?.success.orEmpty()
        val isBetaBrokerPrimerEnabled = isBetaBrokerPrimerEnabledUseCase(NoRequest())
            .getOrNull()?.success.orEmpty()
        val currentlyPrioritizedBroker = getCurrentlyPrioritizeBrokerageUseCase(NoRequest())
            .getOrNull()
        val isBrokeragePromotionBannerEnabled = isBrokeragePromotionBannerEnabledUseCase(NoRequest())
            .getOrNull()?.success.orEmpty()
        // A failed or null result selects the BASELINE onboarding option.
        val onboardingOption =
            getOnboardingBrokerageConnectionOptionUseCase(NoRequest()).getOrNull()
                ?: OnboardingBrokerageConnectionOption.BASELINE
        val user = userSessionFromLocalUseCase(NoRequest()).getOrNull()
        // A missing session, meaning a null user, counts as onboarding not complete.
        val isOnboardingComplete = user?.isOnboardingComplete() == true

        val initialState = ConnectYourBrokerState(
            brokersInBeta = brokersInBeta,
            isUSBadgeEnabled = isUSBadgeEnabled,
            isBetaBrokerPrimerEnabled = isBetaBrokerPrimerEnabled,
            referralLink = null,
            showPromotedBottomSheet = false,
            currentlyPrioritizeBrokerage = currentlyPrioritizedBroker,
            isBrokeragePromotionBannerEnabled = isBrokeragePromotionBannerEnabled,
            onboardingBrokerageConnectionOption = onboardingOption,
            isMoreOptionsVisible = false,
            isOnboardingComplete = isOnboardingComplete,
        )

        // These assignments must run before loadPromotedBroker and the delegate calls below,
        // because those calls read or update the state and event properties.
        _storeUiState = MutableStateFlow(initialState)
        storeUiState = _storeUiState.asStateFlow()

        event = _event.channel.receiveAsFlow()

        // Starts an asynchronous fetch, so referralLink stays null in the first emitted state.
        loadPromotedBroker()
        updateBrokerageInstalled()

        // Re-initialize the brokerage delegate shortly after creation.
        viewModelScope.launch {
            // Runs on viewModelScope, so if the ViewModel is cleared within these 200 milliseconds
            // the call never happens.
            delay(timeMillis = 200)
            silenceInitializeBrokerageEnabledDelegate(silence = true)
        }
    }

    private fun dismissError() {
        // Forwards to the delegate, which owns the error state.
        dismissErrorFromBrokerageDelegate()
    }

    private fun dismissPromotedBottomSheet() {
        viewModelScope.launch {
            // update applies the copy atomically, so concurrent updates from other handlers are
            // not lost.
            _storeUiState.update {
                it.copy(showPromotedBottomSheet = false)
            }
        }
    }

    private fun loadPromotedBroker() {
        viewModelScope.launch {
            _storeUiState.update {
                // A failed lookup writes null, and then selectedCreateBrokerAccountBanner does
                // nothing.
                it.copy(referralLink = getBrokerReferralLinkUseCase(NoRequest()).getOrNull())
            }
        }
    }

    /**
     * Logs SelectBrokerEvent for every broker and BetaBrokerTappedEvent only for brokers in
     * brokersInBeta, then chooses where to go. For example, a beta broker with the primer enabled
     * and the skip flag not set sends NavigateToBetaBrokerPrimer; the same broker with the skip
     * flag set goes straight to redirectToConnectBroker.
     */
    private fun onBrokerageSelected(brokerage: BrokerName) {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient().track(
                SelectBrokerEvent(
                    brokerName = brokerage.getInstitutionDisplay()?.title.orEmpty(),
                ),
            )

            val isBrokerInBeta = storeUiState.value.brokersInBeta.contains(brokerage)
            if (isBrokerInBeta) {
                MobileSdkServiceLocator.getAnalyticsClient().track(
                    BetaBrokerTappedEvent(
                        brokerName = brokerage.getInstitutionDisplay()?.title.orEmpty(),
                    ),
                )
            }

            val isSkipSecurityInfoCompleted = skipSecurityInfoUseCase(NoRequest()).getOrNull()
            // A failed skip-security lookup counts the same as not skipped, so the user still sees
            // the security info or primer step.
            if (isSkipSecurityInfoCompleted?.success.orEmpty()) {
                redirectToConnectBroker(brokerage)
                // Ends the coroutine so no primer or security-info event follows the redirect.
                return@launch
            }

            if (storeUiState.value.isBetaBrokerPrimerEnabled && isBrokerInBeta) {
                _event.send(ConnectYourBrokerEvent.NavigateToBetaBrokerPrimer(brokerage = brokerage))
            } else {
                _event.send(ConnectYourBrokerEvent.NavigateToSecurityInfo(brokerage = brokerage))
            }
        }
    }

    private fun onDontSeeMyBrokerage() {
        viewModelScope.launch {
            // Tracking comes before the send, so the event is logged even if nothing collects the
            // navigation.
            MobileSdkServiceLocator.getAnalyticsClient().track(DontSeeBrokerEvent())
            _event.send(ConnectYourBrokerEvent.OnDontSeeMyBrokerage)
        }
    }

    private fun onNavigateUp() {
        viewModelScope.launch {
            _event.send(ConnectYourBrokerEvent.NavigateUp)
        }
    }

    private fun pressedShowMore() {
        // Runs without a coroutine because it neither suspends nor sends events; nothing in this
        // class sets the flag back to false.
        _storeUiState.update {
            it.copy(isMoreOptionsVisible = true)
        }
    }

    /**
     * Fidelity, Schwab, Vanguard and IBKR always use the frontend connection. Robinhood uses it
     * only when its remote flag returns success true. Every other broker uses the backend
     * connection.
     */
    private suspend fun redirectToConnectBroker(
        brokerName: BrokerName,
    ) {
        when (brokerName) {
            BrokerName.FIDELITY,
            BrokerName.SCHWAB,
            BrokerName.VANGUARD,
            BrokerName.IBKR,
            -> {
                _event.send(ConnectYourBrokerEvent.NavigateToConnectBrokerFrontend(brokerage = brokerName))
            }

            BrokerName.ROBINHOOD -> {
                val isConnectRobinhoodFromClientEnabled =
                    isConnectRobinhoodFromClientEnabled(NoRequest()).getOrNull()

                // A failed or null flag lookup fails this check, so Robinhood then falls back to
                // the backend route.
                if (isConnectRobinhoodFromClientEnabled?.success == true) {
                    _event.send(ConnectYourBrokerEvent.NavigateToConnectBrokerFrontend(brokerage = brokerName))
                } else {
                    _event.send(ConnectYourBrokerEvent.NavigateToConnectBrokerBackend(brokerName))
                }
            }

            else -> {
                _event.send(ConnectYourBrokerEvent.NavigateToConnectBrokerBackend(brokerName))
            }
        }
    }

    private fun selectedCreateBrokerAccountBanner() {
        viewModelScope.launch {
            // With no referral link loaded, neither the analytics event nor the navigation
            // happens; a null creditAmount is logged through orEmpty.
            storeUiState.value.referralLink?.let { referralLink ->
                MobileSdkServiceLocator.getAnalyticsClient().track(
                    CreateAccountBannerPressedEvent(
                        broker = referralLink.brokerName,
                        amount = referralLink.creditAmount?.toString().orEmpty(),
                    ),
                )
                _event.send(ConnectYourBrokerEvent.NavigateToCreateSpecificBroker(promotedBroker = referralLink))
            }
        }
    }

    private fun selectedDontHaveBrokerage() {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient().track(ClickedDontHaveBrokerageEvent())

            // The delegate decides whether the primary or the secondary lambda runs. The primary
            // lambda calls orDefaultBroker, so it still sends a target when the referral link
            // never loaded.
            redirectToCreateBrokerage(
                primaryAction = {
                    val brokerReferralLink = storeUiState.value.referralLink.orDefaultBroker()
                    _event.send(
                        ConnectYourBrokerEvent.NavigateToCreateSpecificBroker(promotedBroker = brokerReferralLink),
                    )
                },
                secondaryAction = {
                    _event.send(ConnectYourBrokerEvent.NavigateToCreateBrokerAccount)
                },
            )
        }
    }

    private fun selectedInternationalCustomers() {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient().track(
                SelectBrokerEvent(
                    brokerName = "International Customer",
                ),
            )
            // Takes no arguments here, so it relies on the event's defaults.
            _event.send(ConnectYourBrokerEvent.SelectedInternationalCustomers())
        }
    }

    private fun showPromotedBottomSheet() {
        viewModelScope.launch {
            // This is the only place the sheet flag is set to true; dismissPromotedBottomSheet
            // resets it.
            _storeUiState.update {
                it.copy(showPromotedBottomSheet = true)
            }
        }
    }

    /**
     * This is the single public entry point for UI actions; every other handler is private and
     * reached only through this dispatch.
     */
    fun onProceedIntent(intent: ConnectYourBrokerIntent) {
        when (intent) {
            is ConnectYourBrokerIntent.OnBrokerageSelected ->
                onBrokerageSelected(brokerage = intent.brokerage)

            ConnectYourBrokerIntent.OnDontSeeMyBrokerage ->
                onDontSeeMyBrokerage()

            // Makes the same delegate call as the delayed one in init, now without the delay.
            ConnectYourBrokerIntent.ReloadAgain ->
                silenceInitializeBrokerageEnabledDelegate(silence = true)

            ConnectYourBrokerIntent.DismissError ->
                dismissError()

            ConnectYourBrokerIntent.NavigateUp ->
                onNavigateUp()

            ConnectYourBrokerIntent.SelectedInternationalCustomers ->
                selectedInternationalCustomers()

            ConnectYourBrokerIntent.SelectedDontHaveBrokerage ->
                selectedDontHaveBrokerage()

            ConnectYourBrokerIntent.SelectedCreateBrokerAccountBanner ->
                selectedCreateBrokerAccountBanner()

            ConnectYourBrokerIntent.DismissPromotedBottomSheet ->
                dismissPromotedBottomSheet()

            ConnectYourBrokerIntent.ShowPromotedBottomSheet ->
                showPromotedBottomSheet()

            ConnectYourBrokerIntent.PressedShowMore ->
                pressedShowMore()
        }
    }
}
