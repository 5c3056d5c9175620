package finance.iris.autopilot.app

import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.AppTestEnv
import testsupport.signInFromTheStart

/**
 * Issue 21, item 6: the seed's master trade waiting for approval (trigger 4002) reaches the pilot page's trading state
 * through the API's warnings, and tapping it opens the approval entry for the market's state: the new positions list
 * while the market is open, the market-closed sheet while it is closed (the pilot's broker trades in market hours
 * only). The trading state is on (its remote config flag defaults to off), and the user has signed the advisory
 * agreement, which the trading state asks for first.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApprovalJourneyTest : AppJourney() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun tradingStateOnAndAgreementsSigned() {
            api.state.setRemoteConfig("trading_state_enabled", true)
            api.state.signAgreements(AppTestEnv.SEEDED_PHONE)
        }
    }

    @Test
    fun aPendingTriggerOpensItsApprovalFromThePilotPage() {
        android.provider.Settings.Global.putFloat(
            org.robolectric.RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f,
        )
        val host = signInFromTheStart(api)
        // The seed's failed transfer opens a sheet over home, and the gift prompt may still open late (the prompts' own
        // race): the user dismisses them.
        runCatching { host.waitUntil { "Adding money failed" in host.texts() } }
        val dismissed = {
            if ("View gift" in host.texts()) host.activity.onBackPressedDispatcher.onBackPressed()
            if ("Got it" in host.texts()) host.click("Got it")
            host.texts().none { it == "View gift" || it == "Got it" }
        }
        host.waitUntil(30_000) { dismissed() && "Steady Growth" in host.texts() }
        host.click("Steady Growth")
        host.waitUntil(30_000) { dismissed() && "Approve your initial trades." in host.texts() }
        host.idle(1000)
        host.waitUntil { dismissed() && runCatching { host.tap("Approve your initial trades.") }.isSuccess }
        host.waitUntil { "The market is closed" in host.texts() || "Swipe up" in host.texts() }
        // Open: the list holds the trigger's position (its master's manager); closed: the trigger keeps waiting.
        if ("Swipe up" in host.texts()) host.waitUntil(20_000) { "Avery Stone" in host.texts() }
        else assertEquals("WAITING_FOR_APPROVAL", api.state.triggerApprovalStatus(4002))
    }
}
