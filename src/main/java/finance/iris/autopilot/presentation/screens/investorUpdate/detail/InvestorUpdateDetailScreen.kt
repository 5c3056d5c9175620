package finance.iris.autopilot.presentation.screens.investorUpdate.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.event.InvestorUpdateDetailEvent
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun InvestorUpdateDetailScreen(
    navigateBack: () -> Unit, navigateTo: NavigationCallback, model: InvestorUpdateDetailViewModel
) {

    val state = model.state.collectAsState()

    // One-off view model events drive navigation here, kept apart from the rendered state.
    model.event.launchEffectEvent {
        when (it) {
            InvestorUpdateDetailEvent.NavigateBack -> {
                navigateBack()
            }
        }
    }

    // The top bar's back calls navigateBack directly, while content intents reach the view model
    // through onProceedIntent.
    AppPage(topBar = { InvestorUpdateDetailViewScreenTopBarContent(back = navigateBack) },
        content = { InvestorUpdateDetailScreenContent(state.value, model::onProceedIntent) })
}
