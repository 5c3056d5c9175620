/*
 * Queues a decimal point as text input on the keyboard channel.
 */
package finance.iris.autopilot.presentation.common.keyboard

import kotlinx.coroutines.channels.Channel

suspend fun sendDecimalPoint(channel: Channel<KeyboardEvent>) {
    channel.send(KeyboardEvent.InsertText("."))
}
