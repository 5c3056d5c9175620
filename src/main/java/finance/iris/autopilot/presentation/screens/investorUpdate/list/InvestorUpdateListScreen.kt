/*
 * Connects the investor update list view model to navigation and to the page shell. It collects
 * the model's state and turns one-shot events into navigation: going back, or opening a detail
 * route for a chosen content key. It renders the content inside an AppPage. User actions from the
 * content go back to the model through onProceedIntent, so data runs from the model to the state,
 * then to the content, and returns to the model as intents.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.list

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.investorUpdate.list.composable.InvestorUpdateListContent
import finance.iris.autopilot.presentation.screens.investorUpdate.list.event.InvestorUpdateListEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun InvestorUpdateListScreen(
    navigateBack: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
    model: InvestorUpdateListViewModel
) {
    // Recomposes whenever model.state emits; every read below goes through uiState.value, so the
    // args and the list always come from the latest emission.
    val uiState = model.state.collectAsState()

    // Events arrive on a separate stream from the state, so each navigation runs once per event
    // and not again on recomposition.
    launchEffectEvent(model.event) { event ->
        when (event) {
            InvestorUpdateListEvent.NavigateBack -> navigateBack()
            is InvestorUpdateListEvent.NavigateToInvestorUpdate -> {
                navigateTo(
                    InvestorUpdateDetailRoute(
                        event.contentKey
                    )
                )
            }
        }
    }

    // A null portfolio or team key falls back to 0 in the screen name. For example, a null
    // portfolioKey with teamKey 7 gives InvestorUpdateList(0, 7).
    AppPage(
        pageTitle = AppPageTitle.TextTitle("Investor Updates"),
        topBarContent = {
            IconButton(onClick = navigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        screenName = ScreenName.InvestorUpdateList(
            uiState.value.args.portfolioKey ?: 0,
            uiState.value.args.teamKey ?: 0
        )
    ) {
        InvestorUpdateListContent(uiState.value, model::onProceedIntent)
    }
}
