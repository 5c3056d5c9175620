package finance.iris.autopilot.presentation.navigation.graph

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

import com.stripe.android.paymentsheet.ui.w

import finance.iris.autopilot.infrastructure.otherServices.function.LambdaCaseDispatcher
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.route.Home
import finance.iris.autopilot.presentation.screens.home.HomeViewModel

/**
 * Shows the bottom bar only while the navigator reports being at home, and fades it in and out
 * over 300 ms.
 */
@Composable
fun BottomBarContent(
    navigator: ChildNavigator<Home>,
    homeProvider: () -> Home,
    model: HomeViewModel,
    homeConsumer: (Home) -> Unit
) {
    // The initial value is false, so the bar stays hidden until atHome first emits true.
    navigator.atHome.collectAsState(false).let { homeState ->
        AnimatedVisibility(
            visible = homeState.value,
            enter = EnterExitTransitionKt.p(
                tween(
                    durationMillis = 300,
                    easing = EasingKt.a
                ),
                remember { LambdaCaseDispatcher(3) }
            ),
            exit = EnterExitTransitionKt.t(
                tween(
                    durationMillis = 300,
                    easing = EasingKt.a
                ),
                remember { LambdaCaseDispatcher(3) }
            )
        ) {
            // The content is rendered by a shared lambda class, selected by case 4
            w(model, homeProvider, homeConsumer, 4).invoke(this, currentComposer, 0)
        }
    }
}
