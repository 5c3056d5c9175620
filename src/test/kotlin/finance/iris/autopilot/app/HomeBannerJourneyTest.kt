package finance.iris.autopilot.app

import android.content.Intent
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.animationsOff
import testsupport.signInFromTheStart

/**
 * Each banner that the seed gives home goes where its tap's code says. The seeded user's banners, in
 * the pager's order: the trigger waiting for approval (the approval sheet), the gift to claim (the gift's page), the
 * unsigned advisory agreement (support: Intercom is off, so the support mail), the trades held by the pattern day trading
 * rule (trades on hold), the team the user follows without a subscription (its paywall) and the notifications
 * not allowed (the notification sheet).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeBannerJourneyTest : AppJourney() {
    @Test
    fun eachSeededBannerGoesWhereItsTapSays() {
        animationsOff()
        val host = signInFromTheStart(api)
        // The market notice and the failed transfer open their sheets over home: the user closes them.
        host.waitUntil { if ("Got it" in host.texts()) host.click("Got it"); "Got it" !in host.texts() }
        var shown = "New trades available"
        val tapBanner = { title: String ->
            host.waitUntil { title in host.texts() || runCatching { host.swipeLeft(shown) }.let { false } }
            host.click(title)
            shown = title
        }
        val home = { "Steady Growth" in host.texts() && "View gift" !in host.texts() && "Subscribe" !in host.texts() }

        // The approval sheet's wording follows the market's hours and the broker: its button shows in each form.
        val sheet = { "View new positions" in host.texts() || "Remind me" in host.texts() }
        tapBanner("New trades available")
        host.waitUntil(condition = sheet)
        host.clickDescribed("close")
        host.waitUntil { !sheet() }

        tapBanner("You have a gift")
        host.waitUntil { "View gift" in host.texts() }
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil(condition = home)

        tapBanner("Brokerage account issue")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        host.waitUntil { app.nextStartedActivity?.let { it.action == Intent.ACTION_SENDTO && it.data?.scheme == "mailto" } == true }

        tapBanner("Waiting to trade: PDT restriction")
        host.waitUntil { listOf("Trades on hold", "AAPL Sell", "MSFT Buy").all { it in host.texts() } }
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil(condition = home)

        tapBanner("Subscribe to Northwind Capital")
        host.waitUntil { "Northwind Capital" in host.texts() && "Subscribe" in host.texts() }
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil(condition = home)

        tapBanner("Turn on notifications")
        host.waitUntil { "Allow notifications" in host.texts() }
    }
}
