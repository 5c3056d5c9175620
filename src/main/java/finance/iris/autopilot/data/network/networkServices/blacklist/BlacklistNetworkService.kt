package finance.iris.autopilot.data.network.networkServices.blacklist

import com.jalbeVo.AssetSearchQuery
import com.jalbeVo.BlacklistItemsGetQuery
import com.jalbeVo.UserAssetsUpdateMutation

/**
 * Entries are searched by symbol but read and flagged by Int asset key.
 */
interface BlacklistNetworkService {
  suspend fun getBlacklistItems(): Result<List<BlacklistItemsGetQuery.UserAsset>>
  suspend fun searchBlacklistItems(symbol: String): Result<List<AssetSearchQuery.Asset>>
  suspend fun getAssetItem(id: Int): Result<AssetSearchQuery.Asset?>
  suspend fun updateAssetBlacklist(id: Int, blacklisted: Boolean): Result<UserAssetsUpdateMutation.UserAsset>
}
