package finance.iris.autopilot.app

import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.launchApp

/** Maintenance: maintenance switched on in the remote config stops the start on the maintenance screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaintenanceJourneyTest : AppJourney() {
    companion object {
        /** Before the launch: the app keeps the remote config it fetched first for the rest of the process. */
        @BeforeClass
        @JvmStatic
        fun maintenanceOn() {
            api.state.setRemoteConfig("autopilot_maintenance_screen_enabled", true)
        }
    }

    @Test
    fun maintenanceInTheRemoteConfigShowsTheMaintenanceScreen() {
        val host = launchApp()
        host.waitUntil(30_000) { "Under maintenance" in host.texts() }
    }
}
