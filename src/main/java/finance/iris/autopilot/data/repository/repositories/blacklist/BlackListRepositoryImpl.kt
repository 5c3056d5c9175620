package finance.iris.autopilot.data.repository.repositories.blacklist

import finance.iris.autopilot.data.network.networkServices.blacklist.BlacklistNetworkService
import finance.iris.autopilot.data.repository.repositories.blacklist.mapper.BlackListMapperImpl
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.domain.full.repositories.blacklist.BlackListRepository
import javax.inject.Inject

/**
 * Only successful results are mapped. A failed Result from the network service is returned
 * unchanged.
 */
class BlackListRepositoryImpl @Inject constructor(
    private val blackListMapper: BlackListMapperImpl,
    private val networkService: BlacklistNetworkService
): BlackListRepository {

    override suspend fun getAssetItem(assetKey: Int): Result<UserAsset> {
        return networkService.removeFromBlacklist(assetKey = assetKey).map { asset ->
            val fields = asset.assetFields
            // The response carries no user-asset key, so it stays null. blacklistedAt is null when
            // no userAsset comes with the asset.
            UserAsset(
                null,
                fields.assetKey,
                Asset(fields.name, fields.symbol, fields.assetKey, fields.logo, fields.assetClass),
                asset.userAsset?.blacklistedAt
            )
        }
    }

    override suspend fun getBlacklistItems(): Result<ListResponse<UserAsset>> {
        return networkService.fetchBlacklist().map { assets ->
            ListResponse(assets.map { myAsset ->
                val userAsset = myAsset.userAssetFragment
                // The asset may be absent, and then every Asset field is null. blacklistedAt is
                // never filled on this path.
                val fields = userAsset.asset?.assetFields
                UserAsset(
                    userAsset.userAssetKey,
                    userAsset.assetKey,
                    Asset(fields?.name, fields?.symbol, fields?.assetKey, fields?.logo, fields?.assetClass),
                    null
                )
            })
        }
    }

    override suspend fun searchBlacklistItems(query: String): Result<ListResponse<UserAsset>> {
        return networkService.addToBlacklist(query).map { assets ->
            ListResponse(assets.map { myAsset ->
                val fields = myAsset.assetFields
                // Search results have no user-asset key. blacklistedAt is set only for assets that
                // already have a userAsset.
                UserAsset(
                    null,
                    fields.assetKey,
                    Asset(fields.name, fields.symbol, fields.assetKey, fields.logo, fields.assetClass),
                    myAsset.userAsset?.blacklistedAt
                )
            })
        }
    }

    override suspend fun updateAssetBlacklist(
        assetKey: Int,
        blacklist: Boolean
    ): Result<UserAsset> {
        return networkService.setBlacklisted(assetKey = assetKey, blacklist = blacklist).map { asset ->
            val fields = asset.asset?.assetFields
            UserAsset(
                asset.userAssetKey,
                fields?.assetKey,
                Asset(fields?.name, fields?.symbol, fields?.assetKey, fields?.logo, fields?.assetClass),
                asset.blacklistedAt
            )
        }
    }
}
