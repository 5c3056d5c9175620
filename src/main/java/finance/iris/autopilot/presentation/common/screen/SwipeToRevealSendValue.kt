package finance.iris.autopilot.presentation.common.screen

import finance.iris.autopilot.utils.CustomChannel
import kotlin.jvm.internal.Ref

/** Sends [submit] through the channel held by [channel]. */
internal suspend fun swipeToRevealSendValue(
    channel: Ref.ObjectRef<CustomChannel<Boolean>>,
    submit: Boolean,
) {
    // Unlike the send-true helpers, the caller decides whether true or false is sent.
    channel.element.send(submit)
}
