package finance.iris.autopilot.utils

import kotlinx.coroutines.channels.Channel

class CustomChannel<T>(val value : T? = null) {

    val channel = Channel<T>(if (value != null) 1 else Channel.RENDEZVOUS)

    init {
        value?.let { channel.trySend(it) }
    }

    /**
     * Without an initial value the channel is RENDEZVOUS and has no buffer, so this suspends until a receiver takes the element.
     */
    suspend fun send(element : T) {
        channel.send(element)
    }
}
