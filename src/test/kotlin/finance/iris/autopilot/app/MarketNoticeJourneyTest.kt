package finance.iris.autopilot.app

import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.signInFromTheStart

/** The market notice: the notice sheet, its more-detail screen, and "Got it" back to home. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarketNoticeJourneyTest : AppJourney() {
    @Test
    fun theMarketNoticeMoreDetailGotItGoesBack() {
        api.state.addNotice("ENGAGE_HOOD_MODE")
        val host = signInFromTheStart(api)
        host.waitUntil { "Learn more" in host.texts() }
        host.click("Learn more")
        host.waitUntil { "Trade Approvals are Temporarily Required" in host.texts() }
        host.click("Trade Approvals are Temporarily Required")
        host.waitUntil { "More About Temporary Trade Approvals" in host.texts() }
        host.click("Got it")
        // Home shows again, and its pilots fill once it has reloaded them.
        host.waitUntil { "More About Temporary Trade Approvals" !in host.texts() && "Steady Growth" in host.texts() }
    }
}
