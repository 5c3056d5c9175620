/*
 * Renders the IRA contribution page. It collects the view model's state and passes it, with the
 * proceed callback, to the content composable. It also turns one-off view model events into
 * onNavigateTo calls. The top bar holds a back arrow wired to onNavigateUp.
 */
package finance.iris.autopilot.presentation.screens.addFunds.contribution

import finance.iris.autopilot.presentation.screens.addFunds.contribution.composable.IRAContributionContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.route.ConfirmOrdersRoute
import finance.iris.autopilot.presentation.navigation.route.IRAContributionRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.addFunds.contribution.event.IRAContributionEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun IRAContributionScreen(
    viewModel: IRAContributionViewModel,
    onNavigateUp: () -> Unit,
    onNavigateTo: (ScreenRoute) -> Unit,
    args: IRAContributionRoute,
) {
    // The delegated read of the state flow recomposes this screen on each new value.
    val state by viewModel.uiState.collectAsState()

    viewModel.uiEvent.launchEffectEvent { event ->
        when (event) {
            // Each new IRAContributionEvent case needs a branch here, because a when over a sealed
            // type must be exhaustive.
            IRAContributionEvent.NavigateToConfirmOrders -> onNavigateTo(
                ConfirmOrdersRoute,
            )
        }
    }

    AppPage(
        screenName = ScreenName.IraContributions(),
        showTopBar = true,
        topBarContent = {
            IconButton(onClick = onNavigateUp) {
                // The icon has no description of its own; the enclosing IconButton handles the
                // click.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        bodyContent = {
            IRAContributionContent(uiState = state, onProceedIntent = viewModel::onProceedIntent)
        },
    )
}
