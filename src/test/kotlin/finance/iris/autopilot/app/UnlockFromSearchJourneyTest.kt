package finance.iris.autopilot.app

import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.animationsOff
import testsupport.signInFromTheStart

/**
 * A user with no private portfolio unlocked sees Unlock in discover's private portfolios header, and
 * unlocks the seed's private portfolio from the search page's Private tab with its code: the unlock's sequence opens
 * the portfolio, and discover's private portfolios list it. Private portfolios on and the discover tabs behind the
 * search, as remote config serves them. Animations are off, as a device's developer option sets them (loading rows
 * shimmer).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnlockFromSearchJourneyTest : AppJourney() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun privatePortfoliosBehindSearch() {
            api.state.setRemoteConfig("private_portfolio_enabled", true)
            api.state.setRemoteConfig("discover_page_option", "tabsBehindSearch")
        }
    }

    @Test
    fun aPrivatePortfolioUnlocksFromTheSearchsPrivateTabWithItsCode() {
        animationsOff()
        val host = signInFromTheStart(api)
        host.waitUntil { runCatching { host.clickIn("navigationBarContent", 1) }.isSuccess }
        // The user scrolls discover down to its last section (the list grows and reflows as its sections load).
        val scrolledTo: (String) -> Boolean = { text ->
            if (text !in host.texts()) runCatching { host.scrollToEndAround("Top performing pilots") }
            text in host.texts()
        }
        host.waitUntil(30_000) { scrolledTo("Private portfolios") && "Unlock" in host.texts() }
        host.clickDescribed("Search")
        host.waitUntil(30_000) { "Technology" in host.texts() }
        host.scrollToEndAround("Technology")
        host.click("Private")
        host.waitUntil(30_000) { "No unlocked portfolios yet" in host.texts() }
        host.click("Unlock")
        host.waitUntil(30_000) { "Unlock portfolio" in host.texts() }
        host.type("CIRCUIT-INNER")
        host.click("Unlock portfolio")
        host.waitUntil(30_000) { "Circuit Inner Circle" in host.texts() && "Current holdings" in host.texts() }
        // Back from the portfolio the navigator starts over at home; discover's private portfolios list it now.
        host.clickDescribed("Go back")
        host.waitUntil { runCatching { host.clickIn("navigationBarContent", 1) }.isSuccess }
        host.waitUntil(30_000) { scrolledTo("Private portfolios") && "Circuit Inner Circle" in host.texts() }
    }
}
