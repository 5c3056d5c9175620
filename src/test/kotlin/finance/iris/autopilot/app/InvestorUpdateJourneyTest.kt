package finance.iris.autopilot.app

import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.signInFromTheStart

/**
 * The investor updates: the pilot's page on home shows its latest update (loaded with the page), which opens on
 * its own page; the section's View all lists the pilot's updates.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvestorUpdateJourneyTest : AppJourney() {
    @Test
    fun thePilotsUpdatesShowListAndOpen() {
        val host = signInFromTheStart(api)
        host.click("Steady Growth")
        val update = "November update: we trimmed energy and added to healthcare."
        host.waitUntil { update in host.texts() }
        // The update's own page: its pilot, date and text, without the pilot page's section. The section moves below the
        // holdings once the update counts as seen, so a tap during that move may miss: the user taps again.
        val opened = { "Nov 30th, 2026" in host.texts() && "Investor update" !in host.texts() }
        repeat(5) { if (!opened()) runCatching { host.click(update); host.waitUntil(3_000, opened) } }
        host.waitUntil(condition = opened)
        // Back on the pilot page, the seen update's section stands below the holdings: its View all lists the updates.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil(30_000) { "Investor update" in host.texts() }
        host.click("View all", last = true)
        host.waitUntil(30_000) { "Investor Updates" in host.texts() && update in host.texts() }
    }
}
