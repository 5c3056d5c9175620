/*
 * On each invoke a value from Random.nextInt, possibly negative or zero, goes into the
 * CustomChannel through send.
 */
package finance.iris.autopilot.presentation.common.keyboard

import finance.iris.autopilot.utils.CustomChannel
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope

private class RandomNumberSender7(private val channel: CustomChannel<Int>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        channel.send(Random.nextInt())
    }
}
