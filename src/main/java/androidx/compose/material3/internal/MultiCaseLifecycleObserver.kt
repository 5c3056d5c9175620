/*
 * Adapts one LifecycleEventObserver to five behaviors picked by caseIndex, with target cast per
 * case. It forwards the event to a lambda, disposes a compose view's composition on destroy, or
 * pushes the new state to a navigation controller and its back stack entries. It can also toggle a
 * saved-state registry flag between start and stop, or forward owner and event to a two-argument
 * lambda.
 */
package androidx.compose.material3.internal

import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.internal.NavControllerImpl
import androidx.savedstate.internal.SavedStateRegistryImpl
import kotlin.collections.CollectionsKt

class MultiCaseLifecycleObserver(val target: Any, val caseIndex: Int) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (caseIndex) {
        0 -> (target as (Lifecycle.Event) -> Unit).invoke(event)
        1 -> { val view = target as AbstractComposeView; if (event == Lifecycle.Event.ON_DESTROY) {
        view.disposeComposition()
    } }
        2 -> { val navController = target as NavControllerImpl; navController.r = (event.a()); if (navController.c != null) {
        // iterate over a copy of the back stack
        for (entry in CollectionsKt.J0(navController.f)) {
            entry.h.a.d = (event.a())
            entry.h.d = (event.a())
            // Each entry gets the same value derived from the event in two fields before h.c()
            // runs.
            entry.h.c()
        }
    } }
        // The flag is true only between ON_START and ON_STOP; other events leave it unchanged.
        3 -> { val registry = target as SavedStateRegistryImpl; if (event == Lifecycle.Event.ON_START) {
        registry.h = true
    } else if (event == Lifecycle.Event.ON_STOP) {
        registry.h = false
    } }
        else -> (target as (LifecycleOwner, Lifecycle.Event) -> Unit).invoke(owner, event)
        }
    }
}
