/*
 * Groups four one-argument callbacks chosen by caseIndex. Case 0 answers lifecycle events by
 * refreshing a listener's cached accessibility values and registering it on resume. Case 1 shows a
 * tooltip on focus gain. Case 2 builds a shape outline in a draw cache and hands drawing to a
 * case-3 instance, which paints that outline with a color read at draw time.
 */
package androidx.compose.material3.internal

import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.lifecycle.Lifecycle
import app.compat.ApiCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MultiCaseFunction1(val caseIndex: Int, val arg1: Any, val arg2: Any) : (Any) -> Any {
    override fun invoke(input: Any): Any = when (caseIndex) {
        0 -> { val listener = arg1 as Listener; val am = arg2 as AccessibilityManager; val event = input as Lifecycle.Event; if (event == Lifecycle.Event.ON_RESUME) {
        // Cached values are seeded before registering, so anything read before the first callback
        // is already current.
        listener.c.value = am.isEnabled
        am.addAccessibilityStateChangeListener(listener)
        listener.d?.let { turnListener ->
            turnListener.a.value = am.isTouchExplorationEnabled
            am.addTouchExplorationStateChangeListener(turnListener)
        }
        // The extra listener is only registered on API 33 and above, even when present.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            listener.e?.let { api33Listener ->
                api33Listener.a.value = Listener.c(am)
                api33Listener.b.value = Listener.e(am)
                Listener.Api33Impl.a(am, ApiCompat.toAccessibilityListener(api33Listener))
            }
        }
    }; Unit }
        1 -> { val coroutineScope = arg1 as CoroutineScope; val tooltipState = arg2 as TooltipState; val focusState = input as FocusState; coroutineScope.launch {
        // A focus loss starts a coroutine that exits without acting.
        if (!focusState.isFocused) return@launch
        tooltipState.show(MutatePriority.PreventUserInput)
    }; Unit }
        // The outline is made from the cached size and layout direction, then a new case-3
        // instance holding it and arg2 is passed to cds.b.
        2 -> { val im = arg1 as Shape; val cds = input as CacheDrawScope; val outlineCache = TextFieldImplKt.a; val androidPath = im.createOutline(cds.a.size, cds.a.layoutDirection, cds); cds.b(MultiCaseFunction1(3, androidPath, arg2)) }
        else -> { val androidPath2 = arg1 as Outline; val ds2 = input as DrawScope; val outlineCache2 = TextFieldImplKt.a; androidx.compose.ui.graphics.c(ds2, androidPath2, (arg2 as ColorProducer).a()) }
    }
}
