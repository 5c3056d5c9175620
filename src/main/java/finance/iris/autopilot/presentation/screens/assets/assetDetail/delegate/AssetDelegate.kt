/*
 * Declares suspend operations that fetch a UserAsset by integer key and add it to or remove it
 * from the blacklist, each reporting back through callbacks.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail.delegate

import finance.iris.autopilot.domain.full.models.blacklist.UserAsset

interface AssetDelegate {
    /**
     * Both callbacks default to empty lambdas, so callers may pass only the one they need.
     */
    suspend fun getAssetFromDelegate(
        assetKey: Int,
        onSuccess: (suspend (UserAsset) -> Unit) = {},
        onError: (suspend (Throwable) -> Unit) = {}
    )

    suspend fun addBlacklistFromDelegate(
        assetKey: Int,
        onSuccess: (suspend (UserAsset) -> Unit) = {},
        onError: (suspend (Throwable) -> Unit) = {}
    )

    suspend fun removeBlacklistFromDelegate(
        assetKey: Int,
        onSuccess: (suspend (UserAsset) -> Unit) = {},
        onError: (suspend (Throwable) -> Unit) = {}
    )
}
