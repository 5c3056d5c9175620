package finance.iris.autopilot.app

import apiserver.ApiServer
import apiserver.ApiState
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.openPilotOptions
import testsupport.seededUserToken
import testsupport.subscribedSeed

/**
 * The withdraw journey: home's pilot options ("Add money" is the add money journey's); "Withdraw money": an amount above the pilot's
 * holdings is refused (Review disabled), one within them is reviewed: the API replacement answers the sell's order
 * preview and the sell confirmation shows its orders; "Sell all" confirms the whole holdings; a sell of part of them goes
 * through to the API, and the confirmation then ends the flow. Animations are off, as a device's developer option sets them (../shared/HOST-NOTES.md).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WithdrawJourneyTest : AppJourney() {
    companion object {
        /** The seed with the user subscribed to the pilot's team (a partial sell asks for that; the billing stand-in sells none). */
        val subscribed = ApiServer(ApiState(subscribedSeed()))

        @BeforeClass
        @JvmStatic
        fun startSubscribedApi() {
            subscribed.start()
        }
    }

    @Test
    fun withdrawingRefusesMoreThanTheHoldingsAndReviewsAnAmountWithinThem() {
        val host = openPilotOptions(subscribed)
        host.waitUntil { "Withdraw money" in host.texts() }
        host.click("Withdraw money")
        host.waitUntil { "You have $890.00 in this portfolio" in host.texts() }
        host.type("5000")
        assertEquals("ReviewButton is disabled", runCatching { host.clickTagged("ReviewButton") }.exceptionOrNull()?.message)
        host.type("100")
        host.waitUntil { "You will have $790.00 in this portfolio" in host.texts() }
        host.clickTagged("ReviewButton")
        host.waitUntil { listOf("Withdraw amount", "$100.00", "AAPL", "MSFT", "Remove these positions").all { it in host.texts() } }
        // Back on the amount, "Sell all" (it was enabled only while already selling all) confirms the whole holdings.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil { "Sell all" in host.texts() && "Review" in host.texts() }
        host.click("Sell all")
        host.waitUntil { listOf("Total sale amount", "$890.00", "AAPL", "MSFT").all { it in host.texts() } }
        // Withdrawn again from the pilot, an amount within the holdings is sold: the API lowers the allocation, and the
        // confirmation ends the flow (it stayed on screen: its event flow was built anew on each read).
        host.waitUntil {
            if ("more_options_icon" !in host.tags()) host.activity.onBackPressedDispatcher.onBackPressed()
            "more_options_icon" in host.tags()
        }
        host.waitUntil { runCatching { host.clickTagged("more_options_icon") }.isSuccess }
        host.waitUntil { "Withdraw money" in host.texts() }
        host.click("Withdraw money")
        host.waitUntil { "You have $890.00 in this portfolio" in host.texts() }
        host.type("350")
        host.waitUntil { "You will have $540.00 in this portfolio" in host.texts() }
        host.clickTagged("ReviewButton")
        host.waitUntil { "Remove these positions" in host.texts() }
        host.click("Remove these positions")
        host.waitUntil { "Sell reviewed holdings" in host.texts() }
        host.click("Sell reviewed holdings")
        host.waitUntil { allocation() == 650.0 }
        host.waitUntil(10_000) { "Remove these positions" !in host.texts() && "Steady Growth" in host.texts() }
        // The money withdrawn left the pilot (the sale's proceeds had stayed in it as cash).
        host.waitUntil { "$540.00" in host.texts() && "$890.00" !in host.texts() }
    }

    /** The seeded pilot's allocation as the API replacement holds it. */
    private fun allocation(): Any? =
        (((subscribed.state.answer(seededUserToken(subscribed), "{ slaveAutoPilotPortfoliosGet(input: {}) { slaveAutoPilotPortfolios { autoPilotSettings { autoPilotSettingsKey allocationAmount } } } }", null, emptyMap())["data"]
            as Map<*, *>)["slaveAutoPilotPortfoliosGet"] as Map<*, *>)["slaveAutoPilotPortfolios"] as List<*>)
            .map { (it as Map<*, *>)["autoPilotSettings"] as Map<*, *> }.first { it["autoPilotSettingsKey"] == 9001 }["allocationAmount"]
}
