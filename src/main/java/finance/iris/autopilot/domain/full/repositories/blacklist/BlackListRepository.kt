/*
 * Declares suspending blacklist operations on user assets: listing, searching, fetching one by key
 * and setting its blacklist flag. List calls are wrapped in ListResponse, and every call is
 * wrapped in Result.
 */
package finance.iris.autopilot.domain.full.repositories.blacklist

import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.full.models.blacklist.UserAsset

interface BlackListRepository {
    suspend fun getBlacklistItems(): Result<ListResponse<UserAsset>>
    suspend fun searchBlacklistItems(searchValue: String): Result<ListResponse<UserAsset>>

    suspend fun getAssetItem(assetKey: Int): Result<UserAsset>
    suspend fun updateAssetBlacklist(assetKey: Int, blacklist: Boolean): Result<UserAsset>
}
