/*
 * Actions the asset detail screen accepts: fetch an asset, toggle or show its blacklist modal,
 * dismiss an error.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail.intent

sealed class AssetDetailIntent {
    data class FetchAssetInfo(val assetKey: Int) : AssetDetailIntent()
    /**
     * The flag comes before the key here, unlike ShowModalBlackList, so positional calls must
     * match this order.
     */
    data class ToggleBlacklist(val isBlacklisted: Boolean, val assetKey: Int) : AssetDetailIntent()
    data class ShowModalBlackList(val assetKey: Int, val isBlacklisted: Boolean) : AssetDetailIntent()
    data object ErrorDismissed : AssetDetailIntent()
}
