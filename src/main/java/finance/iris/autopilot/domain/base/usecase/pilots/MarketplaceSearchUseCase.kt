/*
 * Forwards a paged marketplace search query to the teams repository and returns the repository's
 * Result as is. The injected IO dispatcher is passed to SuspendUseCase, and no other processing
 * happens here.
 */
package finance.iris.autopilot.domain.base.usecase.pilots

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.portfolio.MarketplaceSearch
import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class MarketplaceSearchUseCase @Inject constructor(
  private val baseTeamsRepository: BaseTeamsRepository,
  @IoDispatcher
  dispatcher: CoroutineDispatcher,
) : SuspendUseCase<MarketplaceSearchUseCase.Parameters, MarketplaceSearch>(dispatcher) {
  override suspend fun execute(parameters: Parameters):Result<MarketplaceSearch> {
    return baseTeamsRepository.marketplaceSearch(parameters.query, parameters.offset, parameters.limit)
  }

  /**
   * With only a query given, a search asks for three results starting at offset zero.
   */
  data class Parameters(
    val query: String,
    val offset: Int = 0,
    val limit: Int = 3,
  ) : Request
}
