package finance.iris.autopilot.app

import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.AppTestEnv
import testsupport.animationsOff
import testsupport.signInFromTheStart

/**
 * The seed's master trade waiting for approval (trigger 4002) reaches the pilot
 * page's trading state through the API's warnings; tapping it opens the new positions list, whose row opens the
 * position's detail, where the user rejects it; swiping up the list rejects the trigger in the API, and after the order
 * animation and its congratulations home's banner no longer tells of new trades.
 * The pilot trades through a broker that trades outside market hours, so the list opens whether the market is open or
 * closed (elsewhere a closed market shows only a reminder sheet). The user has signed the advisory agreement, which
 * the trading state asks for first.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApprovalJourneyTest : AppJourney() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun agreementsSignedAndBrokerTradesAfterHours() {
            api.state.signAgreements(AppTestEnv.SEEDED_PHONE)
            api.state.setBroker(9001, "ROBINHOOD")
        }
    }

    @Test
    fun aPendingTriggerOpensItsApprovalFromThePilotPage() {
        animationsOff()
        val host = signInFromTheStart(api)
        // The seed's failed transfer opens a sheet over home, and the gift prompt may still open late: the user
        // dismisses them.
        runCatching { host.waitUntil(10_000) { "Adding money failed" in host.texts() } }
        val dismissed = {
            if ("View gift" in host.texts()) host.activity.onBackPressedDispatcher.onBackPressed()
            if ("Got it" in host.texts()) host.click("Got it")
            host.texts().none { it == "View gift" || it == "Got it" }
        }
        // Home's banner tells of the new trades to approve.
        host.waitUntil(30_000) { dismissed() && "Steady Growth" in host.texts() && "New trades are available." in host.texts() }
        // Its sheet reads the market open (this broker trades at any hour); closed, the pilot page keeps its state.
        host.click("New trades available")
        host.waitUntil { "The market is open" in host.texts() && "The market is open. Approve your trades." in host.texts() }
        host.clickDescribed("close")
        host.waitUntil { "The market is open" !in host.texts() }
        host.click("Steady Growth")
        host.waitUntil(30_000) { dismissed() && "Approve your initial trades." in host.texts() }
        host.idle(1000)
        host.waitUntil { dismissed() && runCatching { host.tap("Approve your initial trades.") }.isSuccess }
        // The list holds the trigger's position (its master's manager); its row opens the detail, where the user
        // rejects it, and swiping up the list sends that.
        host.waitUntil(20_000) { "Swipe up" in host.texts() && "Avery Stone" in host.texts() }
        host.click("Avery Stone")
        host.waitUntil(20_000) { "Stocks" in host.texts() && "Reject" in host.texts() }
        host.click("Reject")
        host.waitUntil(20_000) { "Swipe up" in host.texts() && "Reject" !in host.texts() }
        host.swipeUp("SwipeUpToSubmitViewScroll")
        host.waitUntil(20_000) { api.state.triggerApprovalStatus(4002) == "REJECTED" }
        // The order animation and its congratulations lead back home, whose banner follows the API: no new trades wait.
        host.waitUntil(60_000) { "Continue" in host.texts() }
        host.click("Continue")
        host.waitUntil(60_000) { dismissed() && "Steady Growth" in host.texts() && "You have a gift waiting." in host.texts() }
        assertFalse(host.texts().toString(), "New trades are available." in host.texts())
    }
}
