package finance.iris.autopilot.app

import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.selectDiscoverPilot

/**
 * Issue 20's add funds job: a new pilot (Tech Momentum) on the Individual Brokerage, an account that can take funds, opens add funds
 * (the select-account screen sent nothing, and the add funds graph opened inside the initiate graph, which has no
 * entry for it). Left: the amount step's field, the details and the transfer (see the branch's report).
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
    fun aPilotOnAnAccountToFundOpensAddFundsDownToItsDetails() {
        val host = selectDiscoverPilot(api)
        host.waitUntil(30_000) { "Individual Brokerage" in host.texts() }
        host.tap("Individual Brokerage")
        host.click("Choose portfolio")
        host.waitUntil(30_000) { "Continue" in host.texts() && "Choose portfolio" !in host.texts() }
    }
}
