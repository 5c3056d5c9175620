package finance.iris.autopilot.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import testsupport.AppJourney
import testsupport.AppTestEnv
import testsupport.signInFromTheStart

/** A team's price on its page opens the paywall with the team's plans; subscribing stays unpaid. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallJourneyTest : AppJourney() {
    companion object {
        /** Before the launch: the team page shows its prices only with team pricing on. */
        @BeforeClass
        @JvmStatic
        fun teamPricing() {
            api.state.setRemoteConfig("team_pricing_post_onboarding_enabled", true)
            api.state.setRemoteConfig("team_pricing_in_onboarding_enabled", true)
        }
    }

    @Test
    fun aTeamsPriceOpensThePaywallWithItsPlansAndSubscribingStaysUnpaid() {
        val host = signInFromTheStart(api)
        host.waitUntil { runCatching { host.clickIn("navigationBarContent", 1) }.isSuccess }
        host.waitUntil(30_000) { "Pilots" in host.texts() }
        host.click("Pilots")
        host.waitUntil { "Northwind Capital" in host.texts() }
        host.click("Northwind Capital")
        host.waitUntil(30_000) { "month" in host.texts() && "year" in host.texts() }
        host.click("month")
        host.waitUntil(30_000) { "Subscribe" in host.texts() && "Unlimited pilots" in host.texts() }
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Northwind Capital", "Month", "Year")))
        host.click("Subscribe")
        // The payment sheet stand-in answers Canceled, which the paywall logs; it stays open, unpaid.
        host.waitUntil { ShadowLog.getLogsForTag("PaywallViewModel").any { it.msg == "PaymentCancelled" } }
        assertTrue(host.texts().toString(), "Subscribe" in host.texts())
        assertEquals(mapOf("whoami" to mapOf("hasActiveAutoPilotSubscription" to false), "subscriptionPaymentInfoGet" to mapOf("subscriptions" to emptyList<Any>())), seededUserSubscription())
    }

    /** The seeded user's subscription as the API replacement holds it, asked in a session of its own. */
    private fun seededUserSubscription(): Any? {
        val phone = AppTestEnv.SEEDED_PHONE
        val sent = api.state.answer(null, "mutation { MFAContactSendCodeProtected(input: {contactValue: \"$phone\"}) { mfaContact { challengeId } } }", null, emptyMap())
        val challengeId = ((sent["data"] as Map<*, *>)["MFAContactSendCodeProtected"] as Map<*, *>).let { (it["mfaContact"] as Map<*, *>)["challengeId"] }
        val verified = api.state.answer(null, "mutation { MFAContactVerify(input: {challengeId: \"$challengeId\", code: \"${api.state.lastCode(phone)}\"}) { auth { token } } }", null, emptyMap())
        val token = (((verified["data"] as Map<*, *>)["MFAContactVerify"] as Map<*, *>)["auth"] as Map<*, *>)["token"] as String
        return api.state.answer(token, "{ whoami { hasActiveAutoPilotSubscription } subscriptionPaymentInfoGet { subscriptions { subscriptionId } } }", null, emptyMap())["data"]
    }
}
