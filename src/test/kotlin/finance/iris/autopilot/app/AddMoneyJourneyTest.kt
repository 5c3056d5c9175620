package finance.iris.autopilot.app

import apiserver.ApiServer
import apiserver.ApiState
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.openPilotOptions
import testsupport.seededUserToken
import testsupport.subscribedSeed

/**
 * The add money journey: home's pilot options; "Add money" offers the account's buying power (it had shown
 * $0.00 where the splash service had not loaded the accounts), and the swipe on confirm orders adds an amount within it
 * through the order animation and congrats to home with the new amount (the animation stayed on screen: the add graph's
 * flow went on as a new pilot's, to a route the graph doesn't have); the pilot's page then lists the new trade, which opens
 * its details, and its history's "More" opens the pilot's trade history. Animations are off, as a device's developer option
 * sets them (../shared/HOST-NOTES.md).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddMoneyJourneyTest : AppJourney() {
    companion object {
        /** The seed with the user subscribed to the pilot's team (adding money asks for that; the billing stand-in sells none). */
        val subscribed = ApiServer(ApiState(subscribedSeed()))

        @BeforeClass
        @JvmStatic
        fun startSubscribedApi() {
            subscribed.start()
        }
    }

    @Test
    fun addingMoneyGoesThroughTheOrderAnimationToHome() {
        val host = openPilotOptions(subscribed)
        host.waitUntil { "Add money" in host.texts() }
        host.click("Add money")
        host.waitUntil { "You have $2,450.00 available to autopilot" in host.texts() }
        // The refusal above the buying power is the add funds journey's.
        host.type("275")
        host.clickTagged("ReviewButton")
        host.waitUntil(30_000) { "Swipe up" in host.texts() }
        host.swipeUp("SwipeUpToSubmitViewScroll")
        host.waitUntil(30_000) { "MagicMomentView" in host.tags() }
        host.waitUntil { allocation() == 1275.0 }
        host.waitUntil(60_000) { "Congrats on starting Steady Growth!" in host.texts() }
        host.click("Continue")
        host.waitUntil(30_000) { "Skip for now" in host.texts() }
        host.click("Skip for now")
        // JNJ's share ($68.75) buys no whole share: it stays in the pilot as cash (it had gone nowhere). The all-time gain
        // stays $100 of the $1,065 put in (the amount added had counted as profit).
        host.waitUntil(30_000) { listOf("Steady Growth", "$1,165.00", "(9.4%)").all { it in host.texts() } }
        // The pilot's page shows its newest three trades (the money added is the third), and "More" under them opens its
        // whole trade history (the slot had shown the section's title and a loading row again, with nothing to tap).
        // The seed's notice and failed transfer open sheets over home: the user dismisses them.
        host.waitUntil { "Adding money failed" in host.texts() }
        host.waitUntil { "Got it" !in host.texts() || run { host.click("Got it"); false } }
        host.click("Steady Growth")
        host.waitUntil(30_000) { "Allocation increased" in host.texts() && "More" in host.texts() }
        // A trade there opens its details (the tap did nothing), and back returns to the pilot's page
        host.click("Allocation increased")
        host.waitUntil { "AAPL" in host.texts() && "Your holdings" !in host.texts() }
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil { "More" in host.texts() }
        host.click("More")
        host.waitUntil { "Your holdings" !in host.texts() && "History" in host.texts() && "Allocation increased" in host.texts() }
    }

    /** The seeded pilot's allocation as the API replacement holds it. */
    private fun allocation(): Any? =
        (((subscribed.state.answer(seededUserToken(subscribed), "{ slaveAutoPilotPortfoliosGet(input: {}) { slaveAutoPilotPortfolios { autoPilotSettings { autoPilotSettingsKey allocationAmount } } } }", null, emptyMap())["data"]
            as Map<*, *>)["slaveAutoPilotPortfoliosGet"] as Map<*, *>)["slaveAutoPilotPortfolios"] as List<*>)
            .map { (it as Map<*, *>)["autoPilotSettings"] as Map<*, *> }.first { it["autoPilotSettingsKey"] == 9001 }["allocationAmount"]
}
