package finance.iris.autopilot.app

import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.animationsOff
import testsupport.chooseIndividualBrokerage
import testsupport.seededUserToken
import testsupport.selectDiscoverPilot

/**
 * The add funds journey: a new pilot (Tech Momentum) on the Individual Brokerage, an account that can take funds, opens add funds
 * (the select-account screen sent nothing, and the add funds graph opened inside the initiate graph, which has no
 * entry for it). More than the buying power takes the user to the details, then confirm orders, and the swipe sends the
 * transfer of the rest from the user's bank account (the API state holds it) and plays the order animation,
 * which ends as the invest journey's does: the paywall, congrats with the amount, notifications, then home with the
 * pending deposit (the add funds graph stayed above the initiate graph, which took the paywall out of sight).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddFundsJourneyTest : AppJourney() {
    companion object {
        /** Before the launch: add funds on, in onboarding (prefilled) and in the whole app. */
        @BeforeClass
        @JvmStatic
        fun addFundsOn() {
            api.state.setRemoteConfig("add_funds_in_onboarding_option", "prefilled")
            api.state.setRemoteConfig("add_funds_in_whole_app_enabled", true)
        }
    }

    @Test
    fun aPilotOnAnAccountToFundIsFundedThroughAddFundsToHome() {
        val host = selectDiscoverPilot(api)
        chooseIndividualBrokerage(host)
        host.waitUntil(30_000) { "Continue" in host.texts() && "Choose portfolio" !in host.texts() }
        // Animations off from here, as a device's developer option sets them (confirm orders' never end on the host).
        animationsOff()
        // More than the buying power: the sheet offers to add the rest, which opens the details.
        host.waitUntil(30_000) { "Your buying power is $2,450.00" in host.texts() }
        host.typeTagged("MonetaryInputField", "3000")
        host.waitUntil { "3,000" in host.texts() }
        host.click("Continue")
        host.waitUntil { "Not enough buying power" in host.texts() }
        host.click("Add money", last = true)
        host.waitUntil(30_000) { listOf("Review details", "Deposit Amount", "$550.00", "CHECKING ••••4821").all { it in host.texts() } }
        // The details go on to confirm orders, and the swipe sends the transfer of the rest.
        host.click("Continue")
        host.waitUntil(30_000) { listOf("Allocation amount", "MSFT", "NVDA", "Swipe up").all { it in host.texts() } }
        host.swipeUp("SwipeUpToSubmitViewScroll")
        host.waitUntil(30_000) { api.state.transfers(7001).any { it["amount"] == 550.0 } }
        // The order animation plays (confirm orders stayed: the animation was no add funds route), and the pilot holds the
        // whole amount: the transfer and the buying power held for it.
        host.waitUntil(30_000) { "MagicMomentView" in host.tags() }
        host.waitUntil { allocation() == 3000.0 }
        // The animation's end closes the add funds graph: the initiate graph's paywall (free plan), congrats,
        // notifications, and home with the new pilot.
        host.waitUntil(60_000) { listOf("Free", "Subscribe").all { it in host.texts() } }
        host.click("Subscribe")
        // Congrats names the amount typed in the add funds graph (it read the initiate graph's, never set: $0.00).
        host.waitUntil(30_000) { "You have successfully allocated $3,000.00 in Autopilot." in host.texts() }
        host.clickTagged("congratsButtonContinue")
        host.waitUntil(30_000) { "Allow notifications" in host.texts() }
        host.click("Skip for now")
        // Home's card shows the new pilot's pending deposit (it read $0.00, with nothing said).
        host.waitUntil(30_000) { listOf("Tech Momentum", "Steady Growth", "$890.00", "$550.00", "Deposit pending").all { it in host.texts() } }
    }

    /** The new pilot's (Tech Momentum's) allocation as the API replacement holds it. */
    private fun allocation(): Any? =
        (((api.state.answer(seededUserToken(api), "{ slaveAutoPilotPortfoliosGet(input: {}) { slaveAutoPilotPortfolios { autoPilotSettings { masterPortfolioKey allocationAmount } } } }", null, emptyMap())["data"]
            as Map<*, *>)["slaveAutoPilotPortfoliosGet"] as Map<*, *>)["slaveAutoPilotPortfolios"] as List<*>)
            .map { (it as Map<*, *>)["autoPilotSettings"] as Map<*, *> }.firstOrNull { it["masterPortfolioKey"] == 502 }?.get("allocationAmount")
}
