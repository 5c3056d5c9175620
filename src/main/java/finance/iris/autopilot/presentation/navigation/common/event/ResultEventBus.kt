package finance.iris.autopilot.presentation.navigation.common.event

import androidx.navigation3.runtime.NavKey
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Provides fundamental navigation result transmission though [SharedFlow]s.
 *
 * - to send a result from the screen that was launched with [reified T : NavKey].
 * ```
 * LaunchedEffect(Unit) {
 *    resultEventBus.sendResultTo<FirstScreen, String>("hello world")
 *  }
 * ```
 * - to receive and process result from specific [reified R]
 * ```
 * LaunchedEffect(Unit) {
 *     resultEventBus.collectResultsFromScreen<SecondScreen, String>().collect { result ->
 *         // do something with result
 *     }
 * }
 * ```
 */
class ResultEventBus {

    /**
     * A map to hold shared flows for different result types.
     *
     * Keyed by the screen's class name, then by the result's class name.
     */
    @PublishedApi
    internal val results: MutableMap<String, MutableMap<String, MutableSharedFlow<Any?>>> = mutableMapOf()

    /**
     * Sends a result to a specific screen.
     *
     * @param T the type of the screen.
     * @param E the type of the result.
     * @param result the result to be sent.
     */
    inline fun <reified T : NavKey, reified E : Any> sendResultTo(result: E) {
        // Keys are simple class names. Types with the same simple name in different packages share
        // one flow, and classes without a simple name all map to the empty key.
        val backstackKey = T::class.simpleName.orEmpty()
        val resultKey = E::class.simpleName.orEmpty()

        val backstack = results.getOrPut(backstackKey) { mutableMapOf() }
        val resultFlow = backstack.getOrPut(resultKey) {
            // With no replay, a result sent while nobody collects is dropped. One buffered slot
            // with DROP_OLDEST keeps a slow collector from blocking the sender, and a newer result
            // replaces an unread one.
            MutableSharedFlow(
                replay = 0,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST,
            )
        }

        // tryEmit never suspends, and with DROP_OLDEST it never fails, so its return value is not
        // checked.
        resultFlow.tryEmit(result)
    }

    /**
     * Collects results from a screen.
     *
     * @param T the type from which results are collected.
     * @return a flow of results collected from the specified screen's [T].
     */
    inline fun <reified T : NavKey, reified E : Any> collectResultsFromScreen(): Flow<E> {
        val backstackKey = T::class.simpleName.orEmpty()
        val resultKey = E::class.simpleName.orEmpty()

        val backstack = results.getOrPut(backstackKey) { mutableMapOf() }
        // Uses the same flow configuration as sendResultTo, so either side can be first to create
        // the flow.
        val resultFlow = backstack.getOrPut(resultKey) {
            MutableSharedFlow(
                replay = 0,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST,
            )
        }

        // The cast holds because values under this result key are sent as E, as long as simple
        // names don't collide.
        @Suppress("UNCHECKED_CAST")
        return resultFlow.asSharedFlow() as Flow<E>
    }

    /**
     * Channels of results sent under a result key (by default the result type's name), for
     * screens that hand a result back to whichever entry listens under that key.
     */
    val channelMap: MutableMap<String, Channel<Any?>> = mutableMapOf()

    /**
     * The results sent under [resultKey], or null while nothing was sent or listened for there.
     */
    inline fun <reified T> getResultFlow(resultKey: String = T::class.toString()): Flow<T>? {
        @Suppress("UNCHECKED_CAST")
        return channelMap[resultKey]?.receiveAsFlow() as Flow<T>?
    }

    /**
     * Sends [result] under [resultKey]; it waits in the channel until a listener receives it.
     */
    inline fun <reified T> sendResult(resultKey: String = T::class.toString(), result: T) {
        val channel = channelMap.getOrPut(resultKey) {
            Channel(capacity = Channel.BUFFERED, onBufferOverflow = BufferOverflow.SUSPEND)
        }
        channel.trySend(result)
    }
}
