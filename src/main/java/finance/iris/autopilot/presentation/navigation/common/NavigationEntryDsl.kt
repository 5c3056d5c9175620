package finance.iris.autopilot.presentation.navigation.common

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

/**
 * Type-safe navigation entry DSL that bridges ScreenRoute to the raw navigation3 entry<> DSL.
 *
 * Registers an entry for the route [T]; its view model [VM] is created through the
 * assisted factory [F] from the route arguments.
 */
inline fun <reified T : ScreenRoute, reified VM : ViewModel, reified F : Any> EntryProviderScope<NavKey>.entryWithArgs(
    noinline createViewModel: (factory: F, args: T) -> VM,
    noinline content: @Composable (T, VM) -> Unit,
) {
    // The creation callback runs only when no view model exists yet for this entry; later
    // compositions reuse the stored instance and its original arguments.
    entry<T> { args ->
        val viewModel = hiltViewModel<VM, F>(creationCallback = { factory -> createViewModel(factory, args) })
        // The content receives the same route instance that built the view model.
        content(args, viewModel)
    }
}

/**
 * Registers an entry for the route [T]; its view model [VM] is created through the
 * assisted factory [F] from the route arguments.
 */
inline fun <reified T : ScreenRoute, reified VM : ViewModel, reified F : Any> EntryProviderScope<NavKey>.entryWithParentArgs(
    noinline createViewModel: (factory: F, args: T) -> VM,
    noinline content: @Composable (T, VM) -> Unit,
) {
    // Registration and view model creation match entryWithArgs; the view model lives in the
    // entry's own store when shown through StandardNavDisplay.
    entry<T> { args ->
        val viewModel = hiltViewModel<VM, F>(creationCallback = { factory -> createViewModel(factory, args) })
        content(args, viewModel)
    }
}
