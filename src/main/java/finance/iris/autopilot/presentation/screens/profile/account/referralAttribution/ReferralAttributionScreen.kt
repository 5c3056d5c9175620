/*
 * Builds the referral attribution screen by collecting the view model's state, navigation, button
 * and selection flows into Compose state and handing them to ReferralAttributionScreenContent
 * inside an AppPage. A color holder derives a predominant color from the selected portfolio's
 * master profile image and feeds its color flow to the content. One-shot events from the view
 * model either go back or open the LPOA graph with the event's broker name and portfolio key. The
 * view model is also passed as the content's event handler, so user actions return to it.
 */
package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.common.image.rememberPredominantColor
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.navigation.navigator.navigateToLpoaGraph
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.event.ReferralAttributionEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.flow.asSharedFlow

@Composable
fun ReferralAttributionScreen(
    model: ReferralAttributionViewModel
) {
    val state = model.state.collectAsState()
    val navigator = LocalGraphScopedViewModel.current
    val navigation = model.navigation.collectAsState()
    // Starts as false, so the button stays disabled until the flow emits.
    val isEnabledButton = model.isEnabledButton.collectAsState(false)
    // Null until the view model emits a selection.
    val currentSelected = model.currentSelected.collectAsState(null)

    val colorState = rememberPredominantColor(LocalContext.current)
    // Null until the color holder emits its first color, so the content must handle a missing
    // color.
    val colors = colorState.value.colorFlow.asSharedFlow().collectAsState(null)

    // Reload the predominant color whenever the selected portfolio changes
    LaunchedEffect(key1 = state.value.slavePortfolio) {
        // A null anywhere in this chain, or a blank URL, skips loading and leaves the previous
        // color in place.
        state.value.slavePortfolio?.autopilotMasterPortfolio?.profileImageLargeUrl?.let { imagePath ->
            if (imagePath.isNotBlank()) {
                logE("CongratsPremiumViewModel", "Loading image: $imagePath")
                colorState.value.loadAverageColorByImage(imagePath)
            }
        }
    }

    // Each event is handled once as it arrives, rather than being kept as state that recomposition
    // would replay.
    launchEffectEvent(model.event) {
        when (it) {
            ReferralAttributionEvent.NavigateHome -> {
                navigator.goBack()
            }

            is ReferralAttributionEvent.NavigateToLPOAAgreement -> {
                navigator.navigateToLpoaGraph(
                    false,
                    false,
                    it.brokerName,
                    it.portfolioKey
                )
            }
        }
    }

    AppPage(
        screenName = ScreenName.ReferralAttribution(),
        statusBarMode = SystemBarMode.OnLightTransparent,
        navigationBarMode = SystemBarMode.OnLightTransparent,
    ) {
        // The State objects themselves are passed, not their values, so the reads happen inside
        // the content.
        ReferralAttributionScreenContent(
            state = state,
            color = colors,
            onEvent = model,
            navigation = navigation,
            selectedItem = currentSelected,
            isEnabledButton = isEnabledButton
        )
    }
}
