package finance.iris.autopilot.app

import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.signInFromTheStart

/** Job 6 from the start: the discover tab (it crashed on its tabs' infinite height), a portfolio's page header, and its search. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoverJourneyTest : AppJourney() {
    @Test
    fun theSignedInUserOpensDiscoverSeesThePilotsAndSearchesForOne() {
        val host = signInFromTheStart(api)
        host.waitUntil { runCatching { host.clickIn("navigationBarContent", 1) }.isSuccess }
        host.waitUntil(30_000) { "Steady Growth" in host.texts() && "Dividends" in host.texts() }
        // A portfolio's page: its header names it, and its back button returns to discover.
        host.click("Steady Growth")
        host.waitUntil { "mainTitleSteady Growth" in host.tags() && "Go back" in host.descriptions() }
        host.clickDescribed("Go back")
        host.waitUntil { "mainTitleSteady Growth" !in host.tags() }
        host.click("Pilots")
        host.waitUntil { "Northwind Capital" in host.texts() && "Circuit Research" in host.texts() }
        host.clickDescribed("Search")
        host.type("Circuit")
        host.waitUntil(30_000) { "Circuit Research" in host.texts() && "Northwind Capital" !in host.texts() }
    }
}
