package finance.iris.autopilot.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.signInFromTheStart

/**
 * The units: the API replacement answers percentages as ratios, as the app formats them. Home shows the seeded
 * pilot's all-time gain ($100 on $790: 12.7%), and the pilot's page its seeded holdings' shares (AAPL 30%).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HoldingUnitsJourneyTest : AppJourney() {
    @Test
    fun homeShowsTheSeededGainAndThePilotsPageItsHoldingsShares() {
        val host = signInFromTheStart(api)
        // The seeded market notice and the seeded failed deposit open sheets over home: a user closes them.
        host.waitUntil { "Learn more" in host.texts() && "Adding money failed" in host.texts() }
        host.waitUntil { "Got it" !in host.texts() || run { host.click("Got it"); false } }
        host.waitUntil { "(12.7%)" in host.texts() }

        host.waitUntil { runCatching { host.clickIn("navigationBarContent", 1) }.isSuccess }
        host.waitUntil(30_000) { "Steady Growth" in host.texts() }
        host.tap("Steady Growth")
        host.waitUntil(30_000) { "AAPL" in host.texts() }
        assertTrue(host.texts().toString(), "30%" in host.texts() && "20%" in host.texts())
    }
}
