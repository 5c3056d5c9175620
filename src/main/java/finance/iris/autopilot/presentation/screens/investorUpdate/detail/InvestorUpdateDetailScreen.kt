/*
 * Shows the investor update detail page. It reads the view model's state for the content and sends
 * the content's user intents back through onProceedIntent. It also answers view model events by
 * navigating back.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.composable.InvestorUpdateDetailContent
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.event.InvestorUpdateDetailEvent
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun InvestorUpdateDetailScreen(
    navigateBack: () -> Unit, navigateTo: (ScreenRoute) -> Unit, model: InvestorUpdateDetailViewModel
) {

    // Reading state.value inside bodyContent makes the content recompose whenever the view model's
    // state flow emits.
    val state = model.state.collectAsState()

    // NavigateBack is the only event handled, so the view model can close the screen on its own.
    model.event.launchEffectEvent {
        when (it) {
            InvestorUpdateDetailEvent.NavigateBack -> {
                navigateBack()
            }
        }
    }

    // The top bar's back arrow calls navigateBack directly, without going through the view model.
    AppPage(topBarContent = { InvestorUpdateDetailViewScreenTopBarContent(back = navigateBack) },
        bodyContent = { InvestorUpdateDetailContent(state.value, model::onProceedIntent) })
}

@Composable
private fun InvestorUpdateDetailViewScreenTopBarContent(back: () -> Unit) {
    IconButton(onClick = back) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
