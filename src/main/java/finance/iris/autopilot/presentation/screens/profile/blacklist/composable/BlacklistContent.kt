/*
 * Renders the blacklist screen body: a search field above either search results or the blacklisted
 * assets, chosen by whether the query in state is empty. Each list comes from an AsyncValue in
 * BlacklistState and is shown as a loading indicator, a list, or an error whose retry sends the
 * matching BlacklistIntent. Rows are AssetListItem instances that dispatch through onProceedIntent
 * and share the caller's bottomModalConfig.
 */
package finance.iris.autopilot.presentation.screens.profile.blacklist.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.screen.CenteredLoadingIndicator
import finance.iris.autopilot.presentation.common.textfield.errorMessageWithTryAgain
import finance.iris.autopilot.presentation.screens.profile.blacklist.intent.BlacklistIntent
import finance.iris.autopilot.presentation.screens.profile.blacklist.state.ActionType
import finance.iris.autopilot.presentation.screens.profile.blacklist.state.BlacklistState
import finance.iris.autopilot.utils.AsyncValue

@Composable
fun BlacklistContent(
  state: BlacklistState,
  onProceedIntent: (BlacklistIntent) -> Unit,
  bottomModalConfig: MutableState<BottomModalConfig?>,
) {
  Column(verticalArrangement = Arrangement.Top) {
    // Each text change is sent as BlacklistIntent.Search carrying the new text.
    SearchTextField(state.query) { onProceedIntent(BlacklistIntent.Search(it)) }
    // A non-empty query shows search results; clearing the field to an empty query switches back
    // to the blacklist view.
    if (state.query.isNotEmpty()) {
      when (val searched = state.searchedAssets) {
        is AsyncValue.Initial<*> -> CenteredLoadingIndicator()
        is AsyncValue.Loading<*> -> CenteredLoadingIndicator()
        is AsyncValue.Success<List<UserAsset>> -> {
          if (searched.data.isEmpty()) {
          } else {
            LazyColumn {
              items(searched.data) {
                // Keys of the assets already on the blacklist decide whether the item offers add or remove
                val blacklisted =
                  (state.blacklistItems as? AsyncValue.Success<List<UserAsset>>)?.data ?: listOf()
                // Rebuilt for every row. With blacklisted keys [A, B], a result with key B gets
                // Remove and one with key C gets Add. While blacklistItems is not Success, every
                // result gets Add.
                val isBlacklisted = blacklisted.map { it.assetKey }.contains(it.assetKey)
                AssetListItem(
                  onProceedIntent = onProceedIntent,
                  intentId = it.asset?.assetKey,
                  actionType = if (isBlacklisted) ActionType.Remove else ActionType.Add,
                  imageUrl = it.asset?.pictureUrl,
                  title = it.asset?.symbol,
                  subtitle = it.asset?.name,
                  isProcessing = state.updatingAssetKeys.contains(it.asset?.assetKey),
                  bottomModalConfig = bottomModalConfig,
                )
              }
            }
          }
        }
        is AsyncValue.Failure<*> ->
          errorMessageWithTryAgain(
            error = R.string.error_loading_blacklist_items,
            onPressTryAgain = { onProceedIntent(BlacklistIntent.Search(state.query)) },
          )
      }
    } else {
      // Unlike the search branch, Initial here draws nothing, and only Loading shows the
      // indicator.
      when (val items = state.blacklistItems) {
        is AsyncValue.Initial<*> -> Unit
        is AsyncValue.Loading<*> -> CenteredLoadingIndicator()
        is AsyncValue.Success<List<UserAsset>> -> {
          // An empty loaded blacklist shows a placeholder; otherwise the whole state is passed on
          // so rows can check updatingAssetKeys.
          if (items.data.isEmpty()) {
            EmptyBlacklistPlaceHolder()
          } else BlacklistedAssetsList(onProceedIntent, items.data, bottomModalConfig, state)
        }
        is AsyncValue.Failure<*> ->
          errorMessageWithTryAgain(
            error = R.string.error_loading_blacklist_items,
            onPressTryAgain = { onProceedIntent(BlacklistIntent.LoadBlacklist) },
          )
      }
    }
  }
}
