/*
 * Fetches the whole blacklist as a ListResponse of UserAsset entries by calling the repository's
 * list method with no arguments, returning its Result unchanged.
 */
package finance.iris.autopilot.domain.full.usecase.blacklist

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.domain.full.repositories.blacklist.BlackListRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Typed on NoRequest because the full list needs no input, unlike the key-based and query-based
 * use cases in the same package.
 */
class GetBlackListUseCase @Inject constructor(
  private val blackListRepository: BlackListRepository,
  @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, ListResponse<UserAsset>>(dispatcher) {

  override suspend fun execute(parameters: NoRequest): Result<ListResponse<UserAsset>> {
    // The NoRequest argument is ignored; any failure comes back inside the repository's Result.
    return blackListRepository.getBlacklistItems()
  }

}
