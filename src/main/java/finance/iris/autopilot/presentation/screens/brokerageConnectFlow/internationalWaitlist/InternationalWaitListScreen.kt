/*
 * Shows the international waitlist page from the view model's state and reacts to its one-shot
 * events. State is collected as Compose state, so each update redraws both the content and the
 * error dialog. User actions go back to the view model through proceedIntent. A
 * successful-navigation event opens the success route.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.textfield.BackIconButton
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.composable.InternationalWaitlistContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.InternationalSuccessRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.event.InternationalWaitListEvent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun InternationalWaitListScreen(
    internationalWaitListViewModel: InternationalWaitListViewModel
) {
    // The value from this composition local acts as the navigator for both forward navigation and
    // the back button.
    val navigate = LocalGraphScopedViewModel.current
    // The `by` delegate reads the collected StateFlow, so any change to the view model's state
    // recomposes this screen.
    val state by internationalWaitListViewModel.state.collectAsState()

    // Events come from a channel-backed flow rather than from state, so a navigation request is
    // handled as it arrives and is not replayed by later recompositions.
    internationalWaitListViewModel.event.launchEffectEvent { event ->
        when (event) {
            InternationalWaitListEvent.OnNavigateSuccessful -> {
                // With cleanBackStack set to false, the back stack is kept when the success screen
                // opens.
                navigate.navigateTo(InternationalSuccessRoute, cleanBackStack = false)
            }
        }
    }

    AppPage(
        screenName = ScreenName.InternationalWaitlist(),
        containerColor = APColor.pageBackground,
        statusBarMode = SystemBarMode.OnDarkOpaque,
        topBarContent = {
            BackIconButton(onClick = { navigate.canGoBack() }, enabled = true, tint = Color.White, modifier = Modifier)
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.padding_medium)),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
                horizontalAlignment = Alignment.Start,
            ) {
                // Passing the method reference lets the content composable send any intent
                // straight to the view model instead of taking one callback per action.
                InternationalWaitlistContent(state, internationalWaitListViewModel::proceedIntent)
            }
        }
        // The dialog is driven by state.errorMessage, which the view model fills only when the
        // feature request fails.
        ErrorDialog(
            error = state.errorMessage,
            screenName = "InternationalWaitlistView",
            onDismiss = { WaitListNavigationAction(internationalWaitListViewModel, 1).invoke() },
        )
    }
}
