/*
 * Keeps the discover screen's state in two StateFlows: discoverState carries the loaded portfolio
 * sections, team state, selected tag and chosen span, and discoverLocalState carries only the
 * expand/collapse flags. onDiscoverIntent is the entry point for UI intents. Toggle intents update
 * local state synchronously, while load intents launch coroutines on a private IO scope that call
 * a paging use case with offset equal to the items already held and limit 6, then merge the answer
 * into the matching section. setupFlowCollections starts the listeners on the base delegate's
 * state, and clearDiscoverState cancels every job and then the scope itself. While
 * discoverPortfolio is null, every append and error step returns the state unchanged.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadLeaderBoardPortfoliosUseCase
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadNewPortfoliosUseCase
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadPopularPortfoliosUseCase
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadTaggedPortfoliosUseCase
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadTrendingPortfoliosUseCase
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.settings.AppSettingsManager
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverLocalState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.TeamState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.DiscoverIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.mapper.DiscoverPortfolioPresentationMapper
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.DiscoveryCategoryExpandedEvent
import finance.iris.autopilot.sdk.mobile.schema.DiscoveryPerformanceOptTappedEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedTabDiscoveryPageEvent
import finance.iris.autopilot.utils.ImmutableWrapper

import java.util.Collections
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The first five use cases are private and only used for paging here. The last three are internal,
 * so other code in the module can reach them, and the helper objects built with this delegate in
 * setupFlowCollections and LoadMoreTeams receive the delegate as a whole.
 */
class DiscoverPortfolioDelegateImpl @Inject constructor(
    private val loadTaggedPortfolioUseCase: LoadTaggedPortfoliosUseCase,
    private val loadPopularPortfoliosUseCase: LoadPopularPortfoliosUseCase,
    private val loadTrendingPortfoliosUseCase: LoadTrendingPortfoliosUseCase,
    private val loadLeaderBoardPortfoliosUseCase: LoadLeaderBoardPortfoliosUseCase,
    private val loadNewPortfoliosUseCase: LoadNewPortfoliosUseCase,
    internal val discoverPageOptionUseCase: GetDiscoverPageOptionUseCase,
    internal val mapperPresentationMapper: DiscoverPortfolioPresentationMapper,
    internal val baseDelegate: BaseDiscoverPortfolioDelegate,
) : DiscoverPortfolioDelegate {
    /**
     * Shared constants for logging and for paging offsets.
     */
    private companion object {
        /**
         * Log tag used by every logD/logE call in this class except applyTeamError, which logs
         * under its own tag.
         */
        private const val TAG = "DiscoverPortfolioDelegateImpl"
        /**
         * Offset used when a section has nothing loaded yet or discoverPortfolio is still null, so
         * the first page is requested from position zero.
         */
        private const val defaultCount = 0
    }

    // CoroutineScope for this delegate
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Jobs of the state listeners and of the team loading
    private var teamStateJob: Job? = null
    /**
     * A non-null value means the portfolio listener is already running; setupFlowCollections
     * reuses it instead of starting a second collector.
     */
    private var discoverStateJob: Job? = null
    /**
     * Only one team load is kept at a time: LoadMoreTeams cancels the previous job before storing
     * the new one here.
     */
    private var loadTeamsJob: Job? = null

    // Track all launched jobs for cleanup
    private val launchedJobs: MutableList<Job> = Collections.synchronizedList(mutableListOf())

    // MutableStateFlow for managing state
    val discoverStateFlow = MutableStateFlow(
        DiscoverPortfolioState(
            discoverPortfolio = null,
            teamState = TeamState(),
            latestSelectedTag = null,
            discoverPageOption =
                discoverPageOptionUseCase.invoke(
                    NoRequest(),
                ).getOrNull() ?: DiscoverPageOption.BASELINE,
            currentSpan =
                if (baseDelegate.baseDiscoverState.value.riskFilterEnabled) {
                    // The starting span is chosen once, at construction, from the base delegate's
                    // riskFilterEnabled flag: true gives SIX_MONTH, otherwise THREE_MONTH. The
                    // discover page option is also read once here, and a failed result falls back
                    // to BASELINE. Later changes to either source do not touch these fields
                    // through this initializer.
                    MainPortfolio.PortfolioPerformanceSpan.SIX_MONTH
                } else {
                    // Default span when the risk filter is off; PressedSpan replaces it later.
                    MainPortfolio.PortfolioPerformanceSpan.THREE_MONTH
                },
        ),
    )

    // Expose StateFlow for UI
    override val discoverState: StateFlow<DiscoverPortfolioState> = discoverStateFlow.asStateFlow()

    /**
     * Holds only the four section expansion flags. No load writes here, so expanding or collapsing
     * a section never triggers a network call.
     */
    private val localStateFlow = MutableStateFlow(DiscoverLocalState())

    // Expose StateFlow for UI
    override val discoverLocalState: StateFlow<DiscoverLocalState> = localStateFlow.asStateFlow()

    /**
     * Runs once per instance, after the property initializers above, so the state flows already
     * exist when this logs.
     */
    init {
        logE(TAG, "init here")
    }

    /**
     * Returns the team key of the first deeplink portfolio. It is null when discoverPortfolio is
     * null, the deeplink list is empty, or that portfolio has no team. The analytics helpers turn
     * null into an empty string.
     */
    fun findFirstTeamKey(): Int? = discoverStateFlow.value.discoverPortfolio
        ?.deeplinkPortfolios?.firstOrNull()?.team?.teamKey

    /**
     * Sends the expansion event for one section. categoryIndex is always 0 here, and the team key
     * comes from findFirstTeamKey at the moment of the call.
     */
    fun trackCategoryExpanded(category: String) {
        (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
            DiscoveryCategoryExpandedEvent(
                categoryName = category,
                categoryIndex = 0,
                deeplinkTeamKey = findFirstTeamKey()?.toString().orEmpty(),
            ),
        )
    }

    /**
     * Runs on the caller's thread. The four Press*More toggles finish before returning; PressMore,
     * PressedSpan, PressedTag and LoadMoreTeams only start coroutines on scope, and the last three
     * also write their synchronous state changes before the coroutine's work is done.
     */
    override fun onDiscoverIntent(intent: DiscoverIntentDelegate) {
        when (intent) {
            DiscoverIntentDelegate.PressLocalNewMore -> {
                // The analytics name is the lowercased section label, here "new". The event is
                // sent only when the section is about to open, and it is sent before the flag
                // flips, so collapsing sends nothing.
                val name = "New".lowercase()
                val willExpand = !localStateFlow.value.isNewExpanded
                if (willExpand) trackCategoryExpanded(name)
                localStateFlow.update { it.copy(isNewExpanded = willExpand) }
            }

            // Same toggle pattern as the New section, with analytics name "popular".
            DiscoverIntentDelegate.PressLocalPopularMore -> {
                val name = "Popular".lowercase()
                val willExpand = !localStateFlow.value.isPopularExpanded
                if (willExpand) trackCategoryExpanded(name)
                localStateFlow.update { it.copy(isPopularExpanded = willExpand) }
            }

            // Same toggle pattern, with analytics name "trending".
            DiscoverIntentDelegate.PressLocalTrendingMore -> {
                val name = "Trending".lowercase()
                val willExpand = !localStateFlow.value.isTrendingExpanded
                if (willExpand) trackCategoryExpanded(name)
                localStateFlow.update { it.copy(isTrendingExpanded = willExpand) }
            }

            // The performance section sends the fixed name "top_performance" rather than a
            // lowercased label.
            DiscoverIntentDelegate.PressPerformanceMore -> {
                val willExpand = !localStateFlow.value.isPerformanceExpanded
                if (willExpand) trackCategoryExpanded("top_performance")
                localStateFlow.update { it.copy(isPerformanceExpanded = willExpand) }
            }

            // PressMore picks the section from selectedTag. The four fixed labels go to their own
            // loaders, and any other value, including null, is treated as a custom tag.
            DiscoverIntentDelegate.PressMore -> {
                launchedJobs.add(
                    scope.launch {
                        // Runs before the load so the section shows isLoadingMore while the
                        // request is in flight. The marker and the chosen loader each read
                        // selectedTag on their own.
                        markLoadingMoreForCurrentSection()
                        when (discoverStateFlow.value.selectedTag) {
                            "New" -> loadMoreNew()
                            "Popular" -> loadMorePopular()
                            "Trending" -> loadMoreTrending()
                            "Top Performers" -> loadMorePerformance()
                            else -> loadMoreForCurrentTag()
                        }
                    },
                )
                // Prunes finished jobs while holding the list's lock. The job just added is
                // normally still active and stays, so the list only keeps loads that are still
                // running.
                synchronized(launchedJobs) { launchedJobs.removeAll { it.isCompleted || it.isCancelled } }
            }

            is DiscoverIntentDelegate.PressedSpan -> {
                launchedJobs.add(
                    scope.launch {
                        // The span comes from the intent itself, not from currentSpan, so the
                        // request targets the tapped span even if state has not been updated yet.
                        val span = intent.span
                        trackPerformanceOptTapped(span = span)
                        logD(
                            TAG,
                            "Loading span $span and current state is ${discoverStateFlow.value}",
                        )
                        // The offset is the size of the leaderboard entry whose tag equals the
                        // span's name. For example, 12 SIX_MONTH portfolios already held gives
                        // offset 12 and limit 6. No entry, or no portfolio at all, gives offset 0.
                        val currentState = discoverStateFlow.value
                        val currentdiscoverPortfolio = currentState.discoverPortfolio
                        val existingLeaderboard = currentdiscoverPortfolio?.leaderboard?.value
                        val existing = existingLeaderboard?.firstOrNull { it.tag == span.name }
                        try {
                        // getOrThrow turns a failed result into an exception, so failures reach
                        // the catch below instead of being appended.
                        val result = loadLeaderBoardPortfoliosUseCase.invoke(
                            LoadLeaderBoardPortfoliosUseCase.Parameters(
                                offset = existing?.portfolios?.value?.size ?: defaultCount,
                                limit = 6,
                                spanPortfolios = listOf(span),
                                riskTolerance = AppSettingsManager.riskAssessmentSelected.value,
                            ),
                        ).getOrThrow()

                        // Map result to UI models and update state
                        val portfolios = result.spanPortfolios.firstOrNull()?.portfolios ?: emptyList()
                        appendPerformancePortfolios(portfolios)
                        } catch (ce: CancellationException) {
                            // Cancellation is rethrown so that clearDiscoverState can actually
                            // stop this coroutine. Any other exception is stored on the section.
                            throw ce
                        } catch (e: Exception) {
                            // On failure, the message is written into the leaderboard entry
                            // matching this span, and its loading flag is cleared. No portfolio or
                            // no matching entry leaves the state untouched.
                            val error = e.message
                            discoverStateFlow.update {
                                val dp = it.discoverPortfolio
                                if (dp == null) return@update it
                                val leaderboard = dp.leaderboard.value
                                val idx = leaderboard.indexOfFirst { list -> list.tag == span.name }
                                if (idx < 0) return@update it
                                val mutable = leaderboard.toMutableList()
                                mutable[idx] = mutable[idx].copy(error = error, isLoadingMore = false)
                                it.copy(discoverPortfolio = dp.copy(leaderboard = ImmutableWrapper(mutable)))
                            }
                        }
                    },
                )
                synchronized(launchedJobs) { launchedJobs.removeAll { it.isCompleted || it.isCancelled } }
                // currentSpan changes right away, on the caller's thread, while the load above
                // continues in the background.
                discoverStateFlow.update {
                    it.copy(currentSpan = intent.span)
                }
            }

            is DiscoverIntentDelegate.PressedTag -> {
                launchedJobs.add(
                    scope.launch {
                        // Analytics fire first, inside the coroutine, so the tap is recorded even
                        // if the load fails.
                        trackTabTapped(tag = intent.tag)
                        logD(
                            TAG,
                            "Loading tagged portfolios for ${intent.tag} and current state is ${discoverStateFlow.value}",
                        )
                        val currentState = discoverStateFlow.value
                        val currentTag = intent.tag
                        val currentPortfolio = currentState.discoverPortfolio
                        // The offset equals the number of portfolios already held for this tag.
                        // For example, 6 held gives offset 6 and limit 6. Having no portfolio yet
                        // counts as 0 through orEmpty.
                        val alreadyUsed =
                            currentPortfolio
                                ?.portfoliosForTag(currentTag).orEmpty().size

                        try {
                        val tenantPortfolios = loadTaggedPortfolioUseCase.invoke(
                            LoadTaggedPortfoliosUseCase.Parameters(
                                offset = alreadyUsed,
                                limit = 6,
                                tags = listOf(currentTag),
                            ),
                        ).getOrThrow()
                        // select only the tags that are relevant to the currentTag
                        val selectedPortfolios = arrayListOf<MainPortfolio>()
                        // The use case answers with groups. Every group's portfolios are flattened
                        // into one list, since only this one tag was requested.
                        tenantPortfolios.dataList.forEach { portfolio ->
                            selectedPortfolios.addAll(portfolio.portfolios)
                        }

                        // append into existing
                        appendTagPortfolios(currentTag, selectedPortfolios)
                        } catch (ce: CancellationException) {
                            // Rethrown for the same reason as in PressedSpan: cancellation must
                            // end the coroutine, not become a section error.
                            throw ce
                        } catch (e: Exception) {
                            // The error goes to the tagged entry whose tag equals the tapped tag.
                            // An unknown tag leaves the state as it was.
                            val error = e.message
                            discoverStateFlow.update { state ->
                                val dp = state.discoverPortfolio
                                if (dp == null) return@update state
                                val currentTagged = dp.tagged.value.orEmpty()
                                val idx = currentTagged.indexOfFirst { tag -> tag.tag == currentTag }
                                if (idx < 0) return@update state
                                val mutable = currentTagged.toMutableList()
                                mutable[idx] = mutable[idx].copy(isLoadingMore = false, error = error)
                                state.copy(discoverPortfolio = dp.copy(tagged = ImmutableWrapper(mutable)))
                            }
                        }
                    },
                )
                synchronized(launchedJobs) { launchedJobs.removeAll { it.isCompleted || it.isCancelled } }
                // latestSelectedTag is written synchronously, before the tagged load has finished.
                discoverStateFlow.update {
                    it.copy(latestSelectedTag = intent.tag)
                }
            }

            DiscoverIntentDelegate.LoadMoreTeams -> {
                // Cancelling first means a fast second LoadMoreTeams replaces the first request
                // instead of running beside it.
                loadTeamsJob?.cancel()
                loadTeamsJob = scope.launch {
                    logD(TAG, "loading more teams tabs")
                    // When teamState reports no more data, the coroutine ends without any state
                    // change.
                    val hasOthers = discoverStateFlow.value.teamState.isMoreData
                    if (!hasOthers) return@launch

                    try {
                        // The helper gets this delegate and performs the load. Any
                        // non-cancellation failure ends in applyTeamError, which clears
                        // isLoadingMore and stores the message.
                        LoadMoreTeamsJob(this@DiscoverPortfolioDelegateImpl).run()
                    } catch (ce: CancellationException) {
                        throw ce
                    } catch (e: Exception) {
                        applyTeamError(e)
                    }
                }
            }
        }
    }

    // Marks the currently selected section as loading more
    internal fun markLoadingMoreForCurrentSection() {
        // The `more` snapshot is only used for the log message; the branch below reads selectedTag
        // again from the flow.
        val more = discoverStateFlow.value
        logD(
            TAG,
            "Loading more for current section ${more.selectedTag}",
        )
        // Each branch sets isLoadingMore on the section that PressMore will load. The fixed labels
        // must match the ones in PressMore exactly, or the wrong section is marked.
        when (discoverStateFlow.value.selectedTag) {
            "New" -> {
                // With a null discoverPortfolio the safe call keeps it null, so nothing is marked.
                // The inner access compiles because the value was checked by the safe call on the
                // same property.
                discoverStateFlow.update {
                    it.copy(
                        discoverPortfolio = it.discoverPortfolio
                            ?.copy(new = it.discoverPortfolio.new.copy(isLoadingMore = true)),
                    )
                }
            }

            "Popular" -> {
                discoverStateFlow.update {
                    it.copy(
                        discoverPortfolio = it.discoverPortfolio?.copy(
                            popular =
                                it.discoverPortfolio.popular.copy(
                                    isLoadingMore = true,
                                ),
                        ),
                    )
                }
            }

            "Trending" -> {
                discoverStateFlow.update {
                    it.copy(
                        discoverPortfolio = it.discoverPortfolio?.copy(
                            trending =
                                it.discoverPortfolio.trending.copy(
                                    isLoadingMore = true,
                                ),
                        ),
                    )
                }
            }

            "Top Performers" -> {
                // Top Performers marks the leaderboard entry named after currentSpan, the same
                // entry loadMorePerformance will append to.
                discoverStateFlow.update { state ->
                    val dp = state.discoverPortfolio
                    if (dp == null) return@update state
                    val currentLeaderboard = dp.leaderboard.value
                    val idx = currentLeaderboard.indexOfFirst { it.tag == state.currentSpan.name }
                    if (idx < 0) return@update state
                    val mutable = currentLeaderboard.toMutableList()
                    mutable[idx] = mutable[idx].copy(isLoadingMore = true)
                    state.copy(discoverPortfolio = dp.copy(leaderboard = ImmutableWrapper(mutable)))
                }
            }

            else -> {
                // Any other tag marks the tagged entry whose tag equals selectedTag. A tag with no
                // entry leaves the state unchanged, and then no spinner appears.
                discoverStateFlow.update { state ->
                    val dp = state.discoverPortfolio
                    if (dp == null) return@update state
                    val currentTagged = dp.tagged.value.orEmpty()
                    val idx = currentTagged.indexOfFirst { it.tag == state.selectedTag }
                    if (idx < 0) return@update state
                    val mutable = currentTagged.toMutableList()
                    val current = mutable[idx]
                    mutable[idx] = current.copy(isLoadingMore = true)
                    state.copy(discoverPortfolio = dp.copy(tagged = ImmutableWrapper(mutable)))
                }
            }
        }
    }

    /**
     * Merges a page into the tagged entry named by key. The old items stay first and distinctBy
     * keeps the first copy of each portfolioKey, so re-sent items do not duplicate or reorder.
     */
    fun appendTagPortfolios(
        key: String,
        result: ArrayList<MainPortfolio>,
    ) {
        discoverStateFlow.update {
            val dp = it.discoverPortfolio
            if (dp == null) return@update it
            val currentTagged = dp.tagged.value.orEmpty()
            val idx = currentTagged.indexOfFirst { tag -> tag.tag == key }
            if (idx < 0) return@update it
            val mutable = currentTagged.toMutableList()
            val old = mutable[idx]
            val merged =
                (old.portfolios.value + result).distinctBy { fe -> fe.portfolioKey }
            // isMoreData is judged from the raw page size against the limit of 6, before
            // de-duplication. For example, 6 held plus a page of 4 with one repeat gives 9 items
            // and isMoreData false. A full page of 6 keeps paging open even if all 6 were
            // duplicates.
            val isMore = 6 <= result.size
            mutable[idx] =
                old.copy(
                    isLoadingMore = false,
                    isMoreData = isMore,
                    portfolios = ImmutableWrapper(merged),
                )
            it.copy(discoverPortfolio = dp.copy(tagged = ImmutableWrapper(mutable)))
        }
    }

    /**
     * Same merge rule as for tags, applied to the trending section. The base list is
     * dp.trendingPortfolios, and the result is stored in trending.portfolios.
     */
    fun appendTrendingPortfolios(result: List<MainPortfolio>) {
        // Append trending portfolios logic here
        discoverStateFlow.update {
            val dp = it.discoverPortfolio
            if (dp == null) return@update it
            val old = dp.trendingPortfolios
            val merged = old + result
            val list = merged.distinctBy { info -> info.portfolioKey }
            // A page of at least 6, the request limit, means another page may exist.
            val isMore = 6 <= result.size
            it.copy(discoverPortfolio = dp.copy(trending = dp.trending.copy(isLoadingMore = false, isMoreData = isMore, portfolios = ImmutableWrapper(list))))
        }
    }

    /**
     * Same merge and isMoreData rule, applied to the popular section.
     */
    fun appendPopularPortfolios(result: List<MainPortfolio>) {
        // Append popular portfolios logic here
        discoverStateFlow.update {
            val dp = it.discoverPortfolio
            if (dp == null) return@update it
            val old = dp.popularPortfolios
            val merged = old + result
            val list = merged.distinctBy { info -> info.portfolioKey }
            val isMore = 6 <= result.size
            it.copy(discoverPortfolio = dp.copy(popular = dp.popular.copy(isLoadingMore = false, isMoreData = isMore, portfolios = ImmutableWrapper(list))))
        }
    }

    /**
     * Merges a page into the leaderboard entry named after currentSpan as it stands when the
     * update runs, not when the request was sent.
     */
    fun appendPerformancePortfolios(result: List<MainPortfolio>) {
        // Append performance portfolios logic here
        discoverStateFlow.update {
            val dp = it.discoverPortfolio
            if (dp == null) return@update it
            val list = dp.leaderboard.value
            val index = list.indexOfFirst { l -> l.tag == it.currentSpan.name }
            // With no entry for the span, the same list is stored again in a new wrapper, and no
            // portfolios are added.
            if (index < 0) {
                return@update it.copy(discoverPortfolio = dp.copy(leaderboard = ImmutableWrapper(list)))
            }
            val updatedList =
                list.toMutableList().apply {
                    val old = this[index].portfolios.value
                    val merged =
                        (old + result).distinctBy { info -> info.portfolioKey }
                    // Same rule as the other sections: a page of at least 6 keeps isMoreData true.
                    val isMore = 6 <= result.size
                    this[index] =
                        this[index].copy(
                            isLoadingMore = false,
                            isMoreData = isMore,
                            portfolios = ImmutableWrapper(merged),
                        )
                }
            it.copy(discoverPortfolio = dp.copy(leaderboard = ImmutableWrapper(updatedList)))
        }
    }

    /**
     * Same merge and isMoreData rule, applied to the new section.
     */
    fun appendNewPortfolios(result: List<MainPortfolio>) {
        // Append new portfolios logic here
        discoverStateFlow.update {
            val dp = it.discoverPortfolio
            if (dp == null) return@update it
            val old = dp.newPortfolios
            val merged = old + result
            val list = merged.distinctBy { info -> info.portfolioKey }
            val isMore = 6 <= result.size
            it.copy(discoverPortfolio = dp.copy(new = dp.new.copy(isLoadingMore = false, isMoreData = isMore, portfolios = ImmutableWrapper(list))))
        }
    }

    /**
     * Each listener is started only when its job field is null, so repeated calls from different
     * screens reuse the running collectors. The `from` value is only used for logging and for the
     * team error handler.
     */
    override fun setupFlowCollections(from: String) {
        logE(TAG, "setupFlowCollections: $from")
        // Team updates pass StateEmitFilter kind 0 and are written into teamState; errors other
        // than cancellation are shown as the team message.
        teamStateJob = teamStateJob ?: baseDelegate.baseDiscoverState
            .distinctUntilChanged(StateEmitFilter(this, 0))
            .flowOn(Dispatchers.IO)
            .onEach(DiscoverPortfolioDelegateImplSetupTeamStateListener2(this))
            .catch { throwable -> DiscoverPortfolioDelegateImplSetupTeamStateListener3(this@DiscoverPortfolioDelegateImpl, from)(throwable) }
            .launchIn(scope)

        // Portfolio updates pass StateEmitFilter kind 1, are mapped to the UI model and end the
        // loading; errors other than cancellation are logged.
        discoverStateJob = discoverStateJob ?: baseDelegate.baseDiscoverState
            .distinctUntilChanged(StateEmitFilter(this, 1))
            .flowOn(Dispatchers.IO)
            .onEach(DiscoverPortfolioDelegateImplSetupDiscoverStateListener2(this))
            .catch { throwable -> DiscoverPortfolioDelegateImplSetupDiscoverStateListener3()(throwable) }
            .launchIn(scope)
    }

    /**
     * Cleanup runs as a coroutine on the scope it is about to cancel, so it returns at once.
     * Because scope.cancel comes last, the delegate cannot launch further work after this
     * completes.
     */
    override fun clearDiscoverState() {
        // Cancel every job and the delegate's scope
        scope.launch {
            // The finally block runs even if this cleanup coroutine is itself cancelled while
            // waiting, so the references are always cleared.
            try {
                // Cancel all tracked jobs
                try {
                    // The listeners are stopped first, then the team load, then every tracked
                    // intent job. Each cancelAndJoin waits until that job has really finished.
                    teamStateJob?.cancelAndJoin()
                    discoverStateJob?.cancelAndJoin()
                    loadTeamsJob?.cancelAndJoin()
                    // A copy is taken while holding the lock, and joining happens outside it.
                    // Suspending inside synchronized is not allowed, and this also keeps other
                    // threads from changing the list during iteration.
                    synchronized(launchedJobs) { launchedJobs.toList() }.forEach {
                        it.cancelAndJoin() // cancel and wait for completion
                    }
                } catch (e: Exception) {
                    // A failure while joining is only logged. The remaining jobs in the loop are
                    // skipped, but the finally block still cancels the whole scope.
                    logE(TAG, "Error during cleanup: ${e.message}")
                }
            } finally {
                logE(TAG, " cleaneddd alll")
                // Clear references
                teamStateJob = null
                discoverStateJob = null
                loadTeamsJob = null
                launchedJobs.clear()
                // Cancelling the scope also cancels any child job missed above, including this
                // cleanup coroutine itself.
                scope.cancel() // Cancel the delegate's own scope
            }
        }
    }

    /**
     * Sends the tab event with the raw tag label, not a lowercased one, plus the current first
     * deeplink team key.
     */
    internal fun trackTabTapped(tag: String) {
        (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
            TappedTabDiscoveryPageEvent(
                tag = tag,
                deeplinkTeamKey = findFirstTeamKey()?.toString().orEmpty(),
            ),
        )
    }

    /**
     * The interval is sent as the span's enum name, which is the same string used to match
     * leaderboard entries.
     */
    internal fun trackPerformanceOptTapped(span: MainPortfolio.PortfolioPerformanceSpan) {
        (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
            DiscoveryPerformanceOptTappedEvent(
                performanceInterval = span.name,
                deeplinkTeamKey = findFirstTeamKey()?.toString().orEmpty(),
            ),
        )
    }

    /**
     * Ends the team spinner and replaces the team error. Passing null clears a previous error.
     */
    internal fun applyTeamMessage(msg: String?) {
        discoverStateFlow.update { state ->
            state.copy(
                teamState =
                    state.teamState.copy(
                        isLoadingMore = false,
                        error = msg,
                    ),
            )
        }
    }

    /**
     * Same state change as applyTeamMessage, taking the message from the throwable and also
     * logging it.
     */
    fun applyTeamError(th: Throwable) {
        logE("loadMoreTeams", "failure ${th.message}")
        discoverStateFlow.update { state ->
            state.copy(
                teamState =
                    state.teamState.copy(
                        isLoadingMore = false,
                        error = th.message,
                    ),
            )
        }
    }

    /**
     * Called by PressMore for any tag outside the four fixed sections. A null selectedTag becomes
     * the empty string, which is sent as the tag.
     */
    internal suspend fun loadMoreForCurrentTag() {
        val current = discoverStateFlow.value
        // The tag is captured once, so the request, the append and the error step all target the
        // same entry even if selectedTag changes meanwhile.
        val currentTag = current.selectedTag.orEmpty()

        try {
            val alreadyUsed =
                current.discoverPortfolio
                    ?.portfoliosForTag(currentTag).orEmpty().size

            val result =
                loadTaggedPortfolioUseCase.invoke(
                    LoadTaggedPortfoliosUseCase.Parameters(
                        offset = alreadyUsed,
                        limit = 6,
                        tags = listOf(currentTag),
                    ),
                ).getOrThrow()
            // select only the tags that are relevant to the currentTag
            val selectedPortfolios = arrayListOf<MainPortfolio>()
            // All returned groups are flattened, as in the PressedTag branch.
            result.dataList.forEach { portfolio ->
                selectedPortfolios.addAll(portfolio.portfolios)
            }
            // append into existing
            appendTagPortfolios(currentTag, selectedPortfolios)
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so that the job stops instead of writing an error.
            throw ce
        } catch (e: Exception) {
            // Update the state with the error
            val error = e.message
            // The error is stored on the captured tag's entry. A missing entry, for example with
            // the empty-string tag, leaves the state unchanged.
            discoverStateFlow.update { state ->
                val dp = state.discoverPortfolio
                if (dp == null) return@update state
                val currentTagged = dp.tagged.value.orEmpty()
                val idx = currentTagged.indexOfFirst { tag -> tag.tag == currentTag }
                if (idx < 0) return@update state
                val mutable = currentTagged.toMutableList()
                mutable[idx] =
                    mutable[idx].copy(
                        isLoadingMore = false,
                        error = error,
                    )
                state.copy(discoverPortfolio = dp.copy(tagged = ImmutableWrapper(mutable)))
            }
        }
    }

    /**
     * The offset is the count in newPortfolios, or 0 while there is no portfolio. For example, 6
     * held gives offset 6 and limit 6.
     */
    internal suspend fun loadMoreNew() {
        try {
            val loaded = discoverStateFlow.value.discoverPortfolio?.newPortfolios?.size ?: defaultCount
            val result =
                loadNewPortfoliosUseCase.invoke(
                    LoadNewPortfoliosUseCase.Parameters(
                        offset = loaded,
                        limit = 6,
                    ),
                ).getOrThrow()
            appendNewPortfolios(result.dataList)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            val error = e.message
            // On failure, the message is stored on the new section and the spinner is cleared. A
            // null discoverPortfolio stays null.
            discoverStateFlow.update {
                it.copy(
                    discoverPortfolio =
                        it.discoverPortfolio?.copy(
                            new =
                                it.discoverPortfolio.new.copy(
                                    error = error,
                                    isLoadingMore = false,
                                ),
                        ),
                )
            }
        }
    }

    /**
     * Same paging as loadMoreNew, with the offset counted from popularPortfolios.
     */
    internal suspend fun loadMorePopular() {
        try {
            val loaded =
                discoverStateFlow.value.discoverPortfolio?.popularPortfolios?.size
                    ?: defaultCount
            val result =
                loadPopularPortfoliosUseCase.invoke(
                    LoadPopularPortfoliosUseCase.Parameters(
                        offset = loaded,
                        limit = 6,
                    ),
                ).getOrThrow()
            appendPopularPortfolios(result.dataList)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            val error = e.message
            discoverStateFlow.update {
                it.copy(
                    discoverPortfolio =
                        it.discoverPortfolio?.copy(
                            popular =
                                it.discoverPortfolio.popular.copy(
                                    error = error,
                                    isLoadingMore = false,
                                ),
                        ),
                )
            }
        }
    }

    /**
     * Same paging as loadMoreNew, with the offset counted from trendingPortfolios.
     */
    internal suspend fun loadMoreTrending() {
        try {
            val loaded =
                discoverStateFlow.value.discoverPortfolio?.trendingPortfolios?.size
                    ?: defaultCount
            val result =
                loadTrendingPortfoliosUseCase.invoke(
                    LoadTrendingPortfoliosUseCase.Parameters(
                        offset = loaded,
                        limit = 6,
                    ),
                ).getOrThrow()
            appendTrendingPortfolios(result.dataList)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            val error = e.message
            discoverStateFlow.update {
                it.copy(
                    discoverPortfolio =
                        it.discoverPortfolio?.copy(
                            trending =
                                it.discoverPortfolio.trending.copy(
                                    error = error,
                                    isLoadingMore = false,
                                ),
                        ),
                )
            }
        }
    }

    /**
     * The span is read once, at the start, and used for both the offset and the request. The
     * append and error steps look the entry up again by currentSpan.
     */
    internal suspend fun loadMorePerformance() {
        try {
            val span = discoverStateFlow.value.currentSpan
            val loaded =
                discoverStateFlow.value.discoverPortfolio?.leaderboard?.value
                    ?.firstOrNull { it.tag == span.name }
                    ?.portfolios?.value
                    ?.size ?: defaultCount
            val result =
                loadLeaderBoardPortfoliosUseCase.invoke(
                    LoadLeaderBoardPortfoliosUseCase.Parameters(
                        offset = loaded,
                        limit = 6,
                        spanPortfolios = listOf(span),
                        riskTolerance = AppSettingsManager.riskAssessmentSelected.value,
                    ),
                ).getOrThrow()
            // Only one span was requested, so only the first span group is used. No group gives an
            // empty page, which sets isMoreData false on append.
            val actual = result.spanPortfolios.firstOrNull()
            val portfolios = actual?.portfolios.orEmpty()

            appendPerformancePortfolios(portfolios)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            val error = e.message
            // On failure, the message is stored on the leaderboard entry for the span current at
            // this moment, and its spinner is cleared. No portfolio or no entry leaves the state
            // as is.
            discoverStateFlow.update {
                val dp = it.discoverPortfolio
                if (dp == null) return@update it
                val leaderboard = dp.leaderboard.value
                val idx = leaderboard.indexOfFirst { list -> list.tag == it.currentSpan.name }
                if (idx < 0) return@update it
                val mutable = leaderboard.toMutableList()
                mutable[idx] = mutable[idx].copy(error = error, isLoadingMore = false)
                it.copy(discoverPortfolio = dp.copy(leaderboard = ImmutableWrapper(mutable)))
            }
        }
    }
}
