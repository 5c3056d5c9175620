/*
 * Drives the search screen for pilots and portfolios. It keeps one SearchUiState flow, a one-shot
 * event flow for focus and navigation, and a separate state for unlocked portfolios. Typed terms
 * pass through handleSearchTermChanged into searchTermFlow. There a 500 ms latest-only debounce
 * either starts a marketplace search or clears the results, and load-more pages are appended to
 * the current results. Only one search request runs at a time, held in searchRequestJob. A private
 * portfolio in a response is either appended to the public list or kept apart, depending on its
 * access. Discover, subscription, base and filter behaviour come from the delegated interfaces,
 * and onCleared cancels the tracked jobs before clearing discover state.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.SearchScreenAnnotation
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingQuestionScreenOption
import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.MarketplaceSearchUseCase
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.settings.AppSettingsManager
import finance.iris.autopilot.domain.full.usecase.remoteConfig.DiscoverSearchBarEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingQuestionScreenOptionUseCase
import finance.iris.autopilot.domain.full.usecase.unlock.GetUnlockedPortfoliosUseCase
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import finance.iris.autopilot.domain.base.models.portfolio.request.toKey
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.navigation.route.SearchPilotsRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.BaseDiscoverPortfolioDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.LoadingFrom
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.BaseDiscoverIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.FilterIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.state.UnlockedPortfoliosState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.entity.SearchResultUiState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.event.SearchEvent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.intent.SearchUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.state.SearchUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.PortfolioContentAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.CompletedSearchEvent
import finance.iris.autopilot.sdk.mobile.schema.PrivatePortfolioFoundEvent
import finance.iris.autopilot.sdk.mobile.schema.SetLeaderboardRiskFilterEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory, so the navigation route arrives as args while the other
 * dependencies are injected. The four interfaces are implemented by Kotlin delegation to the
 * injected delegates.
 */
@HiltViewModel(assistedFactory = SearchPilotsViewModel.Factory::class)
class SearchPilotsViewModel @AssistedInject constructor(
    @Assisted private val args: SearchPilotsRoute,
    private val marketplaceSearchUseCase: MarketplaceSearchUseCase,
    private val discoverPageOptionUseCase: GetDiscoverPageOptionUseCase,
    private val subscriptionDelegate: SubscriptionDelegate,
    private val discoverSearchBarEnabledUseCase: DiscoverSearchBarEnabledUseCase,
    private val getUnlockedPortfoliosUseCase: GetUnlockedPortfoliosUseCase,
    onboardingQuestionScreenOptionUseCase: GetOnboardingQuestionScreenOptionUseCase,
    @SearchScreenAnnotation discoverPortfolioDelegate: DiscoverPortfolioDelegate,
    baseDiscoverPortfolioDelegate: BaseDiscoverPortfolioDelegate,
    filterDelegate: DiscoverPortfolioFilterDelegate,
) : ViewModel(),
    DiscoverPortfolioDelegate by discoverPortfolioDelegate,
    SubscriptionDelegate by subscriptionDelegate,
    BaseDiscoverPortfolioDelegate by baseDiscoverPortfolioDelegate,
    DiscoverPortfolioFilterDelegate by filterDelegate
{
    // Holds the debounce collector started by setupSearchFlow, so onCleared can cancel it.
    private var searchFlowJob: Job? = null
    // The single in-flight search or load-more request. fetchSearchResults, handleSearchMoreResult
    // and pressedCancel cancel it first, so an older response stops once cancellation takes effect
    // and cannot overwrite a newer one.
    private var searchRequestJob: Job? = null

    // Built synchronously from remote-config use cases. A failed onboarding lookup falls back to
    // BASELINE, and a failed or missing search-bar flag counts as disabled. getStateFocused can
    // run here because it only reads constructor properties.
    private val _uiState = MutableStateFlow(
        SearchUiState(
            searchResult = SearchResultUiState(),
            onboardingQuestionScreenOption = onboardingQuestionScreenOptionUseCase(NoRequest()).getOrNull()
                ?: OnboardingQuestionScreenOption.BASELINE,
            discoverSearchBarEnabled = discoverSearchBarEnabledUseCase(NoRequest())
                .getOrNull()?.success ?: false,
            isFocused = getStateFocused(),
            existMore = false,
            isLoadingMore = false,
            isFromDiscoverPortfolio = args.isFromDiscoverPortfolio,
            origin = args.origin
        )
    )
    val uiState: StateFlow<SearchUiState> = _uiState.asStateFlow()

    private val _event = CustomChannel<SearchEvent>()
    // receiveAsFlow hands each event to one collector only, so a focus or navigation event is
    // consumed once rather than replayed.
    val event = _event.channel.receiveAsFlow()

    // Kept apart from _uiState, so refreshing unlocked portfolios never touches search state.
    private val _unlockedPortfoliosState = MutableStateFlow(UnlockedPortfoliosState())
    val unlockedPortfoliosState = _unlockedPortfoliosState.asStateFlow()

    // Jobs launched from init, tracked so onCleared can cancel them.
    private val initializationJobs = mutableListOf<Job>()

    // Analytics source, re-read on each access. The route origin wins, then the pending review
    // origin in GeneralFlags, then a fixed name chosen by isFromDiscoverPortfolio. Example: no
    // origin, no pending flag and isFromDiscoverPortfolio true give "portfolioDiscoveryView".
    private val source
        get() = _uiState.value.origin
            ?: GeneralFlags.pendingReviewPortfolioFrom?.value
            ?: if (_uiState.value.isFromDiscoverPortfolio) "portfolioDiscoveryView"
            else "introPortfolioQuestionView"

    // Raw term stream feeding setupSearchFlow. As a StateFlow it drops a value equal to the
    // current one, so setting the same term twice starts no new search.
    private val searchTermFlow = MutableStateFlow("")

    companion object {
        // Compared with > in setupSearchFlow, so a term needs at least three characters to search:
        // "ab" clears the results, while "abc" fetches.
        const val MINIMUM_SEARCH_LENGTH = 2
    }

    // Kotlin runs property initializers and init blocks in declaration order, so this block must
    // stay below every field it uses.
    init {
        setupFlowCollections("SearchView")

        setupSearchFlow()
        setupInitialFocus()
        setupInitialData()
    }

    // Replaces any running request with a search for the debounced term. State first goes to
    // loading with the error cleared, then the private portfolio is merged into the response.
    // existMore comes from the raw page size before the merge: 3 or more public hits set it true,
    // 2 set it false.
    private fun fetchSearchResults(searchTerm: String) {
        searchRequestJob?.cancel()
        searchRequestJob = viewModelScope.launch {
            try {
                _uiState.update {
                    it.copy(
                        searchResult = it.searchResult.copy(
                            isLoading = true,
                            error = null
                        )
                    )
                }
                val searchResponse = marketplaceSearchUseCase(
                    MarketplaceSearchUseCase.Parameters(query = searchTerm)
                ).getOrThrow()
                // A request cancelled by a newer search stops here instead of writing stale
                // results.
                ensureActive()
                val (publicPortfolios, privatePortfolio) = mergePrivatePortfolioIntoSearchResult(searchResponse.portfolios, searchResponse.privatePortfolio)
                _uiState.update {
                    it.copy(
                        searchResult = it.searchResult.copy(
                            searchResult = ImmutableWrapper(
                                searchResponse.copy(
                                    portfolios = publicPortfolios,
                                    privatePortfolio = privatePortfolio
                                )
                            ),
                            isLoading = false,
                        ),
                        existMore = searchResponse.portfolios.size >= 3
                    )
                }
            } catch (e: CancellationException) {
                // These three types are rethrown rather than shown. Any other exception becomes
                // the search error, with existMore turned off.
                throw e
            } catch (e: AppError.DomainError.UnknownDomainError) {
                throw e
            } catch (e: AppError.CoroutineError) {
                throw e
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        searchResult = it.searchResult.copy(
                            isLoading = false,
                            error = e.toAppError()
                        ),
                        existMore = false
                    )
                }
            }
        }
    }

    // Focus is wanted unless the screen came from discover portfolio with the search bar disabled.
    // From discover with the flag off gives false; every other combination gives true. A failed
    // flag lookup counts as off.
    private fun getStateFocused(): Boolean {
        val isFromDiscoverPortfolio = args.isFromDiscoverPortfolio
        val discoverSearchBarEnabled = discoverSearchBarEnabledUseCase(NoRequest())
            .getOrNull()?.success ?: false

        return !isFromDiscoverPortfolio || discoverSearchBarEnabled
    }

    // Drops both the error and the results but keeps the typed term.
    private fun handleErrorDismissed() {
        _uiState.update {
            it.copy(
                searchResult = it.searchResult.copy(
                    error = null,
                    searchResult = ImmutableWrapper(null)
                )
            )
        }
    }

    // Resets results either for a term too short to search or, with the default empty term, for an
    // explicit clear. Only the empty case writes searchTermFlow, since a short term passed in from
    // the collector is already its current value.
    private fun handleSearchCleared(searchTerm: String = "") {
        _uiState.update {
            it.copy(
                searchResult = it.searchResult.copy(
                    searchTerm = searchTerm,
                    searchResult = ImmutableWrapper(null),
                    isLoading = false
                ),
                existMore = false
            )
        }
        if (searchTerm.isEmpty()) searchTermFlow.value = ""
    }

    // Called from the debounce collector's catch. It sets the same fields as the error branch of
    // fetchSearchResults.
    private fun handleSearchError(exception: Throwable) {
        _uiState.update {
            it.copy(
                searchResult = it.searchResult.copy(
                    isLoading = false,
                    error = exception.toAppError()
                ),
                existMore = false
            )
        }
    }

    // Replaces any running request with a request for the next page of the current term. offset is
    // the count of portfolios already in state, and limit is 10. Example: with 5 shown it asks
    // from offset 5; 10 returned keeps existMore true, while 7 turns it off.
    private fun handleSearchMoreResult() {
        searchRequestJob?.cancel()
        searchRequestJob = viewModelScope.launch {
            try {
                _uiState.update { it.copy(isLoadingMore = true) }

                val searchTerm = _uiState.value.searchResult.searchTerm
                val searchResults = marketplaceSearchUseCase(
                    MarketplaceSearchUseCase.Parameters(
                        query = searchTerm,
                        offset = _uiState.value.searchResult.portfolios.size,
                        limit = 10,
                    ),
                ).getOrThrow().also {
                    ensureActive()

                    // Each page that carries a private portfolio is reported, with the typed term
                    // as code.
                    it.privatePortfolio?.let {
                        MobileSdkServiceLocator.getAnalyticsClient().track(PrivatePortfolioFoundEvent(
                            code = searchTerm,
                            source = "SearchView",
                        ))
                    }
                }
                // New portfolios are appended to the previous ones before the private portfolio is
                // merged. If nothing was shown yet, the new response supplies the remaining
                // fields.
                val previousResults = _uiState.value.searchResult.searchResult.value
                val previousPortfolios = previousResults?.portfolios ?: emptyList()
                val newPortfolios = searchResults.portfolios
                val combinedResults = previousPortfolios + newPortfolios
                val (publicPortfolios, privatePortfolio) = mergePrivatePortfolioIntoSearchResult(combinedResults, searchResults.privatePortfolio)
                _uiState.update {
                    it.copy(
                        searchResult = it.searchResult.copy(
                            searchResult = ImmutableWrapper(
                                previousResults?.copy(
                                    portfolios = publicPortfolios,
                                    privatePortfolio = privatePortfolio
                                ) ?: searchResults.copy(
                                    portfolios = publicPortfolios,
                                    privatePortfolio = privatePortfolio
                                )
                            )
                        ),
                        existMore = searchResults.portfolios.size >= 10,
                        isLoadingMore = false,
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On failure existMore stays true, so another load-more can still be requested,
                // and the shown results are left as they were.
                _uiState.update { it.copy(existMore = true, isLoadingMore = false) }
            }
        }
    }

    // Loading shows at once, during the 500 ms debounce and before any request starts. The flow
    // write then wakes the collector.
    private fun handleSearchTermChanged(intent: SearchUiIntent.SearchTermChanged) {
        _uiState.update {
            it.copy(
                searchResult = it.searchResult.copy(
                    searchTerm = intent.searchTerm,
                    isLoading = true
                )
            )
        }
        searchTermFlow.value = intent.searchTerm
    }

    // Only SIMPLIFIED_WITH_EXPLORE_BUTTON and TABS_BEHIND_SEARCH trigger a discover load, using
    // the stored risk selection. A failed or missing option skips that load, but unlocked
    // portfolios load in every case.
    private fun loadInitialData() {
        viewModelScope.launch {
            discoverPageOptionUseCase(NoRequest()).getOrNull()?.let {
                when (it) {
                    DiscoverPageOption.SIMPLIFIED_WITH_EXPLORE_BUTTON,
                    DiscoverPageOption.TABS_BEHIND_SEARCH,
                    -> {
                        onBaseDiscoverIntent(
                            BaseDiscoverIntentDelegate.LoadInitialDiscoverPortfolio(
                                loadingFrom = LoadingFrom.InitialLoad,
                                riskTolerance = AppSettingsManager.riskAssessmentSelected.value
                            ),
                        )
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
            loadUnlockedPortfolios()
        }
    }

    // Runs on the IO dispatcher with fixed parameters. A failed call still ends with loading off
    // and an empty list.
    private fun loadUnlockedPortfolios() {
        viewModelScope.launch(Dispatchers.IO) {
            _unlockedPortfoliosState.update { it.copy(isLoading = true) }

            val response = getUnlockedPortfoliosUseCase(
                GetUnlockedPortfoliosUseCase.Parameters(6, 0)
            )

            val portfolios = response.getOrNull()?.dataList
            _unlockedPortfoliosState.update {
                it.copy(
                    isLoading = false,
                    portfolios = ImmutableWrapper(portfolios ?: emptyList())
                )
            }
        }
    }

    // Example: public [A, B] with private P. If P passes isPubliclyAccessible, the result is [A,
    // B, P] with no private slot; otherwise it is [A, B] with P kept apart. With no private
    // portfolio the list passes through unchanged.
    private fun mergePrivatePortfolioIntoSearchResult(
        portfolios: List<MainPortfolio>,
        privatePortfolio: MainPortfolio?,
    ): Pair<List<MainPortfolio>, MainPortfolio?> {
        privatePortfolio ?: return portfolios to null

        return when {
            PortfolioContentAccess.isPubliclyAccessible(privatePortfolio) ->
                portfolios + privatePortfolio to null
            else -> portfolios to privatePortfolio
        }
    }

    private fun onChangedFocus(isFocused: Boolean) {
        _uiState.update {
            it.copy(
                isFocused = isFocused
            )
        }
    }

    // Cancels the request and clears the term at once. If the flow held another term, writing an
    // empty one also makes the collector run handleSearchCleared with an empty term after the
    // debounce.
    private fun pressedCancel() {
        searchRequestJob?.cancel()
        _uiState.update {
            it.copy(
                searchResult = it.searchResult.copy(searchTerm = "", searchResult = ImmutableWrapper(null), isLoading = false)
            )
        }
        searchTermFlow.value = ""
    }

    // A CompletedSearchEvent is tracked only when a term was typed, and its portfolio key is
    // empty. The selection event is sent either way.
    private fun pressedPilot(pilotKey: Int) {
        viewModelScope.launch {
            if (_uiState.value.searchResult.searchTerm.isNotEmpty()) {
                MobileSdkServiceLocator.getAnalyticsClient().track(CompletedSearchEvent(
                    searchText = _uiState.value.searchResult.searchTerm,
                    teamKey = pilotKey.toString(),
                    portfolioKey = "",
                    source = source,
                ))
            }
            _event.send(SearchEvent.PilotSelected(pilotKey))
        }
    }

    // The parameter source shadows the property, hence the qualified this used for analytics
    // below.
    private fun pressedPortfolio(
        portfolioKey: Int,
        teamKey: Int,
        source: ReviewPortfolioFrom,
        performanceSpan: MainPortfolio.PortfolioPerformanceSpan?
    ) {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient().track(CompletedSearchEvent(
                searchText = _uiState.value.searchResult.searchTerm,
                teamKey = teamKey.toString(),
                source = this@SearchPilotsViewModel.source,
                portfolioKey = portfolioKey.toString(),
            ))

            // code is set only when the pressed key matches the current result's private
            // portfolio, and it is then the uppercased term. Example: term "ab12" with private key
            // 42, pressing 42 gives "AB12"; any other key gives null.
            _event.send(
                SearchEvent.PortfolioSelected(
                    portfolioKey = portfolioKey,
                    code = _uiState.value.searchResult.searchResult.value
                        ?.privatePortfolio
                        ?.portfolioKey
                        ?.takeIf { it == portfolioKey }
                        ?.let { _ -> _uiState.value.searchResult.searchTerm.uppercase() },
                    source = source,
                    currentSpan = performanceSpan
                )
            )
        }
    }

    private fun pressedSeeAllTeams() {
        viewModelScope.launch {
            _event.send(SearchEvent.NavigateToAllTeams)
        }
    }

    private fun pressedUnlock() {
        viewModelScope.launch {
            _event.send(SearchEvent.NavigateToUnlock)
        }
    }

    // Runs the screen's LoadInitialData path, then asks the base delegate for the initial teams.
    private fun setupInitialData() {
        val baseInitializationJob = viewModelScope.launch {
            onProceedIntent(SearchUiIntent.LoadInitialData)
            onBaseDiscoverIntent(BaseDiscoverIntentDelegate.LoadInitialTeams(LoadingFrom.InitialLoad))
        }
        initializationJobs.add(baseInitializationJob)
    }

    // Re-reads the focus rule and sends FocusSearchBar once if focus is wanted.
    private fun setupInitialFocus() {
        val initialFocusJob = viewModelScope.launch {
            if (getStateFocused()) {
                _event.send(SearchEvent.FocusSearchBar)
            }
        }
        initializationJobs.add(initialFocusJob)
    }

    // collectLatest cancels the block for a previous term when a new one arrives, so the delay
    // acts as a debounce. Typing "abc" then "abcd" within half a second fetches only "abcd".
    // fetchSearchResults launches its own job and handles its own errors, so this catch covers the
    // delay and handleSearchCleared.
    private fun setupSearchFlow() {
        searchFlowJob = viewModelScope.launch {
            searchTermFlow.collectLatest { searchTerm ->
                try {
                    delay(500)
                    when {
                        searchTerm.length > MINIMUM_SEARCH_LENGTH -> fetchSearchResults(searchTerm)
                        else -> handleSearchCleared(searchTerm)
                    }
                } catch (e: Exception) {
                    // Cancellation and the two rethrown error types are ignored here; anything
                    // else is shown as a search error.
                    if (e !is CancellationException &&
                        e !is AppError.DomainError.UnknownDomainError &&
                        e !is AppError.CoroutineError
                    ) {
                        handleSearchError(e)
                    }
                }
            }
        }
    }

    // Runs one filter apply and returns only once the load has settled. It starts the discover
    // load with the selected risk tolerances and tracks the previous and new scores as
    // comma-joined strings, with an absent list giving an empty string. It then shows filter
    // loading.
    suspend fun applyFilters(): Unit = coroutineScope {
        val selectedRiskTolerances = filterState.value.getSelectedRiskTolerances()
        // selectedRiskTolerances is compared below against the stored risk selection
        logE("DiscoverPortfolioFilterDelegateImpl", "applyFilters: $selectedRiskTolerances")
        onBaseDiscoverIntent(
            BaseDiscoverIntentDelegate.LoadInitialDiscoverPortfolio(
                loadingFrom = LoadingFrom.ApplyFilters,
                riskTolerance = selectedRiskTolerances
            )
        )

        // track analytics
        MobileSdkServiceLocator.getAnalyticsClient().track(
            SetLeaderboardRiskFilterEvent(
                previousRiskScores = AppSettingsManager.riskAssessmentSelected.value?.joinToString(",").orEmpty(),
                newRiskScores = selectedRiskTolerances?.joinToString(",").orEmpty()
            )
        )

        onFilterIntent(FilterIntentDelegate.EnableLoading)
        // The pause comes before the wait, which returns once baseDiscoverState reports isLoading
        // false. If the load has not yet marked itself loading when checked, the wait could pass
        // at once.
        delay(100)

        baseDiscoverState.waitUntilValidateCondition { !it.isLoading }
        // When there is a selection, this also waits until the stored risk selection has the same
        // key. A null selection skips this wait.
        selectedRiskTolerances?.let { riskTolerances ->
            AppSettingsManager.riskAssessmentSelected.waitUntilValidateCondition { settings ->
                riskTolerances.toKey() == settings?.toKey()
            }
        }

        // Loading is turned off only after both waits.
        onFilterIntent(FilterIntentDelegate.DisableLoading)
    }

    // Single entry point for screen intents; each branch calls one handler.
    fun onProceedIntent(intent: SearchUiIntent) {
        when (intent) {
            is SearchUiIntent.SearchTermChanged -> handleSearchTermChanged(intent)
            SearchUiIntent.SearchCleared -> handleSearchCleared()
            SearchUiIntent.ErrorDismissed -> handleErrorDismissed()
            is SearchUiIntent.PressedPilot -> pressedPilot(intent.pilotKey)
            is SearchUiIntent.PressedPortfolio -> pressedPortfolio(intent.portfolioKey, intent.teamKey, intent.source, intent.span)
            SearchUiIntent.LoadInitialData -> loadInitialData()
            is SearchUiIntent.OnChangeFocus -> onChangedFocus(intent.isFocused)
            SearchUiIntent.PressedCancel -> pressedCancel()
            SearchUiIntent.SearchMoreResult -> handleSearchMoreResult()
            SearchUiIntent.PressedSeeAllTeams -> pressedSeeAllTeams()
            SearchUiIntent.PressedUnlock -> pressedUnlock()
            SearchUiIntent.RefreshUnlockedPortfolios -> loadUnlockedPortfolios()
        }
    }

    // Cancels every tracked job, then in finally drops the references and clears discover state
    // before the base cleanup. That cleanup therefore runs even if cancelling throws.
    override fun onCleared() {
        try {
            searchRequestJob?.cancel()
            searchFlowJob?.cancel()
            initializationJobs.forEach { it.cancel() }
        } catch (e: Exception) {
        } finally {
            searchRequestJob = null
            searchFlowJob = null
            initializationJobs.clear()
            clearDiscoverState()
            super.onCleared()
        }
    }

    // Lets Hilt build the ViewModel with the route passed in at creation.
    @AssistedFactory
    interface Factory {
        fun create(route: SearchPilotsRoute): SearchPilotsViewModel
    }
}
