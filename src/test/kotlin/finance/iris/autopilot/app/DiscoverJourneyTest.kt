package finance.iris.autopilot.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.animationsOff
import testsupport.signInFromTheStart

/**
 * From the start: the discover tab (it crashed on its tabs' infinite height), its risk filter (an
 * applied filter's load came within 2 s of the first and was dropped, so its loading never ended), a portfolio's page
 * header, and its search. Animations are off, as a device's developer option sets them (the loading rows shimmer).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoverJourneyTest : AppJourney() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun riskFilterOn() {
            api.state.setRemoteConfig("discover_portfolio_risk_filter_enabled", true)
        }
    }

    @Test
    fun theSignedInUserOpensDiscoverSeesThePilotsAndSearchesForOne() {
        animationsOff()
        val host = signInFromTheStart(api)
        host.waitUntil { runCatching { host.clickIn("navigationBarContent", 1) }.isSuccess }
        host.waitUntil(30_000) { "Steady Growth" in host.texts() && "Dividends" in host.texts() && "Sort and filter" in host.texts() }
        // One tab a category, and a tapped category lists its own pilots only (its load had merged every
        // category's).
        assertEquals(host.texts().toString(), 1, host.texts().count { it == "Dividends" })
        host.click("Technology")
        host.waitUntil { "Tech Momentum" in host.texts() }
        assertFalse(runCatching { host.waitUntil(5_000) { "Steady Growth" in host.texts() } }.isSuccess)
        host.click("Dividends")
        host.waitUntil { "Steady Growth" in host.texts() }
        // The risk filter: Low applied, the sheet closes on the list again and tells the filter changed.
        host.click("Sort and filter")
        host.waitUntil { "Apply" in host.texts() }
        host.click("Low")
        host.click("Apply")
        host.waitUntil(30_000) { "Apply" !in host.texts() && "Filter updated" in host.texts() && "Steady Growth" in host.texts() }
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
