package finance.iris.autopilot.presentation.common.screen

import finance.iris.autopilot.utils.CustomChannel
import kotlin.jvm.internal.Ref

/** Sends `true` through the channel held by [channel]. */
internal suspend fun swipeToRevealSendTrueThird(channel: Ref.ObjectRef<CustomChannel<Boolean>>) {
    // Like swipeToRevealSendTrueFirst, this sends to whichever channel the ref holds at call time.
    channel.element.send(true)
}
