package finance.iris.autopilot.app

import android.content.Intent
import android.os.BatteryManager
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import testsupport.AppJourney
import testsupport.AppTestEnv
import testsupport.passWorkManagerTime
import testsupport.signInFromTheStart

/**
 * The start work: the IP location request the start enqueues (10 minutes on) runs under WorkManager and reaches the
 * API, and the periodic IP location work the start schedules runs once the device is on its charger.
 */
class StartWorkJourneyTest : AppJourney() {
    @Test
    fun theStartsIpLocationWorkReachesTheApiThenRunsPeriodicallyOnTheCharger() {
        val host = signInFromTheStart(api)
        passWorkManagerTime(TimeUnit.MINUTES.toMillis(10))
        host.waitUntil(30_000) { api.state.ipGeolocation(AppTestEnv.SEEDED_PHONE) != null }
        val first = api.state.ipGeolocation(AppTestEnv.SEEDED_PHONE)!!

        // The charger goes in; the periodic work's first run is due 20 minutes after the start scheduled it.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC),
        )
        passWorkManagerTime(TimeUnit.MINUTES.toMillis(15))
        host.waitUntil(30_000) { api.state.ipGeolocation(AppTestEnv.SEEDED_PHONE)!!["updatedAt"] != first["updatedAt"] }
        assertNotEquals(first["updatedAt"], api.state.ipGeolocation(AppTestEnv.SEEDED_PHONE)!!["updatedAt"])
    }
}
