/*
 * Loads one page of teams from the teams repository and then warms the image cache for them. The
 * images are the profile image URLs of each team's first five portfolios plus the team's company
 * image. After a successful network refresh, a child coroutine expires each team's performance
 * data while the images download. Otherwise, images that failed earlier are checked and downloaded
 * again. Because coroutineScope waits for its children, execute returns only after that expiry
 * loop has finished.
 */
package finance.iris.autopilot.domain.base.usecase.pilots

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository
import finance.iris.autopilot.domain.base.repository.services.CacheImageRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class GetTeamsByOffsetUseCase
  @Inject
  constructor(
    private val baseTeamsRepository: BaseTeamsRepository,
    private val backgroundRepository: CacheImageRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
  ) : SuspendUseCase<GetTeamsByOffsetUseCase.Parameters, ListResponse<Team>>(dispatcher) {
    data class Parameters(
      val offset: Int,
      val limit: Int,
      val shouldDeleteCacheAfterOffset: Boolean = false,
      val forceUpdate: Boolean = false,
    ) : Request

    override suspend fun execute(parameters: Parameters): Result<finance.iris.autopilot.domain.base.base.entities.ListResponse<Team>> =
      coroutineScope {
        val result =
          baseTeamsRepository.getTeamsByOffset(
            parameters.forceUpdate,
            parameters.offset,
            parameters.limit,
            parameters.shouldDeleteCacheAfterOffset,
          )

        // A failed repository result becomes an empty list, so no images are collected and nothing
        // is expired, but the original failure is still what gets converted and returned at the
        // end.
        val teams = result.toResult().getOrNull() ?: emptyList<Team>()

        // Profile images of the first five portfolios plus the company image of each team
        val listImages =
          teams.flatMap { team ->
            (
              team.portfolios.take(5).flatMap {
                // listOfNotNull drops missing URLs, so a portfolio without a master portfolio adds
                // nothing, and one with both URLs adds two.
                listOfNotNull(
                  it.autopilotMasterPortfolio?.profileImageUrl,
                  it.autopilotMasterPortfolio?.profileImageLargeUrl,
                )
              } +
                listOfNotNull(team.companyImageUrl)
            )
          }

        if (result.isRefreshedFromNetworkSuccess()) {
          // Launched as a child of coroutineScope, so it runs alongside the image download rather
          // than before it.
          launch {
            teams.forEach {
              baseTeamsRepository.expirePerformanceByPilotKey(it.teamKey)
            }
          }
          backgroundRepository.downloadImages(listImages)
        } else {
          backgroundRepository.validateAndRedownloadFailed(listImages)
        }

        // The same repository result is converted again here, so the response reflects the
        // repository data and not the image work.
        return@coroutineScope result.toResult().toListResponse()
      }
  }
