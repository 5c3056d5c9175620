/*
 * Renders the re-approval detail page from the view model's state flow: a page with a back button,
 * the detail content, an asset bottom sheet for the selected holding and an error dialog. Taps on
 * stock items call the view model. The sheet appears whenever the state holds a selected holding,
 * and dismissing it asks the view model to hide it. State flows one way, from the view model to
 * the UI, and user actions go back only through these callbacks.
 */
package finance.iris.autopilot.presentation.screens.approval.reAprovalDetail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.StockAvatar
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.composable.ReApprovalDetailContent
import finance.iris.autopilot.presentation.screens.assets.assetDetail.composable.AssetDetailBottomModalSheet
import finance.iris.autopilot.sdk.mobile.api.ScreenName

@Composable
fun ReApprovalDetailScreen(viewModel: ReApprovalDetailViewModel, onNavigateUp: () -> Unit) {
    // Collecting the flow means each new state recomposes this screen, so the sheet and the dialog
    // follow it.
    val uiState by viewModel.state.collectAsState()
    AppPage(
        screenName = ScreenName.PositionsOverview(),
        statusBarMode = SystemBarMode.OnLightTransparent,
        topBarContent = {
            IconButton(onClick = onNavigateUp) {
                // Null content description, so no spoken label is given for the back icon.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    ) {
        // A method reference is passed, so the content reports taps without holding the view model
        // itself.
        ReApprovalDetailContent(
            uiState = uiState,
            pressedStockItem = viewModel::showStockItemBottomSheet,
        )
    }

    // The sheet is composed only while a holding is selected. isVisible is fixed to true because
    // leaving composition is what hides it.
    uiState.selectHolding?.let { selected ->
        AssetDetailBottomModalSheet(
            iconId = selected.assetKey,
            symbol = selected.symbol,
            avatar = { StockAvatar(item = selected) },
            name = selected.name ?: "",
            description = selected.description,
            isVisible = true,
            onDismissed = {
                viewModel.hideStockItemBottomSheet()
            },
        )
    }

    // The dialog is always composed; it stays hidden while there is no error
    ErrorDialog(
        error = uiState.error,
        screenName = "PositionsOverviewView",
        onDismiss = {
            viewModel.dismissError()
        }
    )
}
