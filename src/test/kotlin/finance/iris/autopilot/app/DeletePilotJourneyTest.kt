package finance.iris.autopilot.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.signInFromTheStart

/**
 * Issue 19's delete job: home's pilot options ("..." beside the selected pilot's title, shown with the floating tab
 * bar style), "Delete pilot", the confirmation's "Delete <broker>", the ask-why survey and the information screen;
 * the pilot is deleted in the API and Continue ends the flow at home.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeletePilotJourneyTest : AppJourney() {
    @Test
    fun deletingAPilotAsksWhyInformsAndDeletesIt() {
        api.state.setRemoteConfig("portfolio_detail_actions_style", "floatingTabBar")
        val host = signInFromTheStart(api)
        host.waitUntil { "Got it" in host.texts() }
        host.click("Got it")
        host.idle(1500)
        host.tap("Steady Growth")
        host.waitUntil { "Done" in host.texts() }
        host.clickRightOf("Steady Growth")
        host.waitUntil { "Delete pilot" in host.texts() }
        host.click("Delete pilot")
        host.waitUntil { "Delete Charles Schwab" in host.texts() }
        host.click("Delete Charles Schwab")
        host.waitUntil { "Why are you deleting this portfolio?" in host.texts() }
        host.tap("Need Liquidity")
        host.click("Confirm delete")
        host.waitUntil { "Delete Steady Growth?" in host.texts() }
        assertEquals("DELETED", api.state.setupStatus(9001))
        host.click("Continue")
        host.waitUntil { "Delete Steady Growth?" !in host.texts() }
        assertTrue(host.texts().toString(), "Why are you deleting this portfolio?" !in host.texts())
    }
}
