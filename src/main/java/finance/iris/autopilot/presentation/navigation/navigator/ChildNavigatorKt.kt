package finance.iris.autopilot.presentation.navigation.navigator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.route.NavGraph

/**
 * Child navigator of graph [T] hosted by the parent route [P], on [backStack]. A new one is built
 * only when the parent navigator or the back stack changes; on dispose its stack is saved while
 * the parent route is still on the parent stack.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal inline fun <reified P : NavKey, reified T : NavGraph> rememberChildNavigator(
    navigator: Navigator,
    backStack: NavBackStack<NavKey>,
): ChildNavigator<T> {
    val childNavigator = remember(navigator, backStack) {
        ChildNavigator(navigator, backStack, P::class, T::class)
    }
    DisposableEffect(childNavigator) {
        DisposableEffectLambda(childNavigator as ChildNavigator<NavGraph>)(this)
    }
    return childNavigator
}
