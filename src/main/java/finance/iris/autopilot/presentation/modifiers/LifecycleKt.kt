/*
 * Forwards each lifecycle event of an owner to onEvent while the composable stays in composition.
 * The owner defaults to the current local lifecycle owner.
 */
package finance.iris.autopilot.presentation.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun ComposableLifecycle(owner: LifecycleOwner = LocalLifecycleOwner.current,onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {

    // Keyed on owner: when the owner changes, the old observer is removed through
    // ComposableLifecycleDisposable and a new one is registered on the new owner.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { source, event -> onEvent(source, event) }

        owner.lifecycle.addObserver(observer)

        ComposableLifecycleDisposable(owner,observer)
    }
}
