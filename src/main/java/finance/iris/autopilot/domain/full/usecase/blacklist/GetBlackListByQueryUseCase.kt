/*
 * Searches blacklist entries with a text query and returns the matching UserAsset items in a
 * ListResponse. The whole search is handed to the repository, with no filtering or paging of its
 * own.
 */
package finance.iris.autopilot.domain.full.usecase.blacklist

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.domain.full.repositories.blacklist.BlackListRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds no state between calls, so one instance can serve repeated searches; its only dispatcher
 * use is handing it to the base class.
 */
class GetBlackListByQueryUseCase @Inject constructor(
  private val blackListRepository: BlackListRepository,
  @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<GetBlackListByQueryUseCase.Params, ListResponse<UserAsset>>(dispatcher) {

  override suspend fun execute(parameters: Params): Result<ListResponse<UserAsset>> {
    // The query is forwarded as is: empty or blank strings are not trimmed or rejected, so
    // searchBlacklistItems decides what they mean.
    return blackListRepository.searchBlacklistItems(parameters.query)
  }

  data class Params(val query: String): Request

}
