/*
 * Publishes a payment result to a shared ResultEventBus and then returns to the previous screen,
 * with selector picking the branch. Each branch looks up a channel in the bus's channelMap under
 * the string form of a class and creates a buffered channel there on first use. It then sends the
 * value with trySend and only afterwards calls goBack, so the result is already queued when the
 * earlier screen resumes. Receivers must read from the same class-string key to get it.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.navigation.navigator.Navigator

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class PaymentResultPublisher(
  val bus: ResultEventBus,
  val navigator: Navigator,
  val selector: Int,
) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (selector) {
      0 -> {
        val channels = bus.channelMap
        // Nullable cast: a null argument takes the Boolean branch, while a non-null value of
        // another type throws ClassCastException.
        val method = it as PaymentMethod?
        if (method == null) {
          // Without a payment method a plain success flag is published, keyed by the boxed Boolean class.
          val key = java.lang.Boolean::class.toString()
          // The channel is created only once per key, so later sends and any collector share one
          // queue.
          if (!channels.containsKey(key)) {
            channels[key] = Channel<Any?>(Channel.BUFFERED, BufferOverflow.SUSPEND)
          }
          // trySend never suspends; if the buffer is full it returns a failed result instead of
          // waiting.
          val channel = channels[key] as Channel<Any>?
          channel?.trySend(true)
        } else {
          val key = PaymentMethod::class.toString()
          if (!channels.containsKey(key)) {
            channels[key] = Channel<Any?>(Channel.BUFFERED, BufferOverflow.SUSPEND)
          }
          val channel = channels[key] as Channel<Any>?
          channel?.trySend(method)
        }
        navigator.goBack()
      }
      1 -> {
        // Non-null cast: a null argument throws here before anything is sent.
        val method = it as PaymentMethod
        val key = PaymentMethod::class.toString()
        val channels = bus.channelMap
        if (!channels.containsKey(key)) {
          channels[key] = Channel<Any?>(Channel.BUFFERED, BufferOverflow.SUSPEND)
        }
        val channel = channels[key] as Channel<Any>?
        channel?.trySend(method)
        navigator.goBack()
      }
      else -> {
        val method = it as PaymentMethod
        val key = PaymentMethod::class.toString()
        val channels = bus.channelMap
        if (!channels.containsKey(key)) {
          channels[key] = Channel<Any?>(Channel.BUFFERED, BufferOverflow.SUSPEND)
        }
        val channel = channels[key] as Channel<Any>?
        channel?.trySend(method)
        navigator.goBack()
      }
    }
  }
}
