package finance.iris.autopilot.presentation.common.cache

import finance.iris.autopilot.domain.full.usecase.cache.PreloadPortfolioDataUseCase
import finance.iris.autopilot.domain.full.usecase.cache.PreloadTeamDataUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Preloads the data of the portfolios and teams a screen shows, once per id: an id is loaded again
 * only when it was never requested or its last load failed (see preloadPortfoliosNow and
 * preloadTeamsNow).
 */
@Singleton
class PreloadCoordinator @Inject constructor(
    internal val preloadPortfolioDataUseCase: PreloadPortfolioDataUseCase,
    internal val preloadTeamDataUseCase: PreloadTeamDataUseCase,
) {
    enum class PreloadStatus {
        LOADING,
        LOADED,
        FAILED,
    }

    internal val portfolioMutex = Mutex()
    internal val teamMutex = Mutex()
    internal val portfolioStatus = StatusMap()
    internal val teamStatus = StatusMap()

    /** Starts the preload of [portfolioKeys] in [scope]; returns at once. */
    fun preloadPortfolios(
        scope: CoroutineScope,
        portfolioKeys: List<Int>,
        isAuthenticated: Boolean,
        isPaywallVisible: Boolean,
    ): Job = scope.launch { preloadPortfoliosNow(portfolioKeys, isAuthenticated, isPaywallVisible) }

    /** Starts the preload of [teamKeys] in [scope]; returns at once. */
    fun preloadTeams(
        scope: CoroutineScope,
        teamKeys: List<Int>,
        isAuthenticated: Boolean,
        isPaywallVisible: Boolean,
    ): Job = scope.launch { preloadTeamsNow(teamKeys, isAuthenticated, isPaywallVisible) }

    /** Status per id, oldest first; evictIfNeeded forgets the oldest loaded ids past [MAX_TRACKED]. */
    internal class StatusMap : LinkedHashMap<Int, PreloadStatus>() {
        fun evictIfNeeded() {
            val iterator = entries.iterator()
            while (size > MAX_TRACKED && iterator.hasNext()) {
                if (iterator.next().value == PreloadStatus.LOADED) iterator.remove()
            }
        }
    }

    private companion object {
        const val MAX_TRACKED = 200
    }
}
