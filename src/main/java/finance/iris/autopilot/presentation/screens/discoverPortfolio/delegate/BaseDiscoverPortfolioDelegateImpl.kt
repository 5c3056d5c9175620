/*
 * Runs the discover screen's portfolio and teams loading and exposes the result as one read-only
 * state flow. Intents come in through onBaseDiscoverIntent and start coroutines on the delegate's
 * own scope, which call the use cases and write back into the shared state with update. Each load
 * first starts a short indicator job that may raise a loading flag after 150 ms, and cancels it
 * once the result arrives, so fast loads never show a spinner. Refresh timestamps recorded on
 * success decide staleness, using a four-hour window, for background revalidation and for skipping
 * repeated initial team loads.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate

import finance.iris.autopilot.domain.base.annotations.DefaultDispatcher
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.usecase.config.DiscoverPortfolioRiskFilterEnabledUseCase
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadDiscoverPortfoliosUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamsByOffsetUseCase
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.base.entities.ListRequest
import finance.iris.autopilot.domain.full.usecase.local.SetTemporalRiskFilterSelectedUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.PrivatePortfolioEnabledUseCase
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.BaseDiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.LoadingFrom
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.BaseDiscoverIntentDelegate
import javax.inject.Inject
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BaseDiscoverPortfolioDelegateImpl @Inject constructor(
    private val loadDiscoverPortfolioUseCase: LoadDiscoverPortfoliosUseCase,
    private val getTeamsByOffsetUseCase: GetTeamsByOffsetUseCase,
    discoverPortfolioRiskFilterEnabledUseCase: DiscoverPortfolioRiskFilterEnabledUseCase,
    privatePortfolioEnabledUseCase: PrivatePortfolioEnabledUseCase,
    private val setTemporalRiskFilterSelected: SetTemporalRiskFilterSelectedUseCase,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
) : BaseDiscoverPortfolioDelegate, CoroutineScope {
    /**
     * CoroutineScope(dispatcher) adds a fresh Job to the dispatcher, so every launch below is a
     * child of that Job rather than of whoever sent the intent.
     */
    override val coroutineContext =
        CoroutineScope(dispatcher).coroutineContext

    /**
     * Both config use cases run once, synchronously, during construction. If they fail or return
     * nothing, the risk filter defaults to off and private portfolios default to on.
     */
    private val mutableState = MutableStateFlow(
        BaseDiscoverPortfolioState(
            isLoading = false,
            isPullToRefresh = false,
            error = null,
            discoverPortfolio = null,
            initialTeams = emptyList(),
            isLoadingTeams = false,
            riskFilterEnabled = discoverPortfolioRiskFilterEnabledUseCase(
                NoRequest()
            ).getOrNull()?.success ?: false,
            privatePortfolioEnabled = privatePortfolioEnabledUseCase(
                NoRequest()
            ).getOrNull()?.success ?: true,
            lastTimeRefreshedTeams = null,
            lastTimeRefreshedPortfolio = null,
        )
    )

    override val baseDiscoverState = mutableState.asStateFlow()

    /**
     * Every branch either updates state at once or launches a coroutine and returns without
     * waiting.
     */
    override fun onBaseDiscoverIntent(intent: BaseDiscoverIntentDelegate) {
        when (intent) {
            is BaseDiscoverIntentDelegate.LoadInitialDiscoverPortfolio -> {
                loadDiscoverPortfolio(
                    loadingFrom = intent.loadingFrom,
                    riskTolerance = intent.riskTolerance,
                )
            }

            // Success paths do not clear isLoading, so this intent is what turns the initial
            // spinner off after a successful portfolio load.
            BaseDiscoverIntentDelegate.CompleteLoading -> mutableState.update {
                it.copy(
                    isLoading = false,
                    isPullToRefresh = false,
                )
            }

            is BaseDiscoverIntentDelegate.LoadInitialTeams -> {
                loadTeams(intent.loadingFrom)
            }

            BaseDiscoverIntentDelegate.DismissError -> mutableState.update {
                it.copy(
                    error = null,
                )
            }

            // Works on a single snapshot of the state. Data that has never loaded has a null
            // timestamp and is not fetched here. For example, a portfolio refreshed five hours ago
            // is reloaded, while one refreshed three hours ago is left alone.
            BaseDiscoverIntentDelegate.ValidateDataInBackground -> launch {
                val state = mutableState.value
                state.lastTimeRefreshedPortfolio?.let { lastTimeRefreshedPortfolio ->
                    if (lastTimeRefreshedPortfolio.isStale()) {
                        loadDiscoverPortfolio(
                            loadingFrom = LoadingFrom.Background,
                            riskTolerance = state.discoverPortfolio?.leaderboard?.riskAssessment.orEmpty(),
                        )
                    }
                }
                state.lastTimeRefreshedTeams?.let { lastTimeRefreshedTeams ->
                    if (lastTimeRefreshedTeams.isStale()) {
                        loadTeams(loadingFrom = LoadingFrom.Background)
                    }
                }
            }

            is BaseDiscoverIntentDelegate.LoadMoreTeams -> {
                // Extra pages go back through the intent's callbacks and never touch initialTeams
                // or the state.
                launch {
                    getTeamsByOffsetUseCase(
                        parameters = GetTeamsByOffsetUseCase.Parameters(
                            offset = intent.offset,
                            limit = intent.limit,
                        )
                    ).onSuccess {
                        intent.onSuccess(it.dataList)
                    }.onFailure {
                        intent.onError(it)
                    }
                }
            }
        }
    }

    private fun loadDiscoverPortfolio(
        loadingFrom: LoadingFrom,
        riskTolerance: List<RiskTolerance>?,
    ) {
        launch {
            logE(
                tag = "DiscoverPortfolioFilterDelegateImpl",
                message = "loadDiscoverPortfolio: loadingFrom=$loadingFrom, riskTolerance=$riskTolerance",
            )
            // The selected risk filter is stored before the request, and null clears it. This
            // happens even if the load later fails.
            setTemporalRiskFilterSelected(riskTolerance?.toListRequest())
            // The job is only there to be cancelled. Pull-to-refresh and initial load raise their
            // flags after 150 ms. Background shows nothing. Any other source shows the full
            // spinner at once.
            val job = when (loadingFrom) {
                LoadingFrom.PullToRefresh -> showPullToRefreshWithDelay()

                LoadingFrom.InitialLoad -> showInitialLoadingWithDelay(showImmediately = false)

                LoadingFrom.Background -> startLoadingAnimation()

                else -> showInitialLoadingWithDelay(showImmediately = true)
            }
            kotlin.runCatching {
                loadDiscoverPortfolioUseCase(
                    parameters = LoadDiscoverPortfoliosUseCase.Parameters(
                        initialOffset = DEFAULT_INDEX,
                        initialLimit = 6,
                        riskTolerance = riskTolerance,
                        forceUpdate = loadingFrom == LoadingFrom.PullToRefresh,
                    )
                ).getOrThrow()
            }.onSuccess { discoverPortfolio ->
                job.cancel()
                mutableState.update {
                    it.copy(
                        error = null,
                        discoverPortfolio = discoverPortfolio,
                        lastTimeRefreshedPortfolio = Clock.System.now(),
                    )
                }
            }.onFailure { error ->
                job.cancel()
                mutableState.applyLoadingError(error, loadingFrom)
            }
        }
    }

    /**
     * For example, a non-empty list refreshed one hour ago is skipped on InitialLoad but still
     * reloads on pull-to-refresh or in the background.
     */
    private fun loadTeams(loadingFrom: LoadingFrom) = launch {
        // Early return if we don't need to reload
        val currentState = mutableState.value
        if (currentState.initialTeams.isNotEmpty() &&
            currentState.lastTimeRefreshedTeams?.let { !it.isStale() } == true &&
            loadingFrom == LoadingFrom.InitialLoad
        ) {
            return@launch
        }

        val job = when (loadingFrom) {
            LoadingFrom.PullToRefresh -> showPullToRefreshWithDelay()

            LoadingFrom.InitialLoad -> showInitialLoadingWithDelayInTeams()

            else -> startLoadingAnimationInTeams()
        }

        kotlin.runCatching {
            getTeamsByOffsetUseCase(
                parameters = GetTeamsByOffsetUseCase.Parameters(
                    offset = DEFAULT_INDEX,
                    limit = 6,
                    forceUpdate = mutableState.value.lastTimeRefreshedTeams?.isStale() != false ||
                            loadingFrom != LoadingFrom.InitialLoad,
                    shouldDeleteCacheAfterOffset = loadingFrom != LoadingFrom.InitialLoad,
                )
            ).getOrThrow()
        }.onSuccess { teams ->
            job.cancel()
            mutableState.update {
                it.copy(
                    isPullToRefresh = false,
                    initialTeams = teams.dataList,
                    isLoadingTeams = false,
                    lastTimeRefreshedTeams = Clock.System.now(),
                )
            }
        }.onFailure { error ->
            job.cancel()
            // isLoadingTeams is reset for every source before the source-specific error handling
            // runs.
            mutableState.update { it.copy(isLoadingTeams = false) }
            mutableState.applyLoadingError(error, loadingFrom)
        }
    }

    /**
     * launch here uses the delegate's scope, not the caller's, so the indicator runs beside the
     * load and must be cancelled explicitly. ensureActive stops the flag from being set if the job
     * was cancelled just as the delay ended.
     */
    private suspend fun showPullToRefreshWithDelay() = launch {
        delay(150)
        ensureActive()
        mutableState.update {
            it.copy(
                isPullToRefresh = true,
            )
        }
    }

    /**
     * For InitialLoad with a portfolio already on screen, the flag is computed after 150 ms as
     * false. The forced path sets it to true at once.
     */
    private suspend fun showInitialLoadingWithDelay(showImmediately: Boolean) = launch {
        if (!showImmediately) {
            delay(150)
            ensureActive()
        }
        // Only show loading if we don't have data to display, unless it is forced
        mutableState.update {
            it.copy(
                isLoading = showImmediately || it.discoverPortfolio == null,
            )
        }
    }

    /**
     * Raises only the teams flag, leaving the portfolio spinner untouched.
     */
    private suspend fun showInitialLoadingWithDelayInTeams() = launch {
        delay(150)
        ensureActive()
        mutableState.update {
            it.copy(
                isLoadingTeams = true,
            )
        }
    }

    // No visible loading state for these loads
    private suspend fun startLoadingAnimation() = async { }

    /**
     * An empty async finishes at once, so the later cancel has no effect. It exists so each when
     * branch yields a Job.
     */
    private suspend fun startLoadingAnimationInTeams() = async { }

    /**
     * Only the two user-visible sources clear their own loading flag and publish the failure
     * message, which may be null.
     */
    private fun MutableStateFlow<BaseDiscoverPortfolioState>.applyLoadingError(
        e: Throwable,
        loadingFrom: LoadingFrom,
    ) {
        when (loadingFrom) {
            LoadingFrom.PullToRefresh -> update {
                it.copy(
                    isPullToRefresh = false,
                    error = e.message,
                )
            }

            LoadingFrom.InitialLoad -> update {
                it.copy(
                    isLoading = false,
                    error = e.message,
                )
            }

            // Other loads fail without touching the state
            else -> Unit
        }
    }

    /**
     * The difference must be strictly greater than four hours. Data refreshed exactly four hours
     * ago still counts as fresh.
     */
    private fun Instant.isStale(): Boolean {
        return Clock.System.now() - this > 4.toDuration(DurationUnit.HOURS)
    }

    /**
     * Wraps the list unchanged in the request type the risk filter use case takes.
     */
    private fun List<RiskTolerance>.toListRequest(): ListRequest<RiskTolerance> {
        return ListRequest(dataList = this)
    }

    companion object {
        /**
         * Both the portfolio and teams first pages start from offset 0.
         */
        const val DEFAULT_INDEX = 0
    }
}
