/*
 * Shows the RIA agreement page: the view model's state is collected and passed to the content,
 * while its one-off events are turned into calls to the navigation callbacks the caller supplies,
 * and proceeding is handed back to the view model.
 */
package finance.iris.autopilot.presentation.screens.kyc.agreement

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.kyc.agreement.composable.RiaAgreementContent
import finance.iris.autopilot.presentation.screens.kyc.agreement.event.RiaAgreementEvent
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun RiaAgreementScreen(
    navigateToSelectBroker: () -> Unit,
    navigateToFinalStep: (ScreenRoute?) -> Unit,
    navigateUp: () -> Unit,
    viewModel: RiaAgreementViewModel
) {

    // Collecting as Compose state makes the screen recompose whenever the view model emits a new
    // state.
    val state = viewModel.state.collectAsState()

    viewModel.event.launchEffectEvent { event ->
        when(event) {
            RiaAgreementEvent.NavigateToHome -> navigateToSelectBroker()
            is RiaAgreementEvent.NavigateToFinalStep -> navigateToFinalStep(null)
        }
    }

    // Intercept system back without navigating
    BackHandler(onBack = {})

    // The agreement content gets the state and the intent handler.
    AppPage(
        modifier = Modifier.testTag("AgreementView"),
        bodyContent = {
            RiaAgreementContent(
                onProceedIntent = viewModel::onProceedIntent,
                state = state.value
            )
        }
    )
}
