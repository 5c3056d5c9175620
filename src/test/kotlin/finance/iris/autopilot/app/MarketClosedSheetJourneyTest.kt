package finance.iris.autopilot.app

import apiserver.ApiServer
import apiserver.ApiState
import java.time.LocalDate
import java.time.ZoneId
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.AppTestEnv
import testsupport.animationsOff
import testsupport.signInFromTheStart

/**
 * With the market closed, the seeded trade waiting for approval (trigger 4002, through a broker that
 * trades only in market hours) opens the market-closed sheet from the pilot's trading state, and the user presses its
 * "Remind me" where the opened sheet shows it, which confirms the reminder. The API's market calendar holds today and
 * the next days as holidays, so the market is closed at whatever hour the journey runs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarketClosedSheetJourneyTest : AppJourney() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        val closed = ApiServer(ApiState(
            (ApiServer.parse(ApiState::class.java.getResourceAsStream("/apiserver/seed.json")!!.readBytes().decodeToString()) as Map<String, Any?>)
                + ("marketHolidays" to (0L..3L).map { LocalDate.now(ZoneId.of("America/New_York")).plusDays(it).toString() }),
        ))

        @BeforeClass
        @JvmStatic
        fun marketClosedAndAgreementsSigned() {
            closed.state.signAgreements(AppTestEnv.SEEDED_PHONE)
            closed.start()
        }
    }

    @Test
    fun theMarketClosedSheetsRemindMeCanBePressed() {
        animationsOff()
        // The user has allowed notifications, so the reminder is set at once.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val host = signInFromTheStart(closed)
        runCatching { host.waitUntil(10_000) { "Adding money failed" in host.texts() } }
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
        // Its title and chip read the market closed (the chip had read "Market closes soon").
        host.waitUntil(20_000) { listOf("Remind me", "The market is closed", "Market closed").all { it in host.texts() } }
        host.tap("Remind me")
        host.waitUntil { "Turn on notifications" in host.texts() }
    }
}
