/*
 * Loops over keyboard events, handing each text insert or delete to its handler in arrival order.
 */
package finance.iris.autopilot.presentation.common.keyboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive

suspend fun collectKeyboardEvents(
    scope: CoroutineScope,
    channel: Channel<KeyboardEvent>,
    onInsertText: suspend (String) -> Unit,
    onDelete: suspend () -> Unit
) {
    // Checked only between events, and a slow handler delays the next receive.
    while (scope.isActive) {
        when (val event = channel.receive()) {
            is KeyboardEvent.InsertText -> onInsertText(event.text)
            KeyboardEvent.Delete -> onDelete()
        }
    }
}
