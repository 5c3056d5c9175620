/*
 * Undoes a lifecycle-observer registration when a composable effect leaves composition: dispose
 * removes the given observer from the owner's lifecycle, so it receives no further events.
 */
package finance.iris.autopilot.presentation.modifiers

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ComposableLifecycleDisposable(private val owner : LifecycleOwner, private val observer : LifecycleEventObserver) : DisposableEffectResult {
    override fun dispose() = owner.lifecycle.removeObserver(observer)
}
