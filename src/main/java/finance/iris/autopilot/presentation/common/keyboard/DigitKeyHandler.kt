/*
 * Callback that, when invoked, sends its fixed digit to the keyboard channel.
 */
package finance.iris.autopilot.presentation.common.keyboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class DigitKeyHandler(
    private val scope: CoroutineScope,
    private val channel: Channel<KeyboardEvent>,
    private val digit: Int
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Launched because invoke cannot suspend; the Int argument is ignored.
        scope.launch { sendDigit(channel, digit) }
    }
}
