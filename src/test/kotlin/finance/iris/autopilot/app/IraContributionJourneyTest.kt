package finance.iris.autopilot.app

import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.animationsOff
import testsupport.selectDiscoverPilot

/**
 * A new pilot on the Roth IRA, more than its buying power, add funds' details, then the IRA contribution page
 * (its first frame crashed: no selection until its defaults arrive), whose defaults lead on to confirm orders.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IraContributionJourneyTest : AppJourney() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun addFundsOn() = AddFundsJourneyTest.addFundsOn()
    }

    @Test
    fun theIraContributionPageOpensWithItsDefaultsAndLeadsOn() {
        val host = selectDiscoverPilot(api)
        host.waitUntil(30_000) { "Roth IRA" in host.texts() }
        host.tap("Roth IRA")
        host.click("Choose portfolio")
        host.waitUntil(30_000) { "Continue" in host.texts() && "Choose portfolio" !in host.texts() }
        animationsOff()
        // The amount field takes input once the page has loaded, as its buying power line shows.
        host.waitUntil(30_000) { "Your buying power is $820.00" in host.texts() }
        host.typeTagged("MonetaryInputField", "1500")
        host.waitUntil { "1,500" in host.texts() }
        host.click("Continue")
        host.waitUntil { "Not enough buying power" in host.texts() }
        host.click("Add money", last = true)
        host.waitUntil(30_000) { "Review details" in host.texts() && "$680.00" in host.texts() }
        host.click("Continue")
        host.waitUntil(30_000) { listOf("IRA Contribution Details", "CONTRIBUTION").all { it in host.texts() } }
        host.click("Continue")
        host.waitUntil(30_000) { "Swipe up" in host.texts() }
    }
}
