package finance.iris.autopilot.sdk.mobile.core.engine

import finance.iris.autopilot.sdk.mobile.api.UserIdentity
import finance.iris.autopilot.sdk.mobile.core.adapter.AnalyticsSink
import finance.iris.autopilot.sdk.mobile.core.model.EventEnvelope
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Fans out events to all registered sinks on a background coroutine.
 *
 * ## CoroutineScope
 *
 * By default the scope uses a `SupervisorJob`, so a failing child coroutine does not
 * cancel its siblings. The scope is never cancelled by this class.
 *
 * ## Sink failure isolation
 * Each sink call is wrapped individually. A crashing sink never prevents
 * other sinks from receiving events.
 */
internal class EventDispatcher(
    private val sinks: List<AnalyticsSink>,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) {
    /**
     * Number of dispatches that have been launched and not yet finished.
     * Incremented when a dispatch starts and decremented when it completes.
     */
    internal val pendingCount = AtomicLong(0L)

    /**
     * Dispatches [envelope] to all registered [sinks] asynchronously.
     * Tracks the dispatch in [pendingCount].
     */
    fun enqueue(envelope: EventEnvelope) {
        scope.launch {
            // The count rises only once the coroutine starts running, so a dispatch that is
            // enqueued but not yet started is not included.
            pendingCount.getAndAdd(1L)
            try {
                sendToSinks(envelope)
            } finally {
                // Kept in finally so the count drops even when the coroutine is cancelled or a
                // sink call throws.
                pendingCount.getAndAdd(-1L)
            }
        }
    }

    private suspend fun sendToSinks(envelope: EventEnvelope) {
        // Sinks run one after another in list order, so a slow sink delays the sinks after it for
        // this event.
        for (sink in sinks) {
            try {
                sink.onEvent(envelope)
            } catch (e: Throwable) {
                SdkLogger.log(
                    "Sink ${sink::class.simpleName} failed for '${envelope.eventName}': ${e.message}",
                    e
                )
            }
        }
    }

    /** Calls [AnalyticsSink.onIdentify] on all sinks, ignoring failures. */
    suspend fun identify(identity: UserIdentity) {
        // Runs on the caller's coroutine rather than the dispatcher scope, and failures are
        // discarded without logging.
        sinks.forEach { sink ->
            runCatching { sink.onIdentify(identity) }
        }
    }

    /** Calls [AnalyticsSink.onLogout] on all sinks, ignoring failures. */
    suspend fun logout() {
        sinks.forEach { sink ->
            runCatching { sink.onLogout() }
        }
    }
}
