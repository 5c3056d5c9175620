package finance.iris.autopilot.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.openProfileTab

/**
 * From the start: the profile tab's friends and invite shows Jordan, the friend Sam referred (the friends
 * request had its limit and offset swapped), then the invite tab's claim opens rewards history (its route had no entry).
 * Jordan's reward is claimed with its button there (it had no word): the API activates it, and back on the invite tab
 * the unclaimed-rewards prompt is gone.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FriendsJourneyTest : AppJourney() {
    @Test
    fun theSignedInUserSeesTheFriendTheyReferredAndTheirRewards() {
        val host = openProfileTab(api)
        host.tap("Friends")
        host.waitUntil { "Invite" in host.texts() }
        host.waitUntil { "Jordan Lee" in host.texts() }
        assertTrue(host.texts().toString(), "You don't have any friends yet" !in host.texts())
        host.click("Invite")
        host.waitUntil { "Claim rewards" in host.texts() }
        host.tap("Claim rewards")
        host.waitUntil { "Rewards balance" in host.texts() }
        assertTrue(host.texts().toString(), "Jordan Lee" in host.texts())
        host.click("Claim")
        host.waitUntil { host.texts().any { it.startsWith("Claimed ") } }
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil { "Invite" in host.texts() && "You have unclaimed rewards" !in host.texts() }
    }
}
