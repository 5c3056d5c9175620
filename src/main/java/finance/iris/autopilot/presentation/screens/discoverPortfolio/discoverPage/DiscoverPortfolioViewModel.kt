/*
 * Drives the Discover screen, where the user browses portfolios and teams, filters them by risk
 * level and opens searches, details or unlocks. The ViewModel holds its own UI state, a separate
 * unlocked-portfolios state and a one-shot event channel, and hands loading, filtering and
 * subscription work to four injected delegates. Screen actions enter through onProceedIntent and
 * either update state, send an event to the screen, or call the delegates' onBaseDiscoverIntent
 * and onFilterIntent. Several flows poll delegate state with waitUntilValidateCondition, so their
 * order of steps matters. Construction fills the state from the local session and remote config,
 * then starts the initial load and the risk-modal and animation checks.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.DiscoverScreenAnnotation
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.request.toKey
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.base.entities.ListRequest
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import finance.iris.autopilot.domain.full.settings.AppSettingsManager
import finance.iris.autopilot.domain.full.usecase.local.IsKeySeenUseCase
import finance.iris.autopilot.domain.full.usecase.local.SetTemporalRiskFilterSelectedUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.DiscoverSearchBarEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetTeamPageConfigurationUseCase
import finance.iris.autopilot.domain.full.usecase.unlock.GetUnlockedPortfoliosUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import finance.iris.autopilot.presentation.common.cache.PreCacheKeys
import finance.iris.autopilot.presentation.common.cache.PreloadCoordinator
import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.BaseDiscoverPortfolioDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.LoadingFrom
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.BaseDiscoverIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.FilterIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.event.DiscoverPortfolioEvent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.DiscoverPortfolioUiState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.UnlockedPortfoliosState
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.SetLeaderboardRiskFilterEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedSearchFromDiscoveryEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Hilt builds this through Factory, so the DiscoverRoute is passed at creation while every other
 * parameter is injected.
 */
@HiltViewModel(assistedFactory = DiscoverPortfolioViewModel.Factory::class)
class DiscoverPortfolioViewModel @AssistedInject constructor(
    @Assisted
    private val args: DiscoverRoute,
    private val userSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    private val getTeamPageConfigurationUseCase: GetTeamPageConfigurationUseCase,
    private val subscriptionDelegate: SubscriptionDelegate,
    private val setTemporalRiskFilterSelected: SetTemporalRiskFilterSelectedUseCase,
    private val isKeySeenUseCase: IsKeySeenUseCase,
    private val discoverSearchBarEnabledUseCase: DiscoverSearchBarEnabledUseCase,
    private val getUnlockedPortfoliosUseCase: GetUnlockedPortfoliosUseCase,
    private val preloadCoordinator: PreloadCoordinator,
    @DiscoverScreenAnnotation
    discoverPortfolioDelegate: DiscoverPortfolioDelegate,
    baseDiscoverPortfolioDelegate: BaseDiscoverPortfolioDelegate,
    filterDelegate: DiscoverPortfolioFilterDelegate,
) : ViewModel(),
    SubscriptionDelegate by subscriptionDelegate,
    DiscoverPortfolioDelegate by discoverPortfolioDelegate,
    BaseDiscoverPortfolioDelegate by baseDiscoverPortfolioDelegate,
    DiscoverPortfolioFilterDelegate by filterDelegate {

    /**
     * Has no initializer because its starting value depends on the session and remote config read
     * in init; it must be set there before any handler reads _state.
     */
    private val _state: MutableStateFlow<DiscoverPortfolioUiState>
    /**
     * Carries one-time navigation and toast events; each handler sends inside viewModelScope
     * because sending happens in a coroutine.
     */
    private val _event = CustomChannel<DiscoverPortfolioEvent>()
    /**
     * Kept apart from _state so reloading unlocked portfolios changes only this flow, not the main
     * UI state.
     */
    private val _unlockedPortfoliosState = MutableStateFlow(UnlockedPortfoliosState())
    val state: StateFlow<DiscoverPortfolioUiState>
    val unlockedPortfoliosState: StateFlow<UnlockedPortfoliosState>
    val event: Flow<DiscoverPortfolioEvent>

    /**
     * Read from the session once, on first use, and reused afterwards; only the portfolio preload
     * in onPreloadVisible uses it, while other checks read the session again.
     */
    private val isOnboardingComplete by lazy {
        userSessionFromLocalUseCase.invoke(NoRequest()).getOrNull()?.isOnboardingComplete() ?: false
    }

    init {
        // True when onboarding is complete or the route did not open on the portfolio tab; for
        // example a user who is not onboarded and arrives with isPortfolioShowed true gets false.
        val skipAnimation = (userSessionFromLocalUseCase.invoke(NoRequest()).getOrNull()?.isOnboardingComplete() ?: false) ||
            !args.isPortfolioShowed
        // Decides which remote pricing flag applies to paywallInformationEnabled below.
        val isUserOnboarded = userSessionFromLocalUseCase.invoke(NoRequest()).getOrNull()?.isOnboardingComplete() ?: false
        // A failed or missing configuration yields null, and the project's orEmpty is then applied
        // to each pricing flag.
        val teamPageConfiguration = getTeamPageConfigurationUseCase.invoke(NoRequest()).getOrNull()
        // Onboarded users take pricingPagePostOnboarding and the rest take pricingPageOnboarding;
        // the risk modal starts hidden until validateIfRiskModalShouldBeVisible decides.
        _state = MutableStateFlow(
            DiscoverPortfolioUiState(
                isEnabledPilotOption = skipAnimation,
                portfolioTabSelected = args.isPortfolioShowed,
                paywallInformationEnabled =
                    (isUserOnboarded && teamPageConfiguration?.pricingPagePostOnboarding.orEmpty()) ||
                        (!isUserOnboarded && teamPageConfiguration?.pricingPageOnboarding.orEmpty()),
                isInitialRiskAssessmentModalVisible = false,
                discoverSearchBarEnabled = discoverSearchBarEnabledUseCase.invoke(NoRequest()).getOrNull()?.success ?: false
            )
        )
        // Initialize other properties
        state = _state.asStateFlow()
        unlockedPortfoliosState = _unlockedPortfoliosState.asStateFlow()
        // receiveAsFlow hands each event to a single collector, so an event is consumed once
        // rather than replayed.
        event = _event.channel.receiveAsFlow()

        logE("DiscoverPortfolioViewModel", "init")

        // Runs only after every flow above is assigned, because the handlers it reaches read and
        // update them.
        onProceedIntent(DiscoverPortfolioIntent.LoadInitialData)
        setupFlowCollections("DiscoverPortfolioViewModel")

        // Both checks launch their own coroutines, so init returns without waiting for them.
        validateIfRiskModalShouldBeVisible()
        validateIfAnimationWillTriggerAutomatically()
    }

    /**
     * Only hides the modal; it does not record the one-time key checked in
     * validateIfRiskModalShouldBeVisible.
     */
    private fun dismissRiskLevelModal() {
        _state.update {
            it.copy(
                isInitialRiskAssessmentModalVisible = false
            )
        }
    }

    /**
     * Ends the initial risk filter flow: stops loading and refreshes the filters.
     */
    private fun initialFilterCompleted() {
        // Runs in a new coroutine, so selectedRiskLevel returns before these two filter intents
        // are handled.
        viewModelScope.launch {
            onFilterIntent(FilterIntentDelegate.DisableLoading)
            onFilterIntent(FilterIntentDelegate.RefreshFilters)
        }
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            // Teams are requested first, then the portfolio list using the stored risk selection;
            // recordScreenEvent is passed as the success callback so the screen is tracked against
            // the loaded lists.
            onBaseDiscoverIntent(BaseDiscoverIntentDelegate.LoadInitialTeams(loadingFrom = LoadingFrom.InitialLoad))
            onBaseDiscoverIntent(BaseDiscoverIntentDelegate.LoadInitialDiscoverPortfolio(loadingFrom = LoadingFrom.InitialLoad, riskTolerance = AppSettingsManager.riskAssessmentSelected.value, success = this@DiscoverPortfolioViewModel::recordScreenEvent))
            // Load unlocked portfolios in parallel with discover data
            loadUnlockedPortfolios()
        }
    }

    /**
     * Load unlocked portfolios for display in the Discover screen.
     * Fetches up to 6 portfolios that the user has unlocked.
     */
    private fun loadUnlockedPortfolios() {
        // Runs on the IO dispatcher; isLoading is raised first so the screen can show progress.
        viewModelScope.launch(Dispatchers.IO) {
            _unlockedPortfoliosState.update { it.copy(isLoading = true) }

            // A failed call gives a null list, which orEmpty turns into an empty list, and
            // isLoading is cleared either way.
            getUnlockedPortfoliosUseCase
                .invoke(GetUnlockedPortfoliosUseCase.Parameters(limit = 6, offset = 0))
                .getOrNull()
                ?.dataList
                .let { portfolios ->
                    _unlockedPortfoliosState.update {
                        it.copy(
                            portfolios = ImmutableWrapper(portfolios.orEmpty()),
                            isLoading = false,
                        )
                    }
                }
        }
    }

    /**
     * Waits until the filter modal is no longer visible so the toast is not shown behind it.
     */
    private fun postFilterChangedToastOnModalDismiss() {
        viewModelScope.launch {
            // Wait for modal to be hidden
            filterState.waitUntilValidateCondition { !it.isModalVisible }
            _event.send(DiscoverPortfolioEvent.FilterChangedToast)
        }
    }

    /**
     * Navigation back is left to the screen collecting the event.
     */
    private fun pressedBackIcon() {
        viewModelScope.launch {
            _event.send(DiscoverPortfolioEvent.OnBackPressed)
        }
    }

    /**
     * Switching to the pilot tab reloads teams before flipping the tab flag; the portfolio tab
     * below switches without a reload.
     */
    private fun pressedOptionPilot() {
        onBaseDiscoverIntent(BaseDiscoverIntentDelegate.LoadInitialTeams(loadingFrom = LoadingFrom.InitialLoad))

        _state.update {
            it.copy(
                portfolioTabSelected = false,
            )
        }
    }

    private fun pressedOptionPortfolio() {
        _state.update {
            it.copy(
                portfolioTabSelected = true,
            )
        }
    }

    /**
     * Tracks the tap first and sends SelectSearch in the same coroutine, so the event always
     * follows the analytics call.
     */
    private fun pressedSearchButton(from: String) {
        viewModelScope.launch {
            MobileSdkServiceLocator
                .getAnalyticsClient()
                .let { it as AnalyticsClientImpl }
                .track(
                    TappedSearchFromDiscoveryEvent(
                        discoverPageVariant = discoverState.value.discoverPageOption.name,
                        deeplinkTeamKey =
                            discoverState.value
                                .discoverPortfolio
                                ?.deeplinkPortfolios
                                ?.firstOrNull()
                                ?.team
                                ?.teamKey
                                ?.toString()
                                .orEmpty(),
                        from = from,
                    ),
                )
            _event.send(DiscoverPortfolioEvent.SelectSearch)
        }
    }

    private fun pressedUnlock() {
        viewModelScope.launch {
            _event.send(DiscoverPortfolioEvent.NavigateToUnlock)
        }
    }

    /**
     * Picks the list the current tag shows and reports whether it holds two or fewer portfolios.
     */
    private fun recordScreenEvent() {
        val subTabFiltered = discoverState.value
        val subTabSelected = subTabFiltered.discoverPortfolio
        val currentTagSelected = subTabFiltered.getTagNames().firstOrNull()
        val automaticFilter = subTabFiltered.isAutomaticTagEnabled
        // An automatic tag takes precedence over any tag name; with no tag the list is empty, and
        // a name not matched below falls to portfoliosForTag.
        val portfolioList = when {
            automaticFilter -> subTabSelected?.deeplinkPortfolios
            currentTagSelected == null -> emptyList()
            // The Discover tag counts featured, top performers by span, trending and popular
            // together; for example 1 featured, 0 top, 1 trending and 0 popular gives 2 items, so
            // the flag below is "true".
            currentTagSelected == "Discover" -> subTabSelected?.featuredPortfolios.orEmpty()
                .plus(subTabFiltered.getTopPerformersBySpan())
                .plus(subTabSelected?.trendingPortfolios.orEmpty())
                .plus(subTabSelected?.popularPortfolios.orEmpty())
            currentTagSelected == "Top Performers" -> subTabFiltered.getTopPerformersBySpan()
            currentTagSelected == "New" -> subTabSelected?.newPortfolios
            currentTagSelected == "Trending" -> subTabSelected?.trendingPortfolios
            currentTagSelected == "Popular" -> subTabSelected?.popularPortfolios
            currentTagSelected == "Featured" -> subTabSelected?.featuredPortfolios
            else -> subTabSelected?.portfoliosForTag(currentTagSelected)
        }.orEmpty()
        // The analytics client is cast to AnalyticsClientImpl to reach trackScreen; the size check
        // becomes the string "true" or "false".
        MobileSdkServiceLocator.getAnalyticsClient().let { it as AnalyticsClientImpl }.trackScreen(
            ScreenName.PortfolioDiscovery(
                discoverPageVariant = discoverState.value.discoverPageOption.name,
                displayingTwoOrFewerPortfolios = (portfolioList.size <= 2).toString(),
                deepLinkTeamKey = discoverState.value.discoverPortfolio?.deeplinkPortfolios?.firstOrNull()?.team?.teamKey,
            ),
        )
    }

    /**
     * Only forwards the selection as an event; the screen uses transitionKey and span when it
     * opens the detail.
     */
    private fun selectPortfolio(
        portfolioId: Int,
        transitionKey: String,
        source: ReviewPortfolioFrom,
        span: MainPortfolio.PortfolioPerformanceSpan?,
    ) {
        viewModelScope.launch {
            _event.send(
                DiscoverPortfolioEvent.SelectPortfolio(
                    portfolioKey = portfolioId,
                    currentSpan = span,
                    transitionKey = transitionKey,
                    source = source,
                ),
            )
        }
    }

    private fun selectTeam(teamKey: Int) {
        viewModelScope.launch {
            _event.send(DiscoverPortfolioEvent.SelectTeam(teamKey))
        }
    }

    /**
     * Only onboarded users get the automatic animation; others return at once.
     */
    private fun validateIfAnimationWillTriggerAutomatically() {
        viewModelScope.launch {
            if (userSessionFromLocalUseCase.invoke(NoRequest()).getOrNull()?.isOnboardingComplete() != true) return@launch
            // Waits until discover data has loaded, then 500 ms more before the next animation
            // step starts.
            discoverState.waitUntilValidateCondition {
                it.discoverPortfolio != null
            }
            delay(500)
            onFilterIntent(FilterIntentDelegate.NextStepAnimation)
            // Copies the stored risk selection into the temporal filter; with no selection a null
            // request is passed.
            setTemporalRiskFilterSelected.invoke(AppSettingsManager.riskAssessmentSelected.value?.let {
                ListRequest(
                    dataList = it,
                )
            })
        }
    }

    /**
     * Shows the modal only when all four hold: onboarding not finished, modal not yet seen, no
     * stored risk selection (null or empty), and the risk filter enabled. An onboarded user never
     * sees it.
     */
    private fun validateIfRiskModalShouldBeVisible() {
        viewModelScope.launch {
            val isOnboardingComplete = userSessionFromLocalUseCase.invoke(NoRequest()).getOrNull()?.isOnboardingComplete() ?: false
            val isModalAlreadySeen = isKeySeenUseCase.invoke(OneTimeKey.INITIAL_RISK_LEVEL_MODAL_VIEWED).getOrNull()?.success ?: false
            val riskTolerances = AppSettingsManager.riskAssessmentSelected.value
            val riskFilterEnabled = baseDiscoverState.value.riskFilterEnabled
            _state.update { state ->
                state.copy(
                    isInitialRiskAssessmentModalVisible = !isOnboardingComplete &&
                            !isModalAlreadySeen && (riskTolerances == null || riskTolerances.isEmpty()) &&
                            riskFilterEnabled,
                )
            }
        }
    }

    /**
     * Called from outside with a suspend context; coroutineScope keeps the whole sequence in the
     * caller's coroutine, but the toast step launches separately, so this returns before the toast
     * is sent.
     */
    suspend fun applyFilters() = coroutineScope {
        val risk = filterState.value.getSelectedRiskTolerances()
        logE("DiscoverPortfolioFilterDelegateImpl", "applyFilters: $risk")
        // The new selection is dispatched as an ApplyFilters load before the analytics event reads
        // the stored selection as the previous scores.
        onBaseDiscoverIntent(BaseDiscoverIntentDelegate.LoadInitialDiscoverPortfolio(riskTolerance = risk, loadingFrom = LoadingFrom.ApplyFilters))

        MobileSdkServiceLocator
            .getAnalyticsClient()
            .let { it as AnalyticsClientImpl }
            .track(
                SetLeaderboardRiskFilterEvent(
                    previousRiskScores = AppSettingsManager.riskAssessmentSelected.value?.joinToString(",").orEmpty(),
                    newRiskScores = risk?.joinToString(",").orEmpty(),
                ),
            )
        // Loading is shown only after the load request and analytics call.
        onFilterIntent(FilterIntentDelegate.EnableLoading)

        // If the load has not yet raised isLoading, the wait below would pass at once, so this
        // short pause comes first.
        delay(100)

        baseDiscoverState.waitUntilValidateCondition {
            it.isLoading.not()
        }

        // With a null selection the stored-selection check is skipped; otherwise the lists are
        // compared through toKey.
        risk?.let { riskFilter ->
            AppSettingsManager.riskAssessmentSelected.waitUntilValidateCondition {
                it?.toKey() == riskFilter.toKey()
            }
        }

        // Cleared only after both waits, so the loader stays up until results and stored selection
        // match.
        onFilterIntent(FilterIntentDelegate.DisableLoading)

        // Show success toast only when modal is fully hidden
        this@DiscoverPortfolioViewModel.postFilterChangedToastOnModalDismiss()
    }

    /**
     * Preloads details for items the screen reports as visible; each kind is sent only when its
     * key list is not empty.
     */
    fun onPreloadVisible(preCacheKeys: PreCacheKeys) {
        val currentState = _state.value
        val portfolioKeys = preCacheKeys.portfolioKeys
        val teamKeys = preCacheKeys.teamKeys

        if (portfolioKeys.isNotEmpty()) {
            // Uses the cached isOnboardingComplete and the paywall flag from the current state
            // snapshot.
            preloadCoordinator.preloadPortfolios(
                scope = viewModelScope,
                portfolioKeys = preCacheKeys.portfolioKeys,
                isAuthenticated = isOnboardingComplete,
                isPaywallVisible = currentState.paywallInformationEnabled,
            )
        }

        if (teamKeys.isNotEmpty()) {
            // Teams read the session again here instead of the cached value.
            val isAuthenticated = userSessionFromLocalUseCase.invoke(NoRequest()).getOrNull()?.isOnboardingComplete() ?: false
            preloadCoordinator.preloadTeams(
                scope = viewModelScope,
                teamKeys = teamKeys,
                isAuthenticated = isAuthenticated,
                isPaywallVisible = currentState.paywallInformationEnabled,
            )
        }
    }

    /**
     * The single entry point for screen intents; each branch delegates to one private handler, and
     * RefreshUnlockedPortfolios reuses the same loader as the initial load.
     */
    fun onProceedIntent(intent: DiscoverPortfolioIntent) {
        when (intent) {
            is DiscoverPortfolioIntent.SelectPortfolio -> selectPortfolio(
                intent.portfolioId,
                intent.transitionKey,
                intent.source,
                intent.span,
            )

            is DiscoverPortfolioIntent.SelectTeam -> selectTeam(intent.teamKey)
            is DiscoverPortfolioIntent.PressedSearchButton -> pressedSearchButton(intent.from)
            is DiscoverPortfolioIntent.OnPreCacheKeys -> onPreloadVisible(intent.preCacheKeys)
            DiscoverPortfolioIntent.PressedOptionPortfolio -> pressedOptionPortfolio()
            DiscoverPortfolioIntent.PressedOptionPilot -> pressedOptionPilot()
            DiscoverPortfolioIntent.PressedBackIcon -> pressedBackIcon()
            DiscoverPortfolioIntent.LoadInitialData -> loadInitialData()
            DiscoverPortfolioIntent.DismissRiskLevelModal -> dismissRiskLevelModal()
            DiscoverPortfolioIntent.PressedUnlock -> pressedUnlock()
            DiscoverPortfolioIntent.RefreshUnlockedPortfolios -> loadUnlockedPortfolios()
        }
    }

    /**
     * Used when the user picks risk levels the first time; unlike applyFilters, loading is enabled
     * before the load and the LoadingFrom is InitialLoad.
     */
    suspend fun selectedRiskLevel(tolerances: List<RiskTolerance>) = coroutineScope {
        onFilterIntent(FilterIntentDelegate.EnableLoading)

        onBaseDiscoverIntent(
            BaseDiscoverIntentDelegate.LoadInitialDiscoverPortfolio(
                riskTolerance = tolerances,
                loadingFrom = LoadingFrom.InitialLoad,
            ),
        )

        // Waits first for the stored selection to equal the chosen list, compared through toKey,
        // then for loading to finish.
        delay(100)
        AppSettingsManager.riskAssessmentSelected.waitUntilValidateCondition {
            it?.toKey() == tolerances.toKey()
        }

        baseDiscoverState.waitUntilValidateCondition {
            it.isLoading.not()
        }

        // A further 500 ms pause before loading is turned off and filters refreshed in
        // initialFilterCompleted.
        delay(500)
        this@DiscoverPortfolioViewModel.initialFilterCompleted()
    }

    /**
     * Lets Hilt create this ViewModel with the DiscoverRoute supplied at runtime.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(route: DiscoverRoute): DiscoverPortfolioViewModel
    }
}
