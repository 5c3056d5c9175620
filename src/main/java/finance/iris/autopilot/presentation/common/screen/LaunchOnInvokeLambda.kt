/*
 * Makes a one-argument callback that launches a coroutine in scope on each call and returns Unit
 * before that coroutine runs. Kind 0 passes an ActionSheetAction to actionSheetHandleAction, and
 * any other kind treats the argument as a drag delta that snaps an offset Animatable within a
 * range set by a threshold.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.common.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine in [scope] on each call; [kind] selects the captured body.
 */
class LaunchOnInvokeLambda(
    val scope: CoroutineScope,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val sheetState = first as SheetState
                val onAction = second as Function0<*>
                val action = p1 as ActionSheetAction
                scope.launch { actionSheetHandleAction(sheetState, onAction as () -> Unit, action) }
                return Unit
            }
            else -> {
                val offset = first as Animatable<*, *>
                val dragState = second as MutableState<*>
                val delta = p1 as Float
                scope.launch {
                    // Same step as DraggableCard's onDelta: dragState holds the reveal threshold.
                    val animatable = offset as Animatable<Float, *>
                    val threshold = dragState.value as Float
                    val adjustedDelta =
                        if (animatable.value + delta < -threshold || animatable.value + delta > 0f) {
                            delta * FRICTION_MULTIPLIER
                        } else {
                            delta
                        }
                    // The result stays within [-1.2 × threshold, 0]. With threshold 100 that range
                    // is -120 to 0.
                    animatable.snapTo((animatable.value + adjustedDelta).coerceIn(-(threshold * 1.2f), 0f))
                }
                return Unit
            }
        }
    }
}
