package finance.iris.autopilot.app

import apiserver.ApiServer
import apiserver.ApiState
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney

/**
 * The baseline cancellation flow (the default): the pre-cancel stats, then the reason page's own cancel, which ends on
 * the profile (it went back one page, to the stats offering to cancel the cancelled subscription again).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BaselineCancellationJourneyTest : AppJourney() {
    companion object {
        val subscribed = ApiServer(ApiState(CreditCancellationJourneyTest.billedSeed()))

        @BeforeClass
        @JvmStatic
        fun startSubscribedApi() {
            subscribed.start()
        }
    }

    @Test
    fun theReasonPagesCancelEndsOnTheProfile() {
        val host = CreditCancellationJourneyTest.cancelFromTheSubscriptionPage(subscribed)
        host.waitUntil { "Never mind" in host.texts() }
        host.click("Continue")
        host.waitUntil { "Taking too long" in host.texts() }
        host.tap("Taking too long")
        host.click("Cancel subscription")
        host.waitUntil { "Confirm Cancel" in host.texts() }
        host.click("Confirm Cancel")
        host.waitUntil { "Account info" in host.texts() && "Never mind" !in host.texts() }
    }
}
