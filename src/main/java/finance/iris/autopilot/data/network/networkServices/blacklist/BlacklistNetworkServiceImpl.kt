/*
 * Wraps the Apollo GraphQL calls that read a user's blacklisted assets, search assets by symbol or
 * key, and set the blacklist flag on assets, returning each as a Kotlin Result. Each method builds
 * a query or mutation with fixed paging and passes it to executeForResult from ServiceHelper,
 * together with a selector for the response field. It then narrows the returned data to the list
 * or single item callers need. updateAssetBlacklist reuses updateAssetsBlacklist with a one-key
 * list.
 */
package finance.iris.autopilot.data.network.networkServices.blacklist

import com.apollographql.apollo.api.Optional
import finance.iris.autopilot.data.network.networkServices.utils.executeForResult
import com.apollographql.apollo.ApolloClient
import com.jalbeVo.AssetSearchQuery
import com.jalbeVo.BlacklistItemsGetQuery
import com.jalbeVo.UserAssetsUpdateMutation
import com.jalbeVo.type.AssetSearchInput
import com.jalbeVo.type.UserAssetsUpdateInput
import com.jalbeVo.type.UserBlacklistGetInput
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import javax.inject.Inject

class BlacklistNetworkServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer
) : ServiceHelper(dependenciesContainer), BlacklistNetworkService {

    /**
     * Read once at construction from the injected container; all four requests go through this
     * client.
     */
    val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    /**
     * Asks for one page only, limit 100 at offset 0, and never requests further pages. Null
     * entries are dropped, and a missing userBlacklistGet or userAssets gives an empty list.
     */
    override suspend fun getBlacklistItems(): Result<List<BlacklistItemsGetQuery.UserAsset>> =
        executeForResult(
            apolloClient.query(BlacklistItemsGetQuery(
                input = UserBlacklistGetInput(
                    limit = Optional.present(100),
                    offset = Optional.present(0)
                )
            ))
        ) { it.userBlacklistGet }.map { it.userBlacklistGet?.userAssets?.filterNotNull().orEmpty() }

    /**
     * Matches on the symbol field with partialSymbol left absent, asking for up to 100 results
     * from offset 0. Null assets are filtered out, and a missing assetSearch or assets gives an
     * empty list.
     */
    override suspend fun searchBlacklistItems(symbol: String) =
        executeForResult(
            apolloClient.query(AssetSearchQuery(
                AssetSearchInput(
                    symbol = Optional.present(symbol),
                    partialSymbol = Optional.absent(),
                    limit = Optional.present(100),
                    offset = Optional.present(0)
                )
            ))
        ) { it.assetSearch }.mapResult { it.assetSearch?.assets?.filterNotNull().orEmpty() }

    /**
     * Reuses the search query filtered by a single asset key with limit 1. Success carries the
     * first asset, or null when no asset comes back or the first entry is itself null.
     */
    override suspend fun getAssetItem(id: Int) =
        executeForResult(
            apolloClient.query(AssetSearchQuery(
                AssetSearchInput(
                    symbol = Optional.absent(),
                    assetKeys = Optional.present(listOf(id)),
                    limit = Optional.present(1),
                    offset = Optional.present(0)
                )
            ))
        ) { it.assetSearch }.mapResult { it.assetSearch?.assets?.firstOrNull() }

    /**
     * The blacklisted flag is sent as the blacklist field. Null entries in the reply are dropped, and a
     * null reply gives an empty list.
     */
    suspend fun updateAssetsBlacklist(assetKeys: List<Int>, blacklisted: Boolean): Result<List<UserAssetsUpdateMutation.UserAsset>> =
        executeForResult(
            apolloClient.mutation(
                UserAssetsUpdateMutation(
                    input = UserAssetsUpdateInput(
                        assetKeys = Optional.present(assetKeys),
                        blacklist = Optional.present(blacklisted)
                    )
                )
            )
        ) { it.userAssetsUpdate }.mapResult { it.userAssetsUpdate?.userAssets?.filterNotNull().orEmpty() }

    /**
     * An empty reply becomes an UnexpectedError so callers always get an asset on success; request
     * failures pass through unchanged.
     */
    override suspend fun updateAssetBlacklist(
        id: Int,
        blacklisted: Boolean
    ): Result<UserAssetsUpdateMutation.UserAsset> =
        updateAssetsBlacklist(listOf((id)), blacklisted).fold(
            onSuccess = { updated ->
                if (updated.isEmpty()) Result.failure(AppError.UnexpectedError("No asset was updated"))
                else Result.success(updated.first())
            },
            onFailure = { Result.failure(it) }
        )

}
