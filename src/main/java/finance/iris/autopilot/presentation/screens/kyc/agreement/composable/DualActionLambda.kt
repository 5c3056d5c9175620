/*
 * Builds a no-argument action whose behaviour is chosen by an integer kind, with both arguments
 * passed untyped and cast only when the action runs.
 */
package finance.iris.autopilot.presentation.screens.kyc.agreement.composable

import android.content.Context
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.utils.openURL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind 0: scope + drag offset state; any other kind: agreement + context
fun DualActionLambda(kind: Int, first: Any?, second: Any?): () -> Unit = {
    when (kind) {
        // Kind 0 animates the drag offset from its current value back to 0, writing each frame's
        // value into the shared state.
        0 -> {
            val scope = first as CoroutineScope
            val dragOffsetState = second as MutableFloatState
            scope.launch {
                animate(dragOffsetState.floatValue, 0f) { value, _ ->
                    dragOffsetState.floatValue = value
                }
            }
        }
        else -> {
            // The casts run at invocation, so arguments of the wrong type fail with a
            // ClassCastException only when the action is called, not when it is built.
            val agreement = first as User.Agreement?
            val context = second as Context
            openURL(agreement?.url.orEmpty(), context)
        }
    }
}
