/*
 * Turns a callback-based API into a suspending call that resumes with the first result delivered
 * while still active.
 */
package finance.iris.autopilot.utils

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> awaitOn(block: ((T) -> Unit) -> Unit): T? = suspendCancellableCoroutine { cont ->
    block { result ->
        if (cont.isActive) {
            cont.resume(result)
        }
    }
}
