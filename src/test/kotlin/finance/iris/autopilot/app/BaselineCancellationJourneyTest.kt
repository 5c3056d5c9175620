package finance.iris.autopilot.app

import apiserver.ApiServer
import apiserver.ApiState
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.openProfileTab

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
        val host = openProfileTab(subscribed)
        host.tap("Account info")
        host.waitUntil { "Subscription" in host.texts() }
        host.tap("Subscription")
        host.waitUntil { "Northwind Pilots" in host.texts() }
        host.tap("Northwind Pilots")
        host.waitUntil { "Renews Jan 5, 2027" in host.texts() }
        host.clickUnlabeled(1)
        host.waitUntil { "Cancel subscription" in host.texts() }
        host.click("Cancel subscription")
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
