/*
 * Reacts to lifecycle events in a way picked by kind, casting target and argument afresh on every
 * event. Kind 1 acts only on ON_DESTROY. Kind 2 compares the owner's current state against the
 * controller's minimum and cancels a job once the owner is destroyed. Kind 3 refreshes a stored
 * permission status when one chosen event arrives. The default invokes a stored function on
 * ON_RESUME after a pause has been seen.
 */
package androidx.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionStatus

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

/** Reacts to lifecycle events in one of several ways, selected by [kind]. */
class ActivityLifecycleObserver(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> ComponentActivity.f(target as OnBackPressedDispatcher, argument as ComponentActivity, lifecycleOwner, event)
            1 -> {
                val menuHostHelper = target as MenuHostHelper
                val menuProvider = argument as MenuProvider
                // Every event except ON_DESTROY is ignored.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    menuHostHelper.c(menuProvider)
                }
            }
            2 -> {
                val lifecycleController = target as LifecycleController
                val job = argument as Job
                // The owner's current state is read, not the event, so this branch reacts to where
                // the owner is now.
                if (lifecycleOwner.lifecycle.b() == Lifecycle.State.DESTROYED) {
                    job.cancel(null)
                    lifecycleController.a()
                } else {
                    val state = lifecycleOwner.lifecycle.b()
                    val minState = lifecycleController.b
                    val dispatchQueue: DispatchQueue = lifecycleController.c
                    // States compare by enum order. With minState STARTED, a CREATED owner sets
                    // the flag, and a later RESUMED owner takes the else-if branch.
                    if (state < minState) {
                        dispatchQueue.a = true
                    } else if (dispatchQueue.a) {
                        // The check runs before the flag is cleared, so a throw leaves the flag
                        // set.
                        if (dispatchQueue.b) {
                            throw IllegalStateException("Cannot resume a finished dispatcher")
                        }
                        dispatchQueue.a = false
                        dispatchQueue.a()
                    }
                }
            }
            3 -> {
                val targetEvent = target as Lifecycle.Event
                val mutablePermissionState = argument as MutablePermissionState
                // Once the status reads Granted, matching events no longer change it.
                if (event == targetEvent && mutablePermissionState.c() != PermissionStatus.Granted) {
                    // The fresh status from b() is written into d through a cast to
                    // SnapshotMutableStateImpl, which throws if d holds another implementation.
                    val status = mutablePermissionState.b()
                    (mutablePermissionState.d as SnapshotMutableStateImpl<PermissionStatus>).value = status
                }
            }
            else -> {
                val booleanRef = target as Ref.BooleanRef
                val state: State<*> = argument as MutableState<*>
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        // The flag is never reset here. An ON_RESUME before any pause does
                        // nothing, and every ON_RESUME after the first pause invokes the function.
                        booleanRef.element = true
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        if (booleanRef.element) {
                            (state.value as Function0<*>).invoke()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
