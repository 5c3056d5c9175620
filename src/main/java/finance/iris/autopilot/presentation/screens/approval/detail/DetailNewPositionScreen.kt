/*
 * Renders the detail page for approving a new position. It collects this screen's UI state and the
 * parent's shared approval state, then passes both, with the intent handler, to the content
 * composable inside a page with a back arrow. Any emitted event navigates up. While the state
 * holds a selected holding, a bottom sheet shows that asset, and dismissing it sends an intent to
 * the view model.
 */
package finance.iris.autopilot.presentation.screens.approval.detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel
import finance.iris.autopilot.presentation.screens.approval.detail.composable.DetailNewPositionContent
import finance.iris.autopilot.presentation.screens.approval.detail.intent.DetailNewPositionIntent
import finance.iris.autopilot.presentation.screens.assets.assetDetail.composable.AssetDetailBottomModalSheet
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun DetailNewPositionScreen(
    viewModel: DetailNewPositionViewModel,
    onNavigateUp: () -> Unit
) {
    val state                       = viewModel.uiState.collectAsState()
    val event                       = viewModel.event
    // The parent must be an ApprovalSharedViewModel, or this cast throws during composition.
    val parent                      = viewModel.parent as ApprovalSharedViewModel
    val sharedState                 = parent.sharedState.collectAsState()

    // Every event value closes the screen
    launchEffectEvent(event) { it ->
        when (it) {
            true, false -> {
                onNavigateUp()
            }
        }
    }
    AppPage(
        pageTitle = AppPageTitle.TextTitle("Stocks"),
        topBarContent = {
            IconButton(onClick = onNavigateUp) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        screenName = ScreenName.PositionsOverview(),
        statusBarMode = SystemBarMode.OnLightTransparent
    ){
        DetailNewPositionContent(sharedState.value, state.value, viewModel::onProceedIntent)
    }

    if (state.value.selectHolding != null) {
        // The non-null assertion holds because the same state value was checked just above.
        val stockItem = state.value.selectHolding!!
        // The sheet is always passed isVisible as true, so it stays shown while selectHolding is
        // non-null. A missing name is shown as empty text, and a dismissal reports
        // HideHoldingStockSheet.
        AssetDetailBottomModalSheet(
            iconId = stockItem.assetKey,
            symbol = stockItem.symbol,
            avatar = {
                Text(text = stockItem.symbol)
            },
            name = stockItem.name ?: "",
            description = stockItem.description,
            isVisible = true,
            onDismissed = {
                viewModel.onProceedIntent(
                    DetailNewPositionIntent.HideHoldingStockSheet
                )
            }
        )
    }
}
