package finance.iris.autopilot.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.waitPastGift
import testsupport.signInFromTheStart

/**
 * Issue 20's withdraw job: home's pilot options, "Withdraw money", an amount above the pilot's holdings is refused (Review
 * disabled) and one within them is reviewed (the unsubscribed user is then asked to subscribe for a partial sell).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WithdrawJourneyTest : AppJourney() {
    @Test
    fun withdrawingRefusesMoreThanTheHoldingsAndReviewsAnAmountWithinThem() {
        val host = signInFromTheStart(api)
        host.waitPastGift { "Steady Growth" in host.texts() }
        host.click("Steady Growth")
        host.waitPastGift { "AAPL" in host.texts() && "more_options_icon" in host.tags() }
        host.waitUntil { runCatching { host.clickTagged("more_options_icon") }.isSuccess }
        host.waitUntil { "Withdraw money" in host.texts() }
        host.click("Withdraw money")
        host.waitUntil { "You have $890.00 in this portfolio" in host.texts() }
        host.type("5000")
        assertEquals("ReviewButton is disabled", runCatching { host.clickTagged("ReviewButton") }.exceptionOrNull()?.message)
        host.type("100")
        host.waitUntil { "You will have $790.00 in this portfolio" in host.texts() }
        host.clickTagged("ReviewButton")
        host.waitUntil { "Partial sell" in host.texts() }
        assertTrue(host.texts().toString(), "Subscribe" in host.texts())
    }
}
