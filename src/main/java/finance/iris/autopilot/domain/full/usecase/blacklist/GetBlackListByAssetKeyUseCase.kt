/*
 * Looks up one blacklist entry by its integer asset key, passing the key unchanged to the
 * blacklist repository and returning that call's Result as is.
 */
package finance.iris.autopilot.domain.full.usecase.blacklist

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.domain.full.repositories.blacklist.BlackListRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher qualified by IoDispatcher goes only to the SuspendUseCase base constructor; this
 * class never uses it itself.
 */
class GetBlackListByAssetKeyUseCase @Inject constructor(
  private val blackListRepository: BlackListRepository,
  @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<GetBlackListByAssetKeyUseCase.Params, UserAsset>(dispatcher) {

  /**
   * The key is not checked here, so zero or negative values still reach getAssetItem.
   */
  override suspend fun execute(parameters: Params): Result<UserAsset> {
    return blackListRepository.getAssetItem(parameters.assetKey)
  }

  data class Params(val assetKey: Int): Request

}
