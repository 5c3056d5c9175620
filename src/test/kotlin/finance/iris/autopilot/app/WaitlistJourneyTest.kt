package finance.iris.autopilot.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import testsupport.AppJourney
import testsupport.AppTestEnv
import testsupport.animationsOff
import testsupport.selectDiscoverPilot

/**
 * From the connect list, "International customers"; the user picks an amount in its box and taps
 * "Notify me", and the API holds the request with that range. The box is a Material DropdownMenu, whose popup asks for
 * a frame on every frame while it shows; Robolectric's choreographer delivers a frame at once (moving the clock on), so
 * the main looper never went idle. Paused, it delivers frames as the clock passes, as a device's vsync does.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WaitlistJourneyTest : AppJourney() {
    @Test
    fun anAmountPickedReachesTheApi() {
        animationsOff()
        ShadowChoreographer.setPaused(true)
        val host = selectDiscoverPilot(api)
        host.waitUntil(30_000) { "Connect another broker" in host.texts() }
        host.click("Connect another broker")
        host.waitUntil { "International customers" in host.texts() }
        host.tap("International customers")
        host.waitUntil { "Notify me" in host.texts() }
        // The amount box shows no amount yet.
        host.click("")
        host.waitUntil { "$5,000 - $25,000" in host.texts() }
        host.click("$5,000 - $25,000")
        host.waitUntil { host.isEnabled("Notify me") }
        host.click("Notify me")
        host.waitUntil { api.state.featureAccessRequests(AppTestEnv.SEEDED_PHONE).isNotEmpty() }
        assertEquals(mapOf("bottomRangeToAutoPilot" to 5000, "topRangeToAutoPilot" to 25000),
            api.state.featureAccessRequests(AppTestEnv.SEEDED_PHONE).single()["options"])
    }
}
