package finance.iris.autopilot.presentation.screens.approval.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel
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
    // The parent view model must be an ApprovalSharedViewModel; any other type makes this cast
    // throw during composition.
    val parent                      = viewModel.parent as ApprovalSharedViewModel
    // The shared approval state is collected here so this screen recomposes when another approval
    // screen changes it.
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
        topBarContent = {
            AppTopBar(
                titleText = "Stocks",
                iconType = AvatarType.None,
                onBackButtonClick = onNavigateUp
            )
        },
        screenName = ScreenName.PositionsOverview(),
        statusBarMode = SystemBarMode.OnLightTransparent,
        scrollable = true
    ){
        // Current values are passed instead of State objects, so the body recomposes whenever
        // either state emits.
        DetailNewPositionScreenLambda(viewModel::onProceedIntent, sharedState.value, state.value)
    }

    // The bottom sheet exists only while a holding is selected; clearing selectHolding removes it
    // on the next recomposition.
    if (state.value.selectHolding != null) {
        val stockItem = state.value.selectHolding!!
        AssetDetailBottomModalSheet(
            assetKey = stockItem.assetKey,
            isAssetKeyValid = true,
            imageVectorOrUrl = stockItem.symbol,
            displayLetterText = {
                Text(text = stockItem.symbol.orEmpty())
            },
            nameHeader = stockItem.name ?: "",
            description = stockItem.description,
            onSelectTopUpClicked = {
                viewModel.onProceedIntent(
                    DetailNewPositionIntent.ReadyToOpenStock
                )
            }
        )
    }
}
