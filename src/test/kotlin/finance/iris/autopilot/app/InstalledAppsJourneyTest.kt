package finance.iris.autopilot.app

import android.content.pm.PackageInfo
import java.util.concurrent.TimeUnit
import org.junit.Test
import androidx.work.WorkManager
import finance.iris.autopilot.presentation.background.worker.RecordMobileAppsWorker
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppJourney
import testsupport.AppTestEnv
import testsupport.passWorkManagerTime
import testsupport.signInFromTheStart
import testsupport.startSplashInitialization

/**
 * The installed apps: the start records which of the API's broker apps the device has installed (20 minutes on,
 * under WorkManager); the API then holds the one installed here (Robinhood, key 1) in place of the seeded Schwab.
 */
class InstalledAppsJourneyTest : AppJourney() {
    @Test
    fun theStartRecordsTheBrokerAppsThatTheDeviceHasInstalled() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.robinhood.android" })
        val host = signInFromTheStart(api)
        startSplashInitialization()
        host.waitUntil(30_000) { WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosForUniqueWork(RecordMobileAppsWorker::class.java.simpleName).get().isNotEmpty() }
        passWorkManagerTime(TimeUnit.MINUTES.toMillis(20))
        host.waitUntil(30_000) { api.state.mobileApps(AppTestEnv.SEEDED_PHONE) == listOf(1) }
    }
}
