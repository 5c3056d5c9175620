/*
 * Sets or clears the blacklist flag of one asset, chosen by its integer key, and returns the
 * UserAsset the repository gives back after the update.
 */
package finance.iris.autopilot.domain.full.usecase.blacklist

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.domain.full.repositories.blacklist.BlackListRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateBlackListUseCase @Inject constructor(
  private val blackListRepository: BlackListRepository,
  @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<UpdateBlackListUseCase.Params, UserAsset>(dispatcher) {

  override suspend fun execute(parameters: Params): Result<UserAsset> {
    // The key goes first and the flag second; true and false take the same call, with no separate
    // path for either value.
    return blackListRepository.updateAssetBlacklist(parameters.assetKey, parameters.blacklist)
  }

  /**
   * Implements Request so the SuspendUseCase base accepts it; as a data class, two Params with
   * equal key and flag compare equal.
   */
  data class Params(val assetKey: Int, val blacklist: Boolean) : Request

}
