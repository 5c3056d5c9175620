package finance.iris.autopilot.app

import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.claimGift
import testsupport.signInFromTheStart

/** The seeded user claims the seeded gift from home's banner, and Done goes home (the gift screen stayed). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GiftDoneJourneyTest : AppJourney() {
    @Test
    fun theClaimedGiftsDoneGoesHome() {
        val host = signInFromTheStart(api)
        // The market notice and the failed transfer open their sheets over home: the user closes them.
        host.waitUntil { if ("Got it" in host.texts()) host.click("Got it"); "Got it" !in host.texts() }
        host.waitUntil { "You have a gift" in host.texts() || runCatching { host.swipeLeft("New trades available") }.let { false } }
        host.goBackFromGift = false
        host.click("You have a gift")
        host.waitUntil { "View gift" in host.texts() }
        host.claimGift()
        host.click("Done")
        host.waitUntil(30_000) { "Steady Growth" in host.texts() && "Your gift was claimed" !in host.texts() }
    }
}
