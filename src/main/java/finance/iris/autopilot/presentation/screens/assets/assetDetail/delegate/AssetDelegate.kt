package finance.iris.autopilot.presentation.screens.assets.assetDetail.delegate

import finance.iris.autopilot.domain.full.models.blacklist.UserAsset

interface AssetDelegate {
    /**
     * Both collectors default to no-ops, so a caller may pass only the one it needs; an outcome
     * without a matching collector is dropped.
     */
    suspend fun getAssetFromDelegate(
        assetKeyModel: Int,
        successCollector: (suspend (UserAsset) -> Unit) = {},
        errorCollector: (suspend (Throwable) -> Unit) = {}
    )

    suspend fun addBlacklistFromDelegate(
        assetKeyModel: Int,
        successCollector: (suspend (UserAsset) -> Unit) = {},
        errorCollector: (suspend (Throwable) -> Unit) = {}
    )

    suspend fun removeBlacklistFromDelegate(
        assetKeyModel: Int,
        successCollector: (suspend (UserAsset) -> Unit) = {},
        errorCollector: (suspend (Throwable) -> Unit) = {}
    )
}
