/*
 * Per call, one random Int over the whole Int range is produced by Random.nextInt and handed to
 * channel.send.
 */
package finance.iris.autopilot.presentation.common.keyboard

import finance.iris.autopilot.utils.CustomChannel
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope

private class RandomNumberSender4(private val channel: CustomChannel<Int>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        channel.send(Random.nextInt())
    }
}
