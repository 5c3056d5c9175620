package finance.iris.autopilot.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.signInFromTheStart

/**
 * Issue 19's delete job: home's pilot options (the header's options menu of the selected pilot), "Delete pilot", the confirmation's "Delete <broker>", the ask-why survey and the information screen;
 * the pilot is deleted in the API and Continue ends the flow at home.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeletePilotJourneyTest : AppJourney() {
    @Test
    fun deletingAPilotAsksWhyInformsAndDeletesIt() {
        val host = signInFromTheStart(api)
        host.click("Steady Growth")
        host.waitUntil { "AAPL" in host.texts() && "more_options_icon" in host.tags() }
        host.idle(1000)
        host.clickTagged("more_options_icon")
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
