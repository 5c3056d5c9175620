/*
 * Queues a single "0" as text input on the keyboard channel.
 */
package finance.iris.autopilot.presentation.common.keyboard

import kotlinx.coroutines.channels.Channel

suspend fun sendZero(channel: Channel<KeyboardEvent>) {
    channel.send(KeyboardEvent.InsertText("0"))
}
