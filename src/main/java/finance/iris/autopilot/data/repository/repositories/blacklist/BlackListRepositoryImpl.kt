/*
 * Fetches blacklist data from the network service and turns each reply into UserAsset values
 * holding a user key, an asset key, an Asset built from the asset fields and a blacklist time.
 * Each method maps the service's Result, so a network failure passes through unchanged and only a
 * successful reply is converted. The methods differ in which parts their reply supplies: list
 * items carry the user key but no blacklist time, while lookups, searches and updates carry a
 * blacklist time but no user key.
 */
package finance.iris.autopilot.data.repository.repositories.blacklist

import finance.iris.autopilot.data.network.networkServices.blacklist.BlacklistNetworkService
import finance.iris.autopilot.data.repository.repositories.blacklist.mapper.BlackListMapperImpl
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.domain.full.repositories.blacklist.BlackListRepository
import javax.inject.Inject

class BlackListRepositoryImpl @Inject constructor(
    private val blackListMapper: BlackListMapperImpl,
    private val networkService: BlacklistNetworkService
): BlackListRepository {

    override suspend fun getAssetItem(assetKey: Int): Result<UserAsset> {
        // mapCatching turns a null payload into a failed Result holding the
        // IllegalArgumentException from requireNotNull, so the following map always receives an
        // asset.
        return networkService.getAssetItem(assetKey).mapCatching { requireNotNull(it) }.map { asset ->
            val fields = asset.assetFields
            UserAsset(
                null,
                fields.assetKey,
                Asset(symbol = fields.symbol, name = fields.name, assetKey = fields.assetKey, pictureUrl = fields.pictureUrl, description = fields.description),
                asset.userAsset?.blacklistedAt
            )
        }
    }

    override suspend fun getBlacklistItems(): Result<ListResponse<UserAsset>> {
        return networkService.getBlacklistItems().map { assets ->
            ListResponse(assets.map { myAsset ->
                val userAsset = myAsset.userAssetFragment
                // When the nested asset is absent every Asset property is null, while the user and
                // asset keys still come from the user asset record; this reply has no blacklist
                // time, so it is left null.
                val fields = userAsset.asset?.assetFields
                UserAsset(
                    userAsset.userKey,
                    userAsset.assetKey,
                    Asset(symbol = fields?.symbol, name = fields?.name, assetKey = fields?.assetKey, pictureUrl = fields?.pictureUrl, description = fields?.description),
                    null
                )
            })
        }
    }

    override suspend fun searchBlacklistItems(query: String): Result<ListResponse<UserAsset>> {
        return networkService.searchBlacklistItems(query).map { assets ->
            ListResponse(assets.map { myAsset ->
                val fields = myAsset.assetFields
                // The blacklist time is null whenever a search result has no user asset record.
                UserAsset(
                    null,
                    fields.assetKey,
                    Asset(symbol = fields.symbol, name = fields.name, assetKey = fields.assetKey, pictureUrl = fields.pictureUrl, description = fields.description),
                    myAsset.userAsset?.blacklistedAt
                )
            })
        }
    }

    override suspend fun updateAssetBlacklist(
        assetKey: Int,
        blacklist: Boolean
    ): Result<UserAsset> {
        // The asset key goes to the service as id; the returned asset keys come from the nested
        // asset, so they are null when the reply has none.
        return networkService.updateAssetBlacklist(id = assetKey, blacklisted = blacklist).map { asset ->
            val fields = asset.asset?.assetFields
            // The mutation reply carries no user key, so it stays null.
            UserAsset(
                null,
                fields?.assetKey,
                Asset(symbol = fields?.symbol, name = fields?.name, assetKey = fields?.assetKey, pictureUrl = fields?.pictureUrl, description = fields?.description),
                asset.blacklistedAt
            )
        }
    }
}
