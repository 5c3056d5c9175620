package finance.iris.autopilot.presentation.navigation.common

import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay

/**
 * Creates the standard entry decorator list for all navigation displays.
 * 
 * Includes:
 * - the saveable state holder decorator: keeps saveable state per entry
 * - the ViewModelStore decorator: provides a ViewModelStoreOwner per entry
 */
@Composable
fun <T : Any> standardEntryDecorators(): List<NavEntryDecorator<T>> = listOf(
    rememberSaveableStateHolderNavEntryDecorator(),
    rememberViewModelStoreNavEntryDecorator()
)

/**
 * Standard, reusable NavDisplay composable that handles the boilerplate of navigation 
 * rendering.
 *
 * It automatically injects:
 * 1. Standard entry decorators (saveable state + ViewModelStore)
 * 2. The given transitions, and [NavTransitions.screenTransition] for predictive back.
 * 3. The entry provider's default fallback, which fails on unknown screens.
 */
@Composable
fun StandardNavDisplay(
    backStack: List<NavKey>,
    onBack: () -> Unit,
    entries: EntryProviderScope<NavKey>.() -> Unit,
    transition: ContentTransform,
    popTransition: ContentTransform = transition,
    modifier: Modifier = Modifier,
) {
    // Predictive back always cross-fades with the default screen transition, whatever transition
    // or popTransition is passed. A back stack key with no matching registration reaches the entry
    // provider's default fallback, which fails.
    NavDisplay(
        backStack = backStack,
        onBack = onBack,
        modifier = modifier,
        transitionSpec = { transition },
        popTransitionSpec = { popTransition },
        predictivePopTransitionSpec = { NavTransitions.screenTransition },
        entryDecorators = standardEntryDecorators(),
        entryProvider = entryProvider { entries() }
    )
}
