/*
 * Routes one argument per call into a shared MutableState, with the integer kind picking the
 * branch. Most branches cast the argument, store it or a value derived from it in the state, and
 * return Unit. A few branches only read the state: they decide whether content is drawn, which
 * PortfolioAction variant or ContentTransform is returned, or whether a callback held in the state
 * runs. The caller must pair each kind with the argument type and state content that its branch
 * casts to, or the cast throws. One instance can therefore serve as a value setter, a draw block,
 * a transition spec or an effect body.
 */
package androidx.compose.foundation.text.contextmenu.provider

import android.content.res.Resources
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.stripe.android.paymentsheet.ui.PrimaryButton
import finance.iris.autopilot.presentation.screens.holidays.HolidayFunctionSwitch
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.TradingStateCardOnDispose
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.PlaidAccountsContentOnDispose
import java.time.LocalDate

/**
 * Callbacks that write to or read from a [mutable state][MutableState]; [kind] selects
 * which callback runs.
 */
class StateUpdater(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kinds 0 to 28 have their own branches and every other value falls to the Boolean setter at
     * the end; the write branches return Unit, while kinds 16 to 20 return the value they build.
     */
    override fun invoke(o: Any?): Any? {
        val kind = this.kind
        val state = this.state
        return when (kind) {
            0 -> {
                // A null argument is stored as is, which clears any coordinates held before.
                state.value = o as LayoutCoordinates?
                Unit
            }
            1 -> {
                val function = o as Function3<*, *, *, *>
                state.value = function
                Unit
            }
            2 -> {
                val size = o as IntSize?
                state.value = size
                Unit
            }
            3 -> {
                val focusState = o as FocusState
                // Kinds 3, 4, 5, 15 and 21 are identical: each stores the result of a() on the
                // FocusState, so these kinds can be swapped freely.
                state.value = focusState.a()
                Unit
            }
            4 -> {
                val focusState = o as FocusState
                state.value = focusState.a()
                Unit
            }
            5 -> {
                val focusState = o as FocusState
                state.value = focusState.a()
                Unit
            }
            6 -> {
                // Measured height in pixels converted to dp.
                val height = (o as IntSize).height / Resources.getSystem().displayMetrics.density
                // Example: a measured height of 300 px at a system density of 2.0 stores 150 dp;
                // the density comes from the system resources, not from the composition. Kind 10
                // does the same.
                state.value = Dp(height)
                Unit
            }
            7 -> {
                val offset = o as Offset?
                val value = state.value as PrimaryButton.UIState?
                if (value != null) {
                    // This branch only reads the state: when it holds a non-null
                    // PrimaryButton.UIState, that state's d callback runs; a null state does
                    // nothing.
                    value.d.invoke()
                }
                Unit
            }
            8 -> {
                val floatValue = o as Float
                // Only an exact 0.0f sets the flag; any other value, such as 0.01f, leaves the
                // state as it is, and this branch never sets it back to false.
                if (floatValue == 0.0f) {
                    state.value = true
                }
                Unit
            }
            9 -> {
                val result = o as TextLayoutResult
                state.value = result
                Unit
            }
            10 -> {
                // Measured height in pixels converted to dp.
                val height = (o as IntSize).height / Resources.getSystem().displayMetrics.density
                state.value = Dp(height)
                Unit
            }
            11 -> {
                val scope = o as ContentDrawScope
                // Kinds 11 and 12 skip drawContent while the flag is false, so nothing is drawn;
                // the state must already hold a Boolean, not null.
                if (state.value as Boolean) {
                    scope.drawContent()
                }
                Unit
            }
            12 -> {
                val scope = o as ContentDrawScope
                if (state.value as Boolean) {
                    scope.drawContent()
                }
                Unit
            }
            13 -> {
                val text = o as String
                state.value = text
                Unit
            }
            14 -> {
                state.value = o as Boolean
                Unit
            }
            15 -> {
                val focusState = o as FocusState
                state.value = focusState.a()
                Unit
            }
            16 -> {
                val action = o as PortfolioAction
                // The state is read here, not written; the isActive flag picks which variant of
                // the action is returned.
                if ((state.value as SlavePortfolioUiState).isActive) action.activeVariant() else action.inactiveVariant()
            }
            17 -> {
                o as AnimatedContentTransitionScope<*>
                val transform: ContentTransform
                // A true flag gives a change with no animation; a false flag gives a 300 ms fade
                // in together with a 300 ms fade out, both using the same easing.
                if (state.value as Boolean) {
                    transform = EnterTransition.None togetherWith ExitTransition.None
                } else {
                    val easing = EasingKt.a
                    transform = fadeIn(tween(300, easing = easing)) togetherWith
                        fadeOut(tween(300, easing = easing))
                }
                transform
            }
            18 -> {
                o as AnimatedContentTransitionScope<*>
                val transform: ContentTransform
                if (state.value as Boolean) {
                    transform = EnterTransition.None togetherWith ExitTransition.None
                } else {
                    val easing = EasingKt.a
                    // The enter side runs for 400 ms with the shared easing, and the exit side
                    // runs for 300 ms with the default easing, so content leaves 100 ms before the
                    // new content has fully arrived.
                    transform = (fadeIn(tween(400, easing = easing)) +
                        EnterExitTransitionKt.p(tween(400, easing = easing), HolidayFunctionSwitch(20))) togetherWith
                        (fadeOut(tween(300)) +
                            EnterExitTransitionKt.t(tween(300), HolidayFunctionSwitch(21)))
                }
                transform
            }
            19 -> {
                o as DisposableEffectScope
                // Kinds 19 and 20 build their dispose objects around the shared state and return
                // them to the caller unchanged.
                TradingStateCardOnDispose(state)
            }
            20 -> {
                o as DisposableEffectScope
                PlaidAccountsContentOnDispose(state)
            }
            21 -> {
                val focusState = o as FocusState
                state.value = focusState.a()
                Unit
            }
            22 -> {
                val error = o as Throwable?
                state.value = false
                Unit
            }
            23 -> {
                val error = o as Throwable?
                state.value = false
                Unit
            }
            24 -> {
                state.value = o as Boolean
                Unit
            }
            25 -> {
                val date = o as LocalDate
                state.value = date
                Unit
            }
            26 -> {
                state.value = o as Boolean
                Unit
            }
            27 -> {
                val input = o as String
                state.value = input
                Unit
            }
            28 -> {
                // Toggles the flag; the argument itself is not used.
                o as Boolean
                // Example: true becomes false and false becomes true; the state must already hold
                // a Boolean.
                state.value = !(state.value as Boolean)
                Unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here and stores the Boolean argument, in the same
                // way as kinds 14, 24 and 26.
                state.value = o as Boolean
                Unit
            }
        }
    }
}
