package finance.iris.autopilot.app

import android.content.Intent
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import apiserver.ApiServer
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import finance.iris.autopilot.presentation.activity.MainActivity
import finance.iris.autopilot.presentation.activity.MainViewModel
import finance.iris.autopilot.presentation.activity.model.RouteState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppHostRunner
import testsupport.ComposeHost
import testsupport.launchApp
import testsupport.signInFromTheStart

/**
 * The start's screens: with no network the connection check fails and the start stops on the blocker; maintenance
 * switched on in the remote config stops the start on the maintenance screen; a tapped push of a traded pilot, with
 * the user signed in, opens that pilot's detail.
 */
@RunWith(AppHostRunner::class)
@Config(
    application = AutopilotApplication::class,
    instrumentedPackages = ["finance.iris.autopilot.presentation.screens.delegate.SecurityCheckerImpl"],
    qualifiers = "w360dp-h780dp-xhdpi",
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The start without a user first: the signed-in session of the push test stays in the API replacement.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class StartJourneyTest {
    companion object {
        val api = ApiServer()

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api.start()
        }
    }

    @Test
    fun blockerWhenTheDeviceHasNoNetwork() {
        // No active network: the speed check measures a download, which fails (nothing answers: the API replacement,
        // which serves the speed test file, is down too), so the connection counts as failed.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        api.stop()
        try {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            val host = ComposeHost(Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get())
            val viewModel = ViewModelProvider(host.activity)[MainViewModel::class.java]
            // The blocker shows no text: its navigation bar's Home item, and no landing.
            host.waitUntil(30_000) { viewModel.loadSplashScreen.value && "Home" in host.descriptions() }
            assertEquals(RouteState.Blocker, viewModel.redirectionUiState.value?.startRoute)
            assertFalse("Find Your Stock Picker" in host.texts())
        } finally {
            api.start()
        }
    }

    @Test
    fun maintenanceInTheRemoteConfigShowsTheMaintenanceScreen() {
        api.state.setRemoteConfig("autopilot_maintenance_screen_enabled", true)
        // Every fetch reads the replacement again (the values of an earlier start are not reused).
        FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase").setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()
        )
        try {
            val host = launchApp()
            host.waitUntil(30_000) { "Under maintenance" in host.texts() }
        } finally {
            api.state.setRemoteConfig("autopilot_maintenance_screen_enabled", false)
        }
    }

    @Test
    fun pushOfATradedPilotTappedWhenSignedInOpensItsDetail() {
        val host = signInFromTheStart(api)
        assertFalse("How is performance calculated?" in host.texts())
        // MainActivity is singleTask: the tapped push reaches the running activity as a new intent.
        val push = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("notificationAction", "PILOT_TRADED")
            .putExtra("entityKeys", "[501]")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(host.activity, push)
        // The pilot's detail (its holdings and performance) over home, not the landing.
        host.waitUntil(30_000) { "How is performance calculated?" in host.texts() }
        assertFalse("Find Your Stock Picker" in host.texts())
    }
}
