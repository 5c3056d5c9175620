/*
 * Asset detail events, each naming an asset by integer key; the modal event also carries its
 * current blacklist flag.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail.event

sealed class AssetDetailEvent {
    data class ShowBlacklistModal(val assetKey: Int, val isBlacklisted: Boolean) : AssetDetailEvent()
    data class AddedBlackList(val assetKey: Int) : AssetDetailEvent()
    data class RemovedBlackList(val assetKey: Int) : AssetDetailEvent()
}
