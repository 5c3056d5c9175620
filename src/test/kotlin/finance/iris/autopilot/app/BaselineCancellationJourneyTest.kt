package finance.iris.autopilot.app

import apiserver.ApiServer
import apiserver.ApiState
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.AppTestEnv

/**
 * The baseline cancellation flow (the default): the pre-cancel stats, then the reason page's own cancel, which ends on
 * the profile (it went back one page, to the stats offering to cancel the cancelled subscription again). Then the
 * user's second subscription is cancelled with a reason that asks for more: the reason typed into its sheet reaches
 * the API with the cancel (it was dropped, and the API got the reason's type alone).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BaselineCancellationJourneyTest : AppJourney() {
    companion object {
        val subscribed = ApiServer(ApiState(withSecondSubscription(CreditCancellationJourneyTest.billedSeed())))

        @BeforeClass
        @JvmStatic
        fun startSubscribedApi() {
            subscribed.start()
        }

        /** The billed seed with a second subscription to the same plan, renewing a month later. */
        @Suppress("UNCHECKED_CAST")
        private fun withSecondSubscription(seed: Map<String, Any?>): Map<String, Any?> = seed.also {
            val user = (seed["users"] as List<MutableMap<String, Any?>>).first { it["userKey"] == 1001 }
            val subscriptions = user["subscriptions"] as List<Map<String, Any?>>
            user["subscriptions"] = subscriptions + mapOf(
                "subscriptionId" to "sub_northwind_2", "products" to subscriptions.first()["products"],
                "renewalText" to "Renews Feb 5, 2027", "canCancelImmediately" to false, "createdAt" to "2026-02-05T10:00:00Z",
            )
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
        // The second subscription: "Performance" asks for more in a sheet, whose typed reason goes with the cancel.
        CreditCancellationJourneyTest.cancelFromTheSubscriptionPage(host, "Renews Feb 5, 2027")
        host.waitUntil { "Never mind" in host.texts() }
        host.click("Continue")
        host.waitUntil { "Performance" in host.texts() }
        host.tap("Performance")
        host.click("Cancel subscription")
        host.waitUntil { "What performance were you comparing with?" in host.texts() }
        host.type("An index fund did better")
        host.click("Continue with cancellation")
        host.waitUntil { subscribed.state.lastCancellationReason(AppTestEnv.SEEDED_PHONE).toString().startsWith("PERFORMANCE") }
        assertEquals("PERFORMANCE_COMPARISON: An index fund did better", subscribed.state.lastCancellationReason(AppTestEnv.SEEDED_PHONE))
    }
}
