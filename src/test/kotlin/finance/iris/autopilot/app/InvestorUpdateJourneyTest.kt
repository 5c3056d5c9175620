package finance.iris.autopilot.app

import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.signInFromTheStart

/**
 * Issue 19's investor updates: the pilot's page on home shows its latest update (loaded with the page), which opens on
 * its own page.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvestorUpdateJourneyTest : AppJourney() {
    @Test
    fun thePilotsLatestUpdateShowsAndOpens() {
        val host = signInFromTheStart(api)
        host.click("Steady Growth")
        val update = "November update: we trimmed energy and added to healthcare."
        host.waitUntil { update in host.texts() }
        // The update's own page: its pilot, date and text, without the pilot page's section. The section moves below the
        // holdings once the update counts as seen, so a tap during that move may miss: the user taps again.
        val opened = { "Nov 30th, 2026" in host.texts() && "Investor update" !in host.texts() }
        repeat(5) { if (!opened()) runCatching { host.click(update); host.waitUntil(3_000, opened) } }
        host.waitUntil(condition = opened)
    }
}
