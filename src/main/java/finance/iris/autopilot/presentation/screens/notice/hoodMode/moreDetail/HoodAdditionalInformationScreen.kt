/*
 * Hosts the hood-mode additional information page. It reads UI state from a Hilt-provided
 * HoodModeViewModel, draws it in an AppPage with the mismatch-risk top bar, and passes user taps
 * to the model as intents. The navigation callbacks run only when the model emits an event, which
 * is mapped here to a route or a back action.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.moreDetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs
import finance.iris.autopilot.presentation.navigation.route.HoodMoreDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.MismatchRiskTopBar
import finance.iris.autopilot.presentation.screens.notice.hoodMode.moreDetail.composable.HoodAdditionalInformationContent
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.HoodModeViewModel
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.event.HoodMoreDetailEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun HoodAdditionalInformationScreen(
    navigateBack: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
    model: HoodModeViewModel = hiltViewModel(),
) {
    // Recomposes whenever the model's state flow emits, and the delegated value is passed straight
    // to the content.
    val state by model.state.collectAsState()

    // Model events are the only place either navigation callback is invoked, because the content
    // itself reports taps only as intents.
    model.event.launchEffectEvent { ev ->
        when (ev) {
            is HoodMoreDetailEvent.NavigateToCreateAccount -> {
                navigateTo(CreateSpecificBrokerageAccountArgs(ev.promotedBroker.brokerName, true))
            }

            HoodMoreDetailEvent.NavigateBack -> navigateBack()
            HoodMoreDetailEvent.TappedMoreDetails -> navigateTo(HoodMoreDetailRoute)
        }
    }

    AppPage(
        screenName = ScreenName.HoodModePrimaryInfo(),
        topBarContent = { MismatchRiskTopBar(navigateBack) },
    ) {
        // remember(model) keeps the same function reference while the model is unchanged, so the
        // content gets a stable callback across recompositions.
        HoodAdditionalInformationContent(state = state, proceedIntent = remember(model) {
            model::onProceedIntent
        })
    }
}
