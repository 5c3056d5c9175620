/*
 * Loads one team by key and returns a copy with some portfolios removed. When the filter asks for
 * it, portfolios whose keys match the master portfolio keys of cached slave autopilot portfolios
 * for that team are dropped. The exclusion list is built first, then the team is fetched. A failed
 * team fetch becomes a failed Result, while a failed or empty cache read just means nothing is
 * excluded.
 */
package finance.iris.autopilot.domain.full.usecase.pilots

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

class GetTeamWithFilteredPortfoliosUseCase @Inject constructor(
    private val repository: TeamsRepository,
    private val homeRepository: HomeRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<GetTeamWithFilteredPortfoliosUseCase.Filter, Team?>(dispatcher) {

    /** Returns the portfolio keys to exclude for [teamKey] when [excludeOwnedPortfolios] is true. */
    private suspend fun getExcludedPortfolios(excludeOwnedPortfolios: Boolean, teamKey: Int): List<Int> {
        // With the flag off, the cache is never read and the team's full portfolio list is kept.
        if (!excludeOwnedPortfolios) return emptyList()
        // A failed cache read falls back to an empty list instead of a failure. Example: slave
        // entries (teamKey 7, master 10) and (teamKey 8, master 11) with teamKey 7 give [10].
        return homeRepository.getCacheSlavePortfolios()
            .getOrNull()
            ?.slaveAutoPilotPortfolios
            ?.filter { it.teamKey == teamKey }
            ?.map { it.masterPortfolioKey }
            ?: emptyList()
    }

    /**
     * The steps run one after another inside coroutineScope, so the exclusion list is ready before
     * filtering.
     */
    override suspend fun execute(parameters: Filter): Result<Team?> =
        coroutineScope {
            // 1. Получаем excludedPortfolios в зависимости от флага
            val excludedPortfolios = getExcludedPortfolios(parameters.excludeOwnedPortfolios, parameters.teamKey)

            // 2. Получаем команду по заданному teamKey
            val teamResult = repository.getTeamById(parameters.teamKey).toResult()

            // A missing team is returned as a successful null, not as a failure.
            teamResult.fold(
                onSuccess = { team ->
                    // 3. Фильтруем только портфели команды
                    val filteredPortfolios =
                        team?.portfolios
                            ?.filter { it.portfolioKey !in excludedPortfolios }
                            .orEmpty()

                    // 4. Возвращаем модель команды с отфильтрованным списком портфелей
                    Result.success(
                        team
                            ?.copy(
                                portfolios = filteredPortfolios,
                            ),
                    )
                },
                onFailure = { error ->
                    Result.failure(error)
                },
            )
        }

    /**
     * The teamKey selects both the team to load and the cached slave entries used for exclusion.
     */
    data class Filter(
        val excludeOwnedPortfolios: Boolean,
        val teamKey: Int,
    ) : Request
}
