package finance.iris.autopilot.app

import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.signInFromTheStart

/** Job 6 from the start: the discover tab (it crashed on its tabs' infinite height) and its search. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoverJourneyTest : AppJourney() {
    @Test
    fun theSignedInUserOpensDiscoverSeesThePilotsAndSearchesForOne() {
        val host = signInFromTheStart(api)
        host.waitUntil { runCatching { host.clickIn("navigationBarContent", 1) }.isSuccess }
        host.waitUntil(30_000) { "Steady Growth" in host.texts() && "Dividends" in host.texts() }
        host.click("Pilots")
        host.waitUntil { "Northwind Capital" in host.texts() && "Circuit Research" in host.texts() }
        host.clickDescribed("Search")
        host.type("Circuit")
        host.waitUntil(30_000) { "Circuit Research" in host.texts() && "Northwind Capital" !in host.texts() }
    }
}
