package finance.iris.autopilot.presentation.common.screen

import finance.iris.autopilot.utils.CustomChannel
import kotlin.jvm.internal.Ref

/** Sends `true` through the channel held by [channel]. */
internal suspend fun swipeToRevealSendTrueFirst(channel: Ref.ObjectRef<CustomChannel<Boolean>>) {
    // Reads element at send time, so a channel swapped into the ref receives the value.
    channel.element.send(true)
}
