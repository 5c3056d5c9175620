/*
 * Implements one composable callable whose branch is picked per instance by variant. The captured
 * and color fields feed whichever branch runs. The argument passed at invocation is read only by
 * the non-zero branch, while branch 0 works entirely from the captured value.
 */
package finance.iris.autopilot.presentation.common.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.glance.layout.ColumnScope
import androidx.glance.unit.ColorProvider

import finance.iris.autopilot.widgets.common.AppStateColumnContent

// Shared body for two content lambdas: variant 0 draws a bar inside a BoxScope,
// any other variant renders the widget's app state column.
class AvatarBackgroundLambda(
    val captured: Any?,
    val color: Long,
    val variant: Int,
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(scope: Any?) {
        when (variant) {
            0 -> {
                // The cast throws ClassCastException unless captured is a BoxScope, so variant 0
                // instances must be built with the enclosing box's scope.
                val boxScope = captured as BoxScope
                with(boxScope) {
                    // Draws a 2 by 24 dp rectangle centred in that box; the Long is reinterpreted
                    // as packed ULong bits to rebuild the Color.
                    Box(
                        modifier = Modifier.align(Alignment.Center)
                            .width(2.dp)
                            .height(24.dp)
                            .background(
                                color = Color(color.toULong()),
                                shape = RectangleShape,
                            ),
                    )
                }
            }
            else -> AppStateColumnContent(captured as ColorProvider, color, scope as ColumnScope)
        }
    }
}
