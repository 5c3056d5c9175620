package finance.iris.autopilot.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.animationsOff
import testsupport.chooseIndividualBrokerage
import testsupport.seededUserToken
import testsupport.selectDiscoverPilot

/**
 * The invest journey: discover's Tech Momentum, Select, the seeded brokerage account (the choice lists the Roth IRA too), an amount, Review (confirm
 * orders drew nothing: its wrapper's call failed) and the swipe that confirms; the API replacement then holds the new
 * pilot, and the order animation plays to its end: the paywall, congrats, notifications, then home. Animations are off, as a device's developer option sets them (../shared/HOST-NOTES.md).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvestJourneyTest : AppJourney() {
    @Test
    fun aDiscoverPilotIsInvestedInThroughConfirmOrders() {
        animationsOff()
        val host = selectDiscoverPilot(api)
        // The account choice lists both of the user's Schwab accounts, the Roth IRA with its $820.00 too, and no pending sum.
        host.waitUntil(30_000) { listOf("Individual Brokerage", "Roth IRA", "$820.00").all { it in host.texts() } }
        assertFalse(host.texts().toString(), host.texts().any { it.endsWith("currently pending") })
        chooseIndividualBrokerage(host)
        host.waitUntil(30_000) { "You have $2,450.00 available to autopilot" in host.texts() }
        host.type("600")
        host.clickTagged("ReviewButton")
        host.waitUntil(30_000) { listOf("MSFT", "NVDA", "Swipe up").all { it in host.texts() } }
        host.swipeUp("SwipeUpToSubmitViewScroll")
        host.waitUntil(30_000) { "MagicMomentView" in host.tags() }
        assertEquals(listOf("502=600.0"), pilots(seededUserToken(api)).filter { it.startsWith("502=") })
        // The order animation ends on the paywall, whose free plan (the billing stand-in's user is unpaid) goes on to
        // congrats; its Continue asks for notifications next.
        host.waitUntil(60_000) { listOf("Free", "Subscribe").all { it in host.texts() } }
        host.click("Subscribe")
        host.waitUntil(30_000) { "congratsButtonContinue" in host.tags() }
        host.clickTagged("congratsButtonContinue")
        host.waitUntil(30_000) { "Allow notifications" in host.texts() }
        // The page's completion ended in a cast of its onboarding flag to a route; it now finishes the flow on home.
        host.click("Skip for now")
        host.waitUntil(30_000) { listOf("Tech Momentum", "$600.00").all { it in host.texts() } }
    }

    /** The seeded user's pilots as the API replacement holds them, as MASTER=ALLOCATION. */
    private fun pilots(token: String): List<String> =
        (((api.state.answer(token, "{ slaveAutoPilotPortfoliosGet(input: {}) { slaveAutoPilotPortfolios { autoPilotSettings { masterPortfolioKey allocationAmount } } } }", null, emptyMap())["data"]
            as Map<*, *>)["slaveAutoPilotPortfoliosGet"] as Map<*, *>)["slaveAutoPilotPortfolios"] as List<*>)
            .map { ((it as Map<*, *>)["autoPilotSettings"] as Map<*, *>).let { s -> "${s["masterPortfolioKey"]}=${s["allocationAmount"]}" } }
}
