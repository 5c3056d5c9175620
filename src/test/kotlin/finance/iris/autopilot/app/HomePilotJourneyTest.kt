package finance.iris.autopilot.app

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.animationsOff
import testsupport.seededUserToken
import testsupport.signInFromTheStart

/**
 * The seeded user taps the pilot "Steady Growth" on home and sees its page: holdings, its trading state, and
 * its actions behind the header's options, and its holdings' View all lists them. Animations are off, as a device's developer option sets them (../shared/HOST-NOTES.md):
 * the page's loading shimmers repeat without end, and the host's frames would follow them at one clock time. The
 * trading card's advisory agreement is signed by its swipe only while its box is ticked.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomePilotJourneyTest : AppJourney() {
    @Test
    fun thePilotOnHomeShowsItsHoldingsAndActions() {
        animationsOff()
        val host = signInFromTheStart(api)
        // The seed's notice and failed transfer open sheets over home: the user dismisses them.
        host.waitUntil { "Adding money failed" in host.texts() }
        host.waitUntil { "Got it" !in host.texts() || run { host.click("Got it"); false } }
        host.click("Steady Growth")
        host.waitUntil { "AAPL" in host.texts() }
        val texts = host.texts()
        assertTrue(texts.toString(), "Your holdings" in texts && "MSFT" in texts)
        // The trading state card: the seeded user has not signed the advisory agreement, which it asks for first.
        host.waitUntil { "Sign the advisory agreement to continue." in host.texts() }
        // The default config's actions style (baseline) puts the pilot's actions behind the header's options menu.
        host.waitUntil { "more_options_icon" in host.tags() }
        host.idle(1000)
        host.clickTagged("more_options_icon")
        host.waitUntil { "Add money" in host.texts() }
        assertTrue(host.texts().toString(), "Withdraw money" in host.texts())
        // The holdings' View all (shown for the pilot's restriction; the unseen update's section above has its
        // own) lists the pilot's holdings (it ended in Unknown screen), and back returns to the pilot.
        host.click("Cancel")
        host.waitUntil { "Withdraw money" !in host.texts() }
        host.click("View all", last = true)
        host.waitUntil { "Steady Growth Holdings" in host.texts() }
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil { "Your holdings" in host.texts() && "Steady Growth Holdings" !in host.texts() }
        // The card's agreement (RiaAgreementContent) is signed by a swipe only while its box is ticked (the old code
        // took the swipe only once the box was unticked, and ignored it while ticked).
        host.tap("Sign the advisory agreement to continue.")
        host.waitUntil { "View RIA Agreement" in host.texts() }
        host.click("View RIA Agreement")
        host.waitUntil { "Swipe to electronically sign the agreement" in host.texts() }
        val token = seededUserToken(api)
        val riaSigned = { "RIA_AGREEMENT" !in api.state.answer(token, "{ checkRiaStatus { unsignedAgreements } }", null, emptyMap()).toString() }
        // The swipe's thumb (56dp) starts 16dp in, its track's middle 52dp under the caption.
        val swipeToSign = { host.swipeRight("Swipe to electronically sign the agreement", startDp = 44f, belowDp = 52f) }
        host.clickUnlabeled(0) // the box (ticked at first): unticked
        swipeToSign()
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) { host.idle(); assertFalse("signed with the box unticked", riaSigned()) }
        host.clickUnlabeled(0)
        swipeToSign()
        host.waitUntil(10_000) { riaSigned() }
    }
}
