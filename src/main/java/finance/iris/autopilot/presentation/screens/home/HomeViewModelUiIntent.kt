/*
 * Routes each HomeUiIntent that HomeViewModel receives to a handler, written as extension
 * functions on HomeViewModel so they can reach its members such as _event, _configState,
 * selectedPortfolio and amountWhereValue. Each handler defined here launches a coroutine in
 * viewModelScope, and most of them end by sending a HomeUiEvent through _event for the screen to
 * act on. The others update state or call a member and send nothing from here. _configState links
 * two intents: LoadDotState reads isNewPilotCreated and ResetNewPilotState clears it, so dot
 * loading stays off while that flag is true. Add-funds approval and the OR pop-up both finish with
 * DismissAddFundDialog.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState.Companion.withoutTapMeOverlay
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.util.fastAny
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.di.entity.PortfolioDetailDependency
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.pricing.UpgradeSubscription
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.base.entities.PortfolioKey
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.approval.ExecutionData
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio
import finance.iris.autopilot.domain.full.models.home.SlavePerformancesGet
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.domain.full.usecase.approval.GetInstitutionExecutionUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsSelectPilotDotVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsVisibleTapMeOverlayUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetPlayStoreReviewStatusUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetPortfoliosSunsetCopyUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetReviewPromptKeyInLandingUseCase
import finance.iris.autopilot.domain.full.usecase.misc.IsReviewPromptInBaselineVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsIntercomEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsPortfolioCardBackgroundSolidUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsTradingStateEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegate
import finance.iris.autopilot.presentation.screens.delegate.PortfolioActionDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.delegate.intent.NotificationDelegateUiIntent
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.screens.home.delegate.AddFundsDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.ApprovalFlowDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.BannerDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.BannerIntent
import finance.iris.autopilot.presentation.screens.home.delegate.BrokerageInfoDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.CreditsDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.HolidaysDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.LPOADelegate
import finance.iris.autopilot.presentation.screens.home.delegate.ListPortfolioActionsDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.NoticeDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.PortfolioSelectionDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.UpgradeToYearlyDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.WidgetDiscoverabilityDelegate
import finance.iris.autopilot.presentation.screens.home.event.HomeUiEvent
import finance.iris.autopilot.presentation.screens.home.event.PortfolioDetailUiEvent
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.presentation.screens.home.model.HomeUiCombinedData
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegate
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegateImpl
import finance.iris.autopilot.presentation.screens.home.state.HomePortfolioState
import finance.iris.autopilot.presentation.screens.home.state.HomeUiState
import finance.iris.autopilot.presentation.screens.home.state.HomeViewState
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAPortfolioAction
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.entities.UpgradePromptSource
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.entity.RecurringInvestmentFlowSource
import finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegate
import finance.iris.autopilot.presentation.screens.trades.delegate.intent.PortfolioStoriesIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ButtonClickEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlin.random.Random
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// The HomeUiIntent entry point of HomeViewModel and the handlers only it reaches, moved here unchanged from
// HomeViewModel.kt (as extensions) because they name an intent type, events and state that exist nowhere in the tree.

/**
 * Handles UI intents and navigation events from screens
 *
 * @param onProceedIntent The intent triggered from UI
 */
fun HomeViewModel.onProceedHomeScreenIntent(onProceedIntent: HomeUiIntent) {
    // Objects such as OpenQA are matched by equality. Data-carrying intents are matched by an is
    // check, which smart-casts onProceedIntent so each branch can read the intent's fields and
    // pass them on as plain arguments.
    when (onProceedIntent) {
        HomeUiIntent.HolidaysDismissBanner -> holidaysDismissBanner()

        // Launched because _event.send suspends; holidaysVisitLearnMore is called inside the same
        // coroutine, so the event it yields is sent only after it returns.
        HomeUiIntent.HolidaysVisitLearnMore -> viewModelScope.launch {
            // A null event from the delegate means there is nothing to navigate to, so nothing
            // is sent.
            holidaysVisitLearnMore()?.let { event ->
                _event.send(event)
            }
        }

        // Navigation
        HomeUiIntent.OpenQA -> handleOpenQA()
        HomeUiIntent.OpenFAQs -> handleOpenFAQs()
        HomeUiIntent.OpenTermsOfService -> handleOpenTerms()
        is HomeUiIntent.ApproveAddFunds -> handleApproveAddFunds(biometricActive = onProceedIntent.biometricActive)

        is HomeUiIntent.OpenORPopUp -> handleOpenORPopUp(onProceedIntent.portfolioKey)

        is HomeUiIntent.CancelAddFunds -> handleCancelAddFunds()

        // Portfolio Actions
        is HomeUiIntent.PortfolioActionSelected -> {
            handlePortfolioActionSelected(onProceedIntent.autoPilotSettingsKey, onProceedIntent.action)
        }
        // Portfolio Stories
        is HomeUiIntent.OpenPortfolioById -> handleOpenPortfolioById(
            onProceedIntent.portfolioId,
            onProceedIntent.isFromTradeNotification
        )
        HomeUiIntent.DismissPortfolioStories -> dismissPortfolioStories()
        is HomeUiIntent.PortfolioStoriesIntent -> portfolioStoriesIntent(onProceedIntent.intent)

        // Brokerage
        HomeUiIntent.PressedORFromBrokerage -> handlePressedORFromBrokerage()
        HomeUiIntent.PressedGetStartedFromBrokerage -> handlePressedGetStartedFromBrokerage()

        HomeUiIntent.TrackNotificationStatus -> trackNotificationStatus()

        //persistAddedEventOnceIfEligible
        HomeUiIntent.PersistAddedEventOnceIfEligible -> persistAddedEventOnceIfEligible()

        HomeUiIntent.ResetPortfolioSelectionState -> resetPortfolioSelectionState()

        // LPOA
        is HomeUiIntent.NavigateToLPOAAgreement -> {
            // The nested event is read once, so its portfolio key, team key, LPOA status and
            // broker name all come from the same object.
            val event = onProceedIntent.event
            handleNavigateToLPOAAgreement(
                event.portfolioKey,
                event.teamKey,
                event.lpoaStatus,
                event.brokerName
            )
        }

        HomeUiIntent.PressedApprovalInitialTrades -> handlePressedApprovalInitialTrades()

        // Dot State
        HomeUiIntent.LoadDotState -> {
            // While a new pilot has just been created, the dot state is not reloaded;
            // handleResetNewPilotState clears isNewPilotCreated, which lets this load run
            // again.
            val shouldLoad = !_configState.value.isNewPilotCreated
            if (shouldLoad) {
                handleLoadDotState()
            }
        }

        HomeUiIntent.PortfolioSearch -> handlePortfolioSearch()
        HomeUiIntent.GoToTradeQueue -> handleGoTradeQueue()
        HomeUiIntent.ResetNewPilotState -> handleResetNewPilotState()
        is HomeUiIntent.NavigateToPaywall -> {
            // Worked case: a source in the upgrade-to-yearly group goes to onUpgradeToYearlyClick,
            // and the intent's portfolioId is not used at all; any other source reaches
            // handleNavigateToPaywall together with that portfolioId.
            val source = onProceedIntent.pricingFlowSource

            // ALL Paywall upgrade calls belongs to the UpgradeToYearlyDelegate
            if (source.isInUpgradeToYearlyGroup()) {
                onUpgradeToYearlyClick(source)
            } else {
                handleNavigateToPaywall(onProceedIntent.portfolioId, source)
            }
        }

        is HomeUiIntent.PerformanceSpanSelected -> handlePerformanceSpanSelected(onProceedIntent.span)

        HomeUiIntent.DeleteSelectedPilot -> handleDeleteSelectedPilot()
        HomeUiIntent.DismissPortfolio -> handleDismissPortfolio()
        HomeUiIntent.HideNotificationModal -> handleHideNotificationModal()
        is HomeUiIntent.HideValidationNotification -> handleHideValidationNotification(onProceedIntent.isApproved)

        HomeUiIntent.DismissUpgradePlanDialog -> dismissUpgradePlanDialog()

        is HomeUiIntent.Notice -> onProceedIntentNotice(onProceedIntent.intent)
        is HomeUiIntent.CreditIntent -> onProceedCreditIntent(onProceedIntent.intent)
    }
}


/**
 * Get Started from the brokerage card changes no state here; it only sends
 * ValidateExistingPortfolio and leaves the check to whoever collects _event.
 */
internal fun HomeViewModel.handlePressedGetStartedFromBrokerage() {
    // Event sends run in viewModelScope, so a pending send is cancelled when the ViewModel is
    // cleared.
    viewModelScope.launch {
        _event.send(HomeUiEvent.ValidateExistingPortfolio)
    }
}

/**
 * Runs the add-funds approval for the held amount and where value, then closes the dialog. Worked
 * case: with biometricActive false, an amount equal to MAX_BIOMETRIC_AMOUNT and a non-zero
 * portfolioKey, the broker is refreshed and one of the two approval paths runs. With
 * biometricActive true, the same amount only dismisses the dialog.
 */
internal fun HomeViewModel.handleApproveAddFunds(
    biometricActive: Boolean
) {
    // The approval calls and the dismissal share one coroutine, so DismissAddFundDialog is sent
    // only after those calls return; if one of them throws, the dismissal is skipped.
    viewModelScope.launch {
        // Nothing is approved when no amount/where value is held, but DismissAddFundDialog is
        // still sent below in every case.
        amountWhereValue.value.get?.apply {
            // Pre-biometric means the amount is at most MAX_BIOMETRIC_AMOUNT (the limit itself
            // still counts) and biometrics are off; larger amounts or an active biometric skip
            // the approval step.
            val isPreBiometricAmount =
                amount <= MAX_BIOMETRIC_AMOUNT.toDouble() && !biometricActive

            // A portfolioKey of 0 is treated as no portfolio, so nothing is approved for it.
            if (portfolioKey != 0 && isPreBiometricAmount) {
                // The broker is replaced only when a current broker name is known; a null name
                // keeps the broker already held.
                currentBrokerName?.let {
                    broker = it
                }

                // Alpaca needs a mapped plan: the suppression is deleted first, then the child
                // add-funds state takes the current value. Every other broker goes through
                // whereSelected().
                if (broker == BrokerName.ALPACA && planAlpaca.isMappedToAlpaca) {
                    deleteSuppressionAlpaca()
                    childAddFundsState = amountWhereValue.get
                } else {
                    // Alpaca with a plan that is not mapped to Alpaca also lands here, so
                    // whereSelected covers every case that the branch above does not catch.
                    whereSelected()
                }
            }
        }

        _event.send(HomeUiEvent.DismissAddFundDialog)
    }
}

/**
 * Both flags change in a single update of _configState, so a collector never sees
 * isNewPilotCreated cleared while isSelectPilotDotVisible is still set.
 */
internal fun HomeViewModel.handleResetNewPilotState() {
    viewModelScope.launch {
        // resetNewPilotState runs first in this coroutine; if it throws, the launch ends before
        // the update below, and both flags stay set, so LoadDotState keeps being skipped.
        resetNewPilotState()
        // Both flags are cleared only after resetNewPilotState returns, so a LoadDotState
        // arriving meanwhile is still skipped.
        _configState.update { it.copy(isNewPilotCreated = false, isSelectPilotDotVisible = false) }
    }
}

internal fun HomeViewModel.handlePortfolioSearch() {
    viewModelScope.launch {
        _event.send(HomeUiEvent.ShowPortfolioSearch)
    }
}

/**
 * Unlike approval, cancelling sends no DismissAddFundDialog from here; only cancelAdd runs.
 */
internal fun HomeViewModel.handleCancelAddFunds() {
    viewModelScope.launch {
        cancelAdd()
    }
}

/**
 * Hands the given portfolio key to onIntent and then closes the add-funds dialog.
 */
internal fun HomeViewModel.handleOpenORPopUp(portfolioKey: Int) {
    viewModelScope.launch {
        // If onIntent throws, the coroutine ends here and the DismissAddFundDialog send below is
        // skipped.
        onIntent(portfolioKey)
        // The dialog is dismissed only after onIntent returns for this portfolio.
        _event.send(HomeUiEvent.DismissAddFundDialog)
    }
}

/**
 * Q&A sends NavigateToHelpAndSupport, which is a different event from the NavigateToHelp sent by
 * the FAQs and terms handlers.
 */
internal fun HomeViewModel.handleOpenQA() {
    viewModelScope.launch {
        _event.send(HomeUiEvent.NavigateToHelpAndSupport)
    }
}

internal fun HomeViewModel.handleOpenFAQs() {
    viewModelScope.launch {
        // The help argument lambda throws a NullPointerException if it is ever invoked with
        // null.
        _event.send(HomeUiEvent.NavigateToHelp({ arrayOf(it!!) }))
    }
}

/**
 * Chooses between the rebalance confirmation and the OR pop-up for the current portfolio. Worked
 * case: an initialized Alpaca account with suppressPrompt 0 gets ShowPortfolioRebalanceConfirm.
 * The same account with suppressPrompt 5, or any broker other than Alpaca, gets NavigateToORPopUp.
 */
internal fun HomeViewModel.handlePressedORFromBrokerage() {
    viewModelScope.launch {
        // Comparing with true turns a null portfolio, slave portfolio or flag into false rather
        // than a nullable Boolean.
        val isAccountInitialized = selectedPortfolio.value?.slavePortfolio?.humanIsAccountInit == true
        val currentBroker = selectedPortfolio.value?.slavePortfolio?.broker
        // Both events carry this key, taken from portfolioKey rather than from selectedPortfolio.
        val currentPortfolioKey = portfolioKey.get

        // suppressPrompt is compared with 0L as a Long. A null value does not equal 0L, so
        // ifSuppress becomes false and the OR pop-up is chosen.
        val ifSuppress = selectedPortfolio.value?.suppressPrompt == 0L
        // The rebalance confirmation needs all three: an initialized account, broker ALPACA
        // and suppressPrompt exactly 0. A missing portfolio makes each check false, so the OR
        // pop-up is shown.
        if (isAccountInitialized && currentBroker == BrokerName.ALPACA && ifSuppress) {
            _event.send(HomeUiEvent.ShowPortfolioRebalanceConfirm(portfolioKey = currentPortfolioKey))
        } else {
            _event.send(HomeUiEvent.NavigateToORPopUp(portfolioKey = currentPortfolioKey))
        }
    }
}

internal fun HomeViewModel.handleOpenTerms() {
    viewModelScope.launch {
        // Terms of service sends the same NavigateToHelp event as the FAQs.
        _event.send(HomeUiEvent.NavigateToHelp({ arrayOf(it!!) }))
    }
}
