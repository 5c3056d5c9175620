/*
 * Lists assets that are already blacklisted in a lazy column, and every row offers only the Remove
 * action. A row shows as processing while its key is in the state's updatingAssetKeys.
 */
package finance.iris.autopilot.presentation.screens.profile.blacklist.composable

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.screens.profile.blacklist.intent.BlacklistIntent
import finance.iris.autopilot.presentation.screens.profile.blacklist.state.ActionType
import finance.iris.autopilot.presentation.screens.profile.blacklist.state.BlacklistState

@Composable
fun BlacklistedAssetsList(
  onProceedIntent: (BlacklistIntent) -> Unit,
  blacklistAssets: List<UserAsset>,
  bottomModalConfig: MutableState<BottomModalConfig?>,
  state: BlacklistState
) {
  LazyColumn {
    items(blacklistAssets) {
      // Title, subtitle and image come from the nested asset and may be null. The intent id and
      // the processing check both use the UserAsset's own assetKey.
      AssetListItem(
        onProceedIntent = onProceedIntent,
        intentId = it.assetKey,
        actionType = ActionType.Remove,
        imageUrl = it.asset?.pictureUrl,
        title = it.asset?.symbol,
        subtitle = it.asset?.name,
        isProcessing = state.updatingAssetKeys.contains(it.assetKey),
        bottomModalConfig = bottomModalConfig,
      )
    }
  }
}
