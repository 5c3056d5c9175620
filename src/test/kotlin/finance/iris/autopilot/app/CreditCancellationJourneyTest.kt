package finance.iris.autopilot.app

import apiserver.ApiServer
import apiserver.ApiState
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.ComposeHost
import testsupport.openProfileTab
import testsupport.seededUserToken
import testsupport.subscribedSeed

/**
 * The credit cancellation: with the credit cancellation flow on, the subscribed user cancels from the
 * subscription's page. The credit offer shows its amount in dollars (it had read "Claim 10 credit").
 * "Continue to cancel" on the offer opens the reason page, which shows its survey (it was blank: the page drew only
 * the baseline flow's survey); a reason leads to the perks the user loses, and confirming there cancels the
 * subscription at the API; the cancel ends on the profile (it went back one page, to the reasons), and the
 * subscription list no longer holds the subscription (it read its hour-long cache).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditCancellationJourneyTest : AppJourney() {
    companion object {
        /** The seed with the user subscribed to the pilot's team and billed for it (the billing stand-in sells none). */
        val subscribed = ApiServer(ApiState(billedSeed()))

        @BeforeClass
        @JvmStatic
        fun startSubscribedApi() {
            subscribed.state.setRemoteConfig("cancellation_flow", "creditCancellationFlow")
            // The offer is the seed's $10 credit coupon.
            subscribed.state.setRemoteConfig("cancellation_credit_offer", "PUBLIC_CREDIT")
            subscribed.start()
        }

        /** From the start to the subscription's page, whose options' "Cancel subscription" the user taps. */
        internal fun cancelFromTheSubscriptionPage(api: ApiServer): ComposeHost =
            cancelFromTheSubscriptionPage(openProfileTab(api), "Renews Jan 5, 2027")

        /** From the profile tab to the page of the subscription that [renewal] tells, and its "Cancel subscription". */
        internal fun cancelFromTheSubscriptionPage(host: ComposeHost, renewal: String): ComposeHost {
            host.tap("Account info")
            host.waitUntil { "Subscription" in host.texts() }
            host.tap("Subscription")
            host.waitUntil { "Northwind Pilots" in host.texts() }
            host.tap("Northwind Pilots")
            host.waitUntil { renewal in host.texts() }
            // The page's options: its top bar's second icon (after back), which shows no word.
            host.clickUnlabeled(1)
            host.waitUntil { "Cancel subscription" in host.texts() }
            host.click("Cancel subscription")
            return host
        }

        @Suppress("UNCHECKED_CAST")
        internal fun billedSeed(): Map<String, Any?> = subscribedSeed().also { seed ->
            val user = (seed["users"] as List<MutableMap<String, Any?>>).first { it["userKey"] == 1001 }
            user["subscriptions"] = listOf(
                mapOf(
                    "subscriptionId" to "sub_northwind", "products" to (user["subscription"] as Map<String, Any?>)["products"],
                    "renewalText" to "Renews Jan 5, 2027", "canCancelImmediately" to false, "createdAt" to "2026-01-05T10:00:00Z",
                ),
            )
            user["activeSubscription"] = true
        }
    }

    @Test
    fun theCreditFlowsReasonPageShowsItsSurveyAndTheCancelReachesTheApi() {
        val host = cancelFromTheSubscriptionPage(subscribed)
        host.waitUntil { listOf("Use your \$10 credit towards billing", "Claim \$10 credit", "Continue to cancel").all { it in host.texts() } }
        host.click("Continue to cancel")
        host.waitUntil { listOf("Too expensive", "Performance", "Other", "Continue with cancellation").all { it in host.texts() } }
        host.click("Performance")
        host.click("Continue with cancellation")
        host.waitUntil { "You will lose your perks" in host.texts() }
        host.click("Confirm cancellation")
        host.waitUntil { "Confirm Cancel" in host.texts() }
        host.click("Confirm Cancel")
        host.waitUntil { "Your subscription has been canceled." in host.texts() }
        val token = seededUserToken(subscribed)
        val billing = subscribed.state.answer(token, "{ whoami { hasActiveAutoPilotSubscription } subscriptionPaymentInfoGet { subscriptions { subscriptionId } } }", null, emptyMap())["data"]
        assertEquals(mapOf("whoami" to mapOf("hasActiveAutoPilotSubscription" to false), "subscriptionPaymentInfoGet" to mapOf("subscriptions" to emptyList<Any>())), billing)
        // On the profile, once the toast over its first rows has gone.
        host.waitUntil { "Account info" in host.texts() && "Continue with cancellation" !in host.texts() && "Your subscription has been canceled." !in host.texts() }
        host.tap("Account info")
        host.waitUntil { "Subscription" in host.texts() }
        host.tap("Subscription")
        // The pilot's team is left on its free plan.
        host.waitUntil { "Northwind Capital Free" in host.texts() && "Northwind Pilots" !in host.texts() }
    }
}
