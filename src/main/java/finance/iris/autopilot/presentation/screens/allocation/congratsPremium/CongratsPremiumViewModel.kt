/*
 * Backs a post-payment congratulations screen and holds its whole UI in one StateFlow of
 * CongratsPremiumState, while one-shot navigation and scroll events leave through a channel
 * exposed as a Flow. Construction immediately runs the initial load: it matches a slave portfolio
 * to the route's autopilot settings, fetches that portfolio's LPOA status, checks referral
 * attribution and loads the team that personalises the sentences and supplies the AUM figure. The
 * view sends every action through onProceedIntent. After the typing animation, a timed sequence
 * shows the AUM value and rolls it upward. On the finish press, the state read at that moment
 * decides where to navigate.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.ApplicationScope
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.base.entities.Key
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.agreement.GetLPOAAgreementURLUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetLPOAFromAutopilotSettingsUseCase
import finance.iris.autopilot.domain.full.usecase.home.RefreshSlavePortfoliosUseCase
import finance.iris.autopilot.domain.full.usecase.referral.HasProductAttributionByTeamUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LPOAAgreementOptionUseCase
import finance.iris.autopilot.presentation.common.typewriter.helper.SentenceData
import finance.iris.autopilot.presentation.navigation.route.CongratsPremiumRoute
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.entity.CongratsPremiumState
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.event.CongratsPremiumEvent
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.intent.AnimationUiState
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.intent.CongratsPremiumIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Hilt builds the ViewModel through the assisted Factory so the route arguments arrive as args,
 * while the application-scoped CoroutineScope runs work that must outlive this ViewModel.
 */
@HiltViewModel(assistedFactory = CongratsPremiumViewModel.Factory::class)
class CongratsPremiumViewModel @AssistedInject constructor(
    private val notificationService: NotificationRepository,
    private val getTeamByIdUseCase: GetTeamByKeyUseCase,
    private val refreshSlavePortfoliosUseCase: RefreshSlavePortfoliosUseCase,
    private val getLPOAFromAutopilotSettingsUseCase: GetLPOAFromAutopilotSettingsUseCase,
    private val getLPOABrokersUseCase: GetLPOABrokersUseCase,
    private val getLPOAAgreementURLUseCase: GetLPOAAgreementURLUseCase,
    private val remoteConfigService: RemoteConfigService,
    private val hasProductAttributionByTeamUseCase: HasProductAttributionByTeamUseCase,
    private val lPOAAgreementOptionUseCase: LPOAAgreementOptionUseCase,
    @ApplicationScope private val scope: CoroutineScope,
    @Assisted private val args: CongratsPremiumRoute,
) : ViewModel() {
    /**
     * Starting state shown before any load finishes: generic sentences with an empty title
     * argument, no team, portfolio or LPOA status, the skip button hidden, the animated number at
     * 0 and attribution off.
     */
    private val _state: MutableStateFlow<CongratsPremiumState> =
        MutableStateFlow(
            CongratsPremiumState(
                sentences = ImmutableWrapper(
                    listOf(
                        SentenceData(
                            leadingIcon = R.drawable.ic_solid_checkmark,
                            sentence = R.string.lbl_payment_success
                        ),
                        SentenceData(sentence = R.string.lbl_you_re_now_subscribed),
                        SentenceData(sentence = R.string.lbl_say_hello_to_premium_sub)
                    )
                ),
                args = args,
                team = ImmutableWrapper(null),
                slavePortfolio = null,
                portfolioLPOA = null,
                isSkipButtonVisible = false,
                animationState = AnimationUiState(numberTransition = 0),
                productAttributionEnabled = false,
            )
        )
    /**
     * Events go out through this channel; receiveAsFlow hands each event to a single collector
     * instead of replaying it.
     */
    private val _event: CustomChannel<CongratsPremiumEvent> = CustomChannel()

    val state: StateFlow<CongratsPremiumState> = _state.asStateFlow()
    val event: Flow<CongratsPremiumEvent> = _event.channel.receiveAsFlow()

    /**
     * Added to the rolling weight after each of the ten steps, so the weights run 0.90, 0.91 …
     * 0.99 before the final exact value.
     */
    private val animationIncrement: Float = 0.01f

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so _state, _event
     * and animationIncrement must stay declared above this block or the load would see them
     * uninitialised.
     */
    init {
        onProceedIntent(CongratsPremiumIntent.LoadInitialData)
    }

    /**
     * Counts the displayed number from 90% of the team's AUM up towards the full value in ten 100
     * ms steps (about one second). With an AUM of 1000 it shows roughly 900, 910 … 990, then
     * exactly 1000. Float accumulation can leave a step a unit off, so the closing
     * setFinalAnimationValue always writes the exact total and also turns rolling off.
     */
    private suspend fun animateNumberRolling() {
        val maxValue = extractCurrentAUMValue()

        if (maxValue <= 1) return // nothing to roll for an AUM of 1 or less
        // Set animation state during rolling

        var incrementorWeight = 0.9f
        // Each step waits first, so the value set by updateToInitialAnimationState stays visible
        // for 100 ms before the first rolled value replaces it.
        repeat(10) {
            delay(100)
            _state.update {
                it.copy(
                    animationState = it.animationState.copy(
                        isRollingAnimationEnabled = true,
                        numberTransition = (maxValue * incrementorWeight).toInt()
                    )
                )
            }

            // Uses a float weight rather than an integer step so the roll scales with any AUM
            // size.
            incrementorWeight += animationIncrement
        }

        // Ensure final state is set
        setFinalAnimationValue(maxValue)
    }

    /**
     * Destinations are checked in fixed priority: referral attribution, then the LPOA agreement,
     * then the notification permission screen, and home otherwise. Results of loads still in
     * flight count as absent. A null slavePortfolio makes the LPOA check false, and an unset
     * productAttributionEnabled makes the referral check false.
     */
    private fun determineNextNavigationEvent(): CongratsPremiumEvent {
        val pricingFlowSource = state.value.args.pricingFlowSource

        return when {
            shouldNavigateToReferralAttribution() -> buildReferralAttributionEvent()
            shouldShowLPOAAgreement() -> buildLPOAAgreementEvent()
            shouldRequestNotificationPermission() -> buildNotificationPermissionEvent(pricingFlowSource)
            else -> buildHomeNavigationEvent(pricingFlowSource)
        }
    }

    /**
     * Built only from the route arguments, so it does not depend on any loaded data.
     */
    private fun buildReferralAttributionEvent(): CongratsPremiumEvent {
        val teamKey = state.value.args.teamKey
        val onboarding = state.value.args.pricingFlowSource.isOnboarding
        val autopilotSettings = state.value.args.autopilotSettings

        return CongratsPremiumEvent.NavigateToReferralAttributed(
            teamKey = teamKey,
            autopilotSettings = autopilotSettings,
            isOnboarding = onboarding,
        )
    }

    /**
     * A missing portfolio still yields an event, with orEmpty() fallbacks for both keys and
     * BrokerName.UNKNOWN__ as the broker. In practice it is reached only when
     * shouldShowLPOAAgreement found a portfolio.
     */
    private fun buildLPOAAgreementEvent(): CongratsPremiumEvent {
        val portfolio = state.value.slavePortfolio
        return CongratsPremiumEvent.NavigateToLPOAAgreement(
            portfolioKey = portfolio?.slavePortfolioKey.orEmpty(),
            teamKey = portfolio?.teamKey.orEmpty(),
            brokerName = portfolio?.brokerName ?: BrokerName.UNKNOWN__
        )
    }

    private fun buildNotificationPermissionEvent(source: PricingFlowSource): CongratsPremiumEvent {
        return CongratsPremiumEvent.NavigateToNotification(source = source)
    }

    private fun buildHomeNavigationEvent(source: PricingFlowSource): CongratsPremiumEvent {
        return CongratsPremiumEvent.NavigateToHome(source = source)
    }

    /**
     * The portfolio lookup, the LPOA status load and the attribution check each launch their own
     * coroutine and do not block this one. Only the team load suspends here. Without autopilot
     * settings, the portfolio and LPOA steps are skipped, so the LPOA branch of the finish
     * navigation can never be taken.
     */
    private fun loadInitialData() {
        viewModelScope.launch {
            val currentArgs = state.value.args
            if (currentArgs.autopilotSettings != null) {
                findAndLoadMatchingSlavePortfolio()
                loadPortfolioLPOAStatus()
            } else {
                logE("CongratsPremiumViewModel", "Autopilot settings are null")
            }
            checkAndLoadAutopilotAttribution()
            loadTeamDataAndInitializeSentences()
        }
    }

    /**
     * A failed refresh becomes an empty list, so no portfolio matches and slavePortfolio ends up
     * null. The first portfolio whose autoPilotSettingsKey equals the route's autopilot settings
     * is taken.
     */
    private fun findAndLoadMatchingSlavePortfolio() {
        viewModelScope.launch {
            val autopilotSettings: Int? = state.value.args.autopilotSettings

            // Retrieve the list of slave portfolios from the repository
            val slavePortfolios = refreshSlavePortfoliosUseCase(
                ForceUpdate(false)
            ).getOrNull()?.slaveAutoPilotPortfolios ?: emptyList()

            // Find the matching portfolio based on autopilot settings
            val matchingPortfolio = slavePortfolios.firstOrNull { portfolio ->
                portfolio.lpoaStatus
                autopilotSettings != null && portfolio.autoPilotSettingsKey == autopilotSettings
            }

            logE(
                "CongratsPremiumViewModel",
                "Slave portfolio loaded: ${matchingPortfolio?.slavePortfolioKey} - ${matchingPortfolio?.autoPilotSettingsKey} and args: $autopilotSettings"
            )
            // The agreement URL is requested ahead of time only when the matched portfolio's LPOA
            // status is PENDING. The request runs on the application scope and does not delay the
            // state update below.
            if (shouldPreloadLPOAAgreement(matchingPortfolio)) {
                preloadLPOAAgreementUrl(
                    brokerName = matchingPortfolio?.brokerName,
                    portfolioKey = matchingPortfolio?.slavePortfolioKey
                )
            }
            _state.update { it.copy(slavePortfolio = matchingPortfolio) }
        }
    }

    /**
     * On failure the default sentences and null team stay in place, which also leaves the AUM read
     * by the animation at its orEmpty fallback.
     */
    private suspend fun loadTeamDataAndInitializeSentences() {
        getTeamByIdUseCase(GetTeamByKeyUseCase.Params(state.value.args.teamKey)).onSuccess {
            _state.update { state ->
                val team = ImmutableWrapper<Team?>(it)
                val sentences = buildSubscriptionSentences(it)
                state.copy(sentences = sentences, team = team)
            }
        }
    }

    /**
     * Reached only after loadInitialData confirmed autopilotSettings is non-null. The result feeds
     * shouldShowLPOAAgreement as the reactive status passed to getMostRecentLPOAStatus.
     */
    private fun loadPortfolioLPOAStatus() {
        viewModelScope.launch {
            val key = Key(state.value.args.autopilotSettings)
            getLPOAFromAutopilotSettingsUseCase(key).onSuccess { portfolioLPOA ->
                _state.update { it.copy(portfolioLPOA = portfolioLPOA) }
            }
        }
    }

    /**
     * Team key 1 selects the autopilot-specific subscription string; every other team, or a null
     * team, gets the generic one. The team title fills the string argument, with orEmpty() when
     * the team or title is missing.
     */
    private fun buildSubscriptionSentences(team: Team?): ImmutableWrapper<List<SentenceData>> {
        return ImmutableWrapper(
            listOf(
                SentenceData(
                    leadingIcon = R.drawable.ic_solid_checkmark,
                    sentence = R.string.lbl_payment_success,
                ),
                SentenceData(
                    sentence = if (team?.teamKey == 1) {
                        R.string.lbl_you_re_now_subscribed_autopilot
                    } else {
                        R.string.lbl_you_re_now_subscribed
                    },
                    arg = team?.title.orEmpty(),
                ),
                SentenceData(
                    sentence = R.string.lbl_say_hello_to_premium_sub,
                )
            )
        )
    }

    /**
     * Any null link, from the team through subscriptionOverview to totalAUM, falls back to
     * orEmpty() before converting to Int. With no team loaded, animateNumberRolling may exit
     * early.
     */
    private fun extractCurrentAUMValue() = _state.value.team.value
        ?.subscriptionOverview
        ?.totalAUM
        .orEmpty()
        .toInt()

    /**
     * Requires all three conditions: the most recent LPOA status is pending; the portfolio's
     * broker is in the remote broker list; and the remote option lpoaAfterConnectBroker is not
     * true. A failed broker-list call gives an empty list and hides the agreement. A failed option
     * call gives null, which does not block it.
     */
    private fun shouldShowLPOAAgreement(): Boolean {
        val portfolio = state.value.slavePortfolio

        // IMPORTANT: Use the REACTIVE portfolio LPOA status (from state) for logic
        val mostRecentLPOAStatus = portfolio?.getMostRecentLPOAStatus(state.value.portfolioLPOA)

        // Check the most recent LPOA status to determine if agreement is pending
        val isMostRecentlyPending = mostRecentLPOAStatus != null && mostRecentLPOAStatus.isPending
        val isLPOAAvailableCall = getLPOABrokersUseCase(NoRequest()).getOrNull()
        val isLPOAAvailableOnFeature = (portfolio?.brokerName in isLPOAAvailableCall?.dataList.orEmpty())
        val shouldShowLPOAAgreementCall = lPOAAgreementOptionUseCase(NoRequest()).getOrNull()
        val shouldShowLPOAAgreementAfterConnectBroker = shouldShowLPOAAgreementCall?.lpoaAfterConnectBroker == true

        // Show agreement only if pending AND not shouldShowLPOAAgreementAfterConnectBroker
        return isMostRecentlyPending && !shouldShowLPOAAgreementAfterConnectBroker && isLPOAAvailableOnFeature
    }

    // Whether the LPOA agreement URL should be preloaded
    private fun shouldPreloadLPOAAgreement(
        matchingPortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?
    ): Boolean = matchingPortfolio?.lpoaStatus?.lpoaStatus == LPOAStatus.PENDING

    /**
     * The notification step is chosen when the repository reports that the permission rationale
     * should be shown.
     */
    private fun shouldRequestNotificationPermission(): Boolean = notificationService.shouldShowRationale()

    /**
     * Needs the remote referral flag and productAttributionEnabled in state. When
     * attributionOnboardingOnly is true, the flow must also come from onboarding; when it is
     * false, any source qualifies.
     */
    private fun shouldNavigateToReferralAttribution(): Boolean = remoteConfigService.referralAttributeEnabled() &&
            state.value.productAttributionEnabled &&
            when (remoteConfigService.attributionOnboardingOnly()) {
                true -> state.value.args.pricingFlowSource.isOnboarding
                false -> true
            }

    /**
     * With the remote flag off, no request is made and productAttributionEnabled stays false,
     * which keeps shouldNavigateToReferralAttribution false. On success the flag is set to the
     * inverse of response.success; on failure it is left unchanged.
     */
    private fun checkAndLoadAutopilotAttribution() {
        if (remoteConfigService.referralAttributeEnabled().not()) return
        viewModelScope.launch {
            hasProductAttributionByTeamUseCase(
                HasProductAttributionByTeamUseCase.Params(state.value.args.teamKey)
            ).onSuccess { response ->
                _state.update { it.copy(productAttributionEnabled = response.success.not()) }
            }
        }
    }

    /**
     * Runs on the application scope with NonCancellable, so the request continues even if the
     * ViewModel is cleared first. The use case's result is not used here.
     */
    fun preloadLPOAAgreementUrl(
        brokerName: BrokerName?,
        portfolioKey: Int?,
    ) {
        scope.launch(NonCancellable) {
            // A missing broker or portfolio key ends the coroutine without any request.
            val broker = brokerName ?: return@launch
            val slavePortfolioKey = portfolioKey ?: return@launch
            getLPOAAgreementURLUseCase(
                GetLPOAAgreementURLUseCase.Params(
                    returnUrl = LPOAAgreementViewModel.REDIRECT_URL,
                    portfolioKey = slavePortfolioKey,
                    brokerName = broker,
                )
            )
        }
    }

    /**
     * Once shown, the skip button stays visible; nothing here hides it again.
     */
    private fun showSkipButton() {
        _state.update { it.copy(isSkipButtonVisible = true) }
    }

    /**
     * Clearing isRollingAnimationEnabled marks the end of the roll, so the view shows a settled
     * value.
     */
    private fun setFinalAnimationValue(finalValue: Int) {
        _state.update { currentState ->
            currentState.copy(
                animationState = currentState.animationState.copy(
                    isRollingAnimationEnabled = false,
                    numberTransition = finalValue
                )
            )
        }
    }

    /**
     * Sequence: the initial 90% value appears at once, the background animation starts after 100
     * ms, and rolling begins about 1.2 s in. The ten steps finish near 2.2 s. AUM is read here for
     * the initial value and again inside animateNumberRolling.
     */
    private fun handleWritingAnimationComplete() {
        viewModelScope.launch {
            val totalAmount = extractCurrentAUMValue()

            // Show initial value before rolling animation
            updateToInitialAnimationState(totalAmount)

            delay(100.milliseconds)
            startBackgroundAnimation()

            delay(1.1.seconds)
            animateNumberRolling()
        }
    }

    /**
     * Shows 90% of the total, matching the first rolling weight of 0.9. For example, 2500 becomes
     * 2250.
     */
    private fun updateToInitialAnimationState(totalAmount: Int) {
        _state.update { currentState ->
            currentState.copy(
                animationState = currentState.animationState.copy(
                    numberTransition = (totalAmount * 0.9f).toInt()
                )
            )
        }
    }

    /**
     * The decision runs when the coroutine starts, so it uses whatever loads have finished by
     * then.
     */
    private fun handleFinishButtonPress() {
        viewModelScope.launch {
            val navigationEvent = determineNextNavigationEvent()
            _event.send(navigationEvent)
        }
    }

    /**
     * The portfolio key comes from the intent, not from the matched slavePortfolio.
     */
    private fun navigateToPortfolio(portfolioKey: Int) {
        viewModelScope.launch {
            _event.send(CongratsPremiumEvent.NavigateToPortfolio(portfolioKey = portfolioKey))
        }
    }

    /**
     * The team key always comes from the route arguments, even when no team has loaded.
     */
    private fun navigateToTeam() {
        viewModelScope.launch {
            _event.send(CongratsPremiumEvent.NavigateToTeam(teamKey = state.value.args.teamKey))
        }
    }

    private fun startBackgroundAnimation() {
        _state.update { currentState ->
            currentState.copy(
                animationState = currentState.animationState.copy(
                    isBackgroundAnimationStart = true
                )
            )
        }
    }

    /**
     * Emitted as a one-shot event; the scrolling itself is left to whoever collects the flow.
     */
    private fun handleScrollMorePress() {
        viewModelScope.launch {
            _event.send(CongratsPremiumEvent.ScrollMorePressed)
        }
    }

    /**
     * Single entry point for the view and for init. Each intent maps to exactly one handler, and
     * most handlers launch their own coroutine and return at once.
     */
    fun onProceedIntent(intent: CongratsPremiumIntent) {
        when (intent) {
            is CongratsPremiumIntent.NavigateToPortfolio -> navigateToPortfolio(intent.portfolioKey)
            CongratsPremiumIntent.NavigateToTeam -> navigateToTeam()
            CongratsPremiumIntent.FinishPressed -> handleFinishButtonPress()
            CongratsPremiumIntent.FinishedWritingAnimation -> handleWritingAnimationComplete()
            CongratsPremiumIntent.LoadInitialData -> loadInitialData()
            CongratsPremiumIntent.ScrollMorePressed -> handleScrollMorePress()
            CongratsPremiumIntent.ShowSkipButton -> showSkipButton()
        }
    }

    /**
     * Lets Hilt supply the CongratsPremiumRoute at creation time, since the route cannot come from
     * the dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun createViewModel(route: CongratsPremiumRoute): CongratsPremiumViewModel
    }
}
