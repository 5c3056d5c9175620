package finance.iris.autopilot.utils

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the task completes, successfully or not. Gives the result on success and null
 * on failure or cancellation of the task.
 */
suspend fun <T> Task<T>.suspendOnComplete(): T? = suspendCancellableCoroutine { cont ->
    addOnCompleteListener { task ->
        if (cont.isActive) {
            cont.resume(if (task.isSuccessful) task.result else null)
        }
    }
}
