package finance.iris.autopilot.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.openProfileTab

/**
 * From the start: the profile tab's friends and invite shows Jordan, the friend Sam referred (the friends
 * request had its limit and offset swapped), then the invite tab's claim opens rewards history (its route had no entry).
 * Jordan's reward is claimed with its button there (it had no word): the API activates it, and the balance's premium
 * offer opens the subscription page (it opened friends and invite). Back on the invite tab the unclaimed-rewards prompt
 * is gone.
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
        // The claimed reward makes a balance: its use-rewards button (it shows no word, after the top bar's back icon)
        // offers premium to a user without a subscription, whose button opens the subscription page.
        host.clickUnlabeled(1)
        host.waitUntil { "Get Autopilot premium" in host.texts() }
        host.click("Get Autopilot premium")
        host.waitUntil { "Subscription" in host.texts() && "Invite" !in host.texts() }
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil { "Rewards balance" in host.texts() }
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil { "Invite" in host.texts() && "You have unclaimed rewards" !in host.texts() }
    }
}
