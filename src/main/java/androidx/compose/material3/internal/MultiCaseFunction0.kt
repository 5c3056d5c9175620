/*
 * Bundles two unrelated no-argument callbacks in one class, chosen by caseIndex; arg1 and arg2 are
 * cast to the types the case needs, so a mismatched pairing fails with ClassCastException on
 * invoke.
 */
package androidx.compose.material3.internal

import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import app.compat.ApiCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MultiCaseFunction0(val caseIndex: Int, val arg1: Any, val arg2: Any) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        // Mirrors the registration done on ON_RESUME in MultiCaseFunction1 case 0: the state
        // listener is always removed, the other two only when present.
        0 -> { val listener = arg1 as Listener; val am2 = arg2 as AccessibilityManager; am2.removeAccessibilityStateChangeListener(listener)
        listener.d?.let { turnListener -> am2.removeTouchExplorationStateChangeListener(turnListener) }
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            listener.e?.let { api33Listener -> Listener.Api33Impl.b(am2, ApiCompat.toAccessibilityListener(api33Listener)) }
        }; Unit }
        else -> { val coroutineScope2 = arg1 as CoroutineScope; val tooltipState2 = arg2 as TooltipState; coroutineScope2.launch {
        // launch returns at once, so true comes back before this show completes.
        tooltipState2.show(MutatePriority.Default)
    }; true }
    }
}
