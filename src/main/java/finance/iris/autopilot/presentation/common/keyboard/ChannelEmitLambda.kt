/*
 * A one-argument function that, given an Int, launches a coroutine sending 0 to the channel.
 */
package finance.iris.autopilot.presentation.common.keyboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ChannelEmitLambda(
    val scope: CoroutineScope,
    val channel: Channel<Any?>,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        // The received value itself is not forwarded
        p1 as Int
        // The send runs asynchronously, so invoke returns before delivery.
        scope.launch { channel.send(0) }
        return Unit
    }
}
