/*
 * Shows a full page that back presses cannot close, with a dark transparent status bar, no bottom
 * bar, and a navigation bar over a styled background.
 */
package finance.iris.autopilot.presentation.screens.blocker

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.sdk.mobile.api.ScreenName

/**
 * Hilt supplies the view model by default, so callers need not pass one.
 */
@Composable
fun BlockerScreen(
    model: BlockerViewModel = hiltViewModel()
) {
    // Swallow back presses so the blocker cannot be dismissed
    BackHandler(true) { }
    // The page is registered under the Blocker screen name, and its bottom bar is hidden.
    AppPage(
        screenName = ScreenName.Blocker(),
        statusBarMode = SystemBarMode.OnDarkTransparent,
        showBottomBar = false,
    ) {
        // The background passes its computed content padding to this block, which applies it to
        // the Box.
        TadaPostIntroBackground { contentPadding ->
            Box(Modifier.padding(contentPadding))
            AppNavigationBar { AppNavigationButton.Home }
        }
    }
}
