/*
 * Composes the asset detail screen. It collects the view model's state, asks the view model to
 * load the asset whenever assetId changes, and hands state plus the intent handler to
 * AssetDetailContent. One-off view model events drive side effects: a blacklist event builds a
 * confirmation bottom sheet, and the sheet's confirm button sends a ToggleBlacklist intent back.
 * The added and removed events then call the caller's callbacks.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.screen.ActionButton
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.screen.ModalStyle
import finance.iris.autopilot.presentation.modifiers.LocalBottomModalConfig
import finance.iris.autopilot.presentation.screens.assets.assetDetail.composable.AssetDetailContent
import finance.iris.autopilot.presentation.screens.assets.assetDetail.event.AssetDetailEvent
import finance.iris.autopilot.presentation.screens.assets.assetDetail.intent.AssetDetailIntent
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun AssetDetailScreen(
    assetId: Int?, symbol: String, avatar: @Composable () -> Unit, name: String,
    currency: String?, viewModel: AssetDetailViewModel = hiltViewModel(),
    onAdded: () -> Unit, onRemoved: () -> Unit, onDismissed: () -> Unit
) {
    val state by viewModel.storeUiState.collectAsState()
    val resources = LocalResources.current
    val modalState = LocalBottomModalConfig.current

    // Keyed on assetId, so the fetch runs on first composition and again only when the id changes.
    // A null id goes through orEmpty before it is sent.
    LaunchedEffect(assetId) {
        viewModel.onProceedIntent(AssetDetailIntent.FetchAssetInfo(assetId.orEmpty()))
    }

    launchEffectEvent(viewModel.uiEvent) {
        when (it) {
            is AssetDetailEvent.ShowBlacklistModal -> {
                val blackList = it.isBlacklisted

                // The flag picks both the wording and the action. With isBlacklisted true, the
                // sheet offers removal with the confirm_remove label. With false, it offers adding
                // with the blacklist label.
                val actionLabel = resources.getString(if (blackList) R.string.confirm_remove else R.string.blacklist)
                val title = resources.getString(
                    if (blackList) R.string.remove_blacklist_title else R.string.add_blacklist_title, symbol
                )
                val info = resources.getString(
                    if (blackList) R.string.remove_blacklist_info else R.string.add_blacklist_info, symbol
                )

                val button = listOf(
                    ActionButton(actionLabel, ButtonStyle.Regular) {
                        // Confirming sends the toggle to the view model, whose later
                        // AddedBlackList or RemovedBlackList event reaches the callbacks below.
                        // The Cancel button's handler is empty.
                        viewModel.onProceedIntent(AssetDetailIntent.ToggleBlacklist(it.isBlacklisted, it.assetKey))
                    }, ActionButton("Cancel", ButtonStyle.StrokedBorder) {}
                )
                val confirm = ModalStyle.ConfirmationSheet(title, info, button, spaceBetweenContent = 32.dp)
                // Replaces whatever configuration the shared bottom-modal holder had with this
                // confirmation sheet.
                modalState.value = BottomModalConfig(confirm)
            }

            is AssetDetailEvent.AddedBlackList ->  onAdded()
            is AssetDetailEvent.RemovedBlackList -> onRemoved()
        }
    }

    // The content gets the view model's intent handler directly, so user actions inside it go
    // straight to the view model.
    AssetDetailContent(
        assetId, symbol, avatar, name,
        currency, onDismissed, state, viewModel::onProceedIntent
    )
}
