package finance.iris.autopilot.utils

import kotlinx.coroutines.channels.Channel

class CustomChannel<T>(val value : T? = null) {

    val channel = Channel<T>(Channel.RENDEZVOUS)

    init {
        value?.let { channel.trySend(it) }
    }

    /**
     * A RENDEZVOUS channel has no buffer, so this suspends until a receiver takes the element.
     */
    suspend fun send(element : T) {
        channel.send(element)
    }
}
