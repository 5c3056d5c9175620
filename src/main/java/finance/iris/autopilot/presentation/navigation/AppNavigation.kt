package finance.iris.autopilot.presentation.navigation

import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay

import app.navigation.content.AppNavContent
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.navigation.navigator.Navigator

/**
 * Back presses go through navigator.pop() rather than editing backStack here, so stack changes
 * stay with the navigator. The decorators give each entry its own saved state and ViewModel store.
 */
@Composable
fun AppNavigation(
    navigator: Navigator,
    backStack: NavBackStack<NavKey>,
) {
    // Remembered once so every entry point given the bus shares one instance, letting a result
    // posted by one screen reach another.
    val resultEventBus = remember { ResultEventBus() }
    // NavDisplay gets this layout's scope so entries can run shared-element transitions.
    // Screens read the bus through LocalResultEventBus, so it is provided around the whole display.
    CompositionLocalProvider(LocalResultEventBus provides resultEventBus) {
        SharedTransitionLayout(
            modifier = Modifier.fillMaxSize(),
            content = {
                // AppNavContent registers every graph on a display driven by this back stack.
                AppNavContent(navigator, backStack, this)()
            },
        )
    }
}
