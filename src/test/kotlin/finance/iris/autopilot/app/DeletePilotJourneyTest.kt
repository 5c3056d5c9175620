package finance.iris.autopilot.app

import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.animationsOff
import testsupport.seededUserToken
import testsupport.signInFromTheStart

/**
 * The delete journey: home's pilot options (the header's options menu of the selected pilot), "Delete pilot", the confirmation's "Delete <broker>", the ask-why survey,
 * the order animation, the information screen and the recap, whose trades page shows the pilot's span; the pilot is deleted in the API,
 * and home's card says "Deletion pending".
 * The animation and the recap are behind the remote config's `delete_pilot_show_magic_moment`, which the seed serves on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeletePilotJourneyTest : AppJourney() {
    @Test
    fun deletingAPilotAsksWhyAnimatesInformsAndRecaps() {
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
        host.waitUntil { "Selling out of positions in 2 portfolios" in host.texts() }
        // The animation plays its steps and the positions' carousel (seconds of the host's clock), then informs.
        host.waitUntil(60_000) { "Delete Steady Growth?" in host.texts() }
        host.click("Continue")
        host.waitUntil { "Your recap" in host.texts() }
        // The recap's trades page counts 30-day months from the pilot's start (the seed's initiatedAt of pilot 9001).
        val months = Duration.between(Instant.parse("2026-01-05T10:30:00Z"), Instant.now()).toDays() / 30
        host.click("Continue")
        host.waitUntil { host.texts().any { it.endsWith("over the past $months months") } }
        assertEquals("DELETED", api.state.setupStatus(9001))
        // The sale's proceeds left the deleted pilot (they had stayed in it as cash, and it kept its $890.00).
        val value = api.state.answer(seededUserToken(api), "{ slaveAutoPilotPortfoliosGet(input: {}) { totalValue } }", null, emptyMap())
        assertEquals(0.0, ((value["data"] as Map<*, *>)["slaveAutoPilotPortfoliosGet"] as Map<*, *>)["totalValue"])
        // Back through the information and the reasons to home, whose card says the deletion is pending (animations off:
        // the pilot's page shimmers while it loads).
        animationsOff()
        for (shown in listOf("Delete Steady Growth?", "Confirm delete", "Deletion pending")) {
            host.activity.onBackPressedDispatcher.onBackPressed()
            host.waitUntil { shown in host.texts() }
        }
    }
}
