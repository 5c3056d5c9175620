/*
 * Loads the first page of teams, optionally forcing a refresh, and gathers image URLs from each
 * team's default portfolios and its company image. After a successful network refresh it expires
 * each team's cached performance and queues downloads of the gathered images; otherwise it asks
 * the background repository to check those images and redownload any that failed. The team list is
 * returned as a ListResponse.
 */
package finance.iris.autopilot.domain.full.usecase.pilots

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class GetAllPilotsUseCase @Inject constructor(
    internal val teamsRepository: TeamsRepository,
    private val backgroundRepository: BackgroundRepository,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<ForceUpdate, ListResponse<Team>>(dispatcher) {
    override suspend fun execute(parameters: ForceUpdate): Result<ListResponse<Team>> {

        return coroutineScope {

            // Only offset 0 with limit 100 is requested, so at most 100 teams are processed here.
            val teamsList = teamsRepository.getTeamsByOffset(
                forceUpdate = parameters.force,
                offset = 0,
                limit = 100
            )

            // If the fetch failed, teams is empty, so no URLs are gathered and no performance is
            // expired.
            val teams = teamsList.toResult().getOrNull() ?: listOf()
            val listOfToDownloadImages = mutableListOf<String?>()
            teams.forEach { team ->
                val defaultPortfolioUrls = team.portfolios
                    .filter { portfolio ->
                        val tags = (portfolio.tags ?: emptyList())
                        // "DEFAULT".lowercase() is "default", and contains is case-sensitive, so
                        // only a tag that is exactly "default" matches.
                        tags.contains("DEFAULT".lowercase())
                    }
                    .flatMap {
                        // listOfNotNull drops null URLs, so a portfolio without a master portfolio
                        // or image adds nothing.
                        listOfNotNull(
                            it.autopilotMasterPortfolio?.profileImageLargeUrl,
                            it.autopilotMasterPortfolio?.profileImageLargeUrl
                        )
                    }

                // The company URL may be null here; nulls are removed by filterNotNull before any
                // download call.
                val companyImageUrl = listOf(team.companyImageUrl)
                listOfToDownloadImages.addAll(defaultPortfolioUrls + companyImageUrl)
            }

            if (teamsList.isRefreshedFromNetworkSuccess()) {
                // The launched child runs alongside the download call, and coroutineScope waits
                // for it, so execute returns only after every team's performance is expired.
                launch {
                    teams.forEach { team ->
                        teamsRepository.expirePerformanceByPilotKey(team.teamKey)
                    }
                }
                backgroundRepository.downloadImages(listOfToDownloadImages.filterNotNull())
            } else {
                backgroundRepository.validateAndRedownloadFailed(listOfToDownloadImages.filterNotNull())
            }
            // The original fetch result is returned, so a fetch failure reaches the caller even
            // though the image steps above ran.
            teamsList.toResult().toListResponse()
        }
    }
}
