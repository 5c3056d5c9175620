/*
 * Renders the broker list inside the given column scope and shows it only while the observed
 * state's selectedYes is true, animating it in and out. On each call it reads dealerState, casts
 * its value to KycChooseBrokerDealerState and builds a 400 ms fade-plus-expand enter and a 300 ms
 * fade-plus-shrink exit. It then hands a BrokerListAnimatedContent lambda, built from the same
 * state and view model, to AnimatedVisibilityKt.d.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.KycChooseBrokerDealerViewModel
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.state.KycChooseBrokerDealerState

/**
 * Lazy list item that shows the broker list, animated, while the state's selectedYes is true.
 */
class ChooseBrokerDealerListItem(
   val columnScope: ColumnScope,
   val dealerState: State<*>,
   val viewModel: KycChooseBrokerDealerViewModel
) : Function3<Any?, Any?, Any?, Any?> {

   override fun invoke(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
      val composer = composerArg as Composer
      val changed = changedArg as Int
      // The gate gets the low bit of changed and whether its 0x11 bits differ from 16. For changed
      // = 0x10 these are 0 and false; for changed = 0x11 they are 1 and true. When the gate is
      // false, only composer.I runs and nothing is built.
      if (composer.r(changed and 1, (changed and 0x11) != 16)) {
         val state = this.dealerState
         // A null selectedYes is treated like false, so the list stays hidden until the value is
         // explicitly true.
         val visible = (state.value as KycChooseBrokerDealerState).selectedYes == true
         val enterEasing = EasingKt.a
         val fade: EnterTransition = fadeIn(tween(400, easing = enterEasing))
         val expandSpec: TweenSpec<IntSize> = tween(400, easing = enterEasing)
         val alignment = Alignment.Companion.k
         val enterTransition: EnterTransition = fade + expandVertically(expandSpec, alignment)
         val exitEasing = EasingKt.c
         // The exit runs 300 ms, shorter than the 400 ms enter, and reuses the same alignment
         // value as the enter expansion.
         val exitTransition: ExitTransition = fadeOut(tween(300, easing = exitEasing)) +
            shrinkVertically(tween(300, easing = exitEasing), alignment)
         val content = ComposableLambdaKt.c(-1044265279, composer, BrokerListAnimatedContent(state, this.viewModel))
         AnimatedVisibilityKt.d(this.columnScope, visible, null, enterTransition, exitTransition, null, content, composer, 1572864,
            18)
      } else {
         composer.I()
      }
      return Unit
   }
}
