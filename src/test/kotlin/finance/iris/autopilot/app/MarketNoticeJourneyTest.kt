package finance.iris.autopilot.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.signInFromTheStart

/** Job 18's market notice: the notice sheet, its more-detail screen, and "Got it" back to home. */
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
        host.waitUntil { "More About Temporary Trade Approvals" !in host.texts() }
        assertTrue(host.texts().toString(), "Steady Growth" in host.texts())
    }
}
