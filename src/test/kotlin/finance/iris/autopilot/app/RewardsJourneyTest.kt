package finance.iris.autopilot.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.openProfileTab

/** Job 16 from the start: the profile tab's friends and invite, then rewards history (through the invite tab's claim). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RewardsJourneyTest : AppJourney() {
    @Test
    fun friendsAndRewardsHistory() {
        val host = openProfileTab(api)
        host.tap("Friends")
        host.waitUntil { "Invite" in host.texts() }
        host.click("Invite")
        host.waitUntil { "Claim rewards" in host.texts() }
        host.tap("Claim rewards")
        host.waitUntil { "Rewards balance" in host.texts() }
        assertTrue(host.texts().toString(), "Jordan Lee" in host.texts())
    }
}
