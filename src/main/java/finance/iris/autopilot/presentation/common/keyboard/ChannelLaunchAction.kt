/*
 * Runs one of three actions chosen by variant, casting its two untyped fields on each call, so a
 * mismatched field fails only when invoked.
 */
package finance.iris.autopilot.presentation.common.keyboard

import finance.iris.autopilot.presentation.screens.allocation.common.AmountCalculator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Click action selected by [variant]: 0 and 1 post to a channel, any other value
 * passes a suggestion to a callback.
 */
@Suppress("UNCHECKED_CAST")
class ChannelLaunchAction(
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (variant) {
            0 -> {
                val scope = first as CoroutineScope
                val channel = second as Channel<Any?>
                // launch returns at once; the send happens later in the scope's coroutine.
                scope.launch {
                    channel.send(0)
                }
                Unit
            }
            // Identical to variant 0 except the value sent is 1.
            1 -> {
                val scope = first as CoroutineScope
                val channel = second as Channel<Any?>
                scope.launch {
                    channel.send(1)
                }
                Unit
            }
            else -> {
                (first as Function1<AmountCalculator.AllocationSuggestion, Any?>)
                    .invoke(second as AmountCalculator.AllocationSuggestion)
                // The callback's result is discarded; every variant returns Unit.
                Unit
            }
        }
}
