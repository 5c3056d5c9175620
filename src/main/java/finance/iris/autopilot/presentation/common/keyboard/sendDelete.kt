/*
 * Queues a delete event on the keyboard channel, suspending if full.
 */
package finance.iris.autopilot.presentation.common.keyboard

import kotlinx.coroutines.channels.Channel

suspend fun sendDelete(channel: Channel<KeyboardEvent>) {
    channel.send(KeyboardEvent.Delete)
}
