/*
 * Queues the digit's decimal string, such as 7 as "7", as text input.
 */
package finance.iris.autopilot.presentation.common.keyboard

import kotlinx.coroutines.channels.Channel

suspend fun sendDigit(channel: Channel<KeyboardEvent>, digit: Int) {
    channel.send(KeyboardEvent.InsertText(digit.toString()))
}
