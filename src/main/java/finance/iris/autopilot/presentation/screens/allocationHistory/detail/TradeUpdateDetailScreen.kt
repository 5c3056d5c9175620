/*
 * Composable screen that connects a TradeUpdateDetailViewModel to its UI. It collects the model's
 * state, listens for its one-shot events, and sends user actions back through onProceedIntent.
 * State drives three pieces: an error dialog, the page body, and an asset bottom sheet. Closing
 * the dialog or the sheet sends an intent instead of changing local state, so what stays visible
 * follows the model.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.common.image.AsyncAvatarImage
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.event.TradeUpdateDetailEvent
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.intent.TradeUpdateDetailIntent
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.composable.TradeUpdateDetailContent
import finance.iris.autopilot.presentation.screens.assets.assetDetail.composable.AssetDetailBottomModalSheet
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Suppress("ComposableLambdaParameterPosition")
@Composable
fun TradeUpdateDetailScreen(
    navigateBack: () -> Unit,
    model: TradeUpdateDetailViewModel
) {

    // Model setup
    val state = model.state.collectAsState()
    val event = model.event

    // Event listener
    launchEffectEvent(event) {
        when (it) {
            TradeUpdateDetailEvent.NavigateBack -> {
                // The model's back event and the top bar button both call the same navigateBack,
                // so either the model or the user can leave the screen.
                navigateBack()
            }
        }
    }

    // Error warning display
    ErrorDialog(
        error = state.value.error,
        screenName = ("TradeUpdateDetailView"),
        onDismiss = { model.onProceedIntent(TradeUpdateDetailIntent.DismissError) }
    )

    // View interface
    AppPage(
        screenName = ScreenName.TradeUpdateDetail(),
        topBarContent = {
            IconButton(onClick = navigateBack) {
                // A null content description leaves the icon without a spoken label for
                // accessibility services.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        bodyContent = {

            TradeUpdateDetailContent(
                state = state.value,
                onProceedIntent = model::onProceedIntent
            )

        })

    // Asset modal composable parameters
    val assetDetailUiState = state.value.selectedStockItem
    // The sheet is composed only while selectedStockItem is non-null, which is why isVisible is
    // fixed at true. A null name becomes an empty string, and a null picture url becomes an empty
    // url.
    assetDetailUiState?.let { selection ->

        AssetDetailBottomModalSheet(
            iconId = selection.assetKey,
            name = selection.name ?: "",
            avatar = { AsyncAvatarImage(
                url = selection.pictureUrl.orEmpty(),
                size = 32.dp
            ) },
            description = selection.description,
            symbol = selection.symbol,
            isVisible = true,
            onDismissed = {
                    model.onProceedIntent(TradeUpdateDetailIntent.DismissHoldingBottomSheet)
            }
        )
    }
}
