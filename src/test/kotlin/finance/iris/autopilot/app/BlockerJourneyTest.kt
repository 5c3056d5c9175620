package finance.iris.autopilot.app

import android.content.Intent
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModelProvider
import finance.iris.autopilot.presentation.activity.MainActivity
import finance.iris.autopilot.presentation.activity.MainViewModel
import finance.iris.autopilot.presentation.activity.model.RouteState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.ComposeHost

/** The blocker: with no network the start's connection check fails and the start stops on the blocker. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlockerJourneyTest : AppJourney() {
    @Test
    fun blockerWhenTheDeviceHasNoNetwork() {
        // No active network: the speed check measures a download, which fails (nothing answers: the API replacement,
        // which serves the speed test file, is down too), so the connection counts as failed.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        api.stop()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val host = ComposeHost(Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get())
        val viewModel = ViewModelProvider(host.activity)[MainViewModel::class.java]
        // The blocker shows no text: its navigation bar's Home item, and no landing.
        host.waitUntil(30_000) { viewModel.loadSplashScreen.value && "Home" in host.descriptions() }
        assertEquals(RouteState.Blocker, viewModel.redirectionUiState.value?.startRoute)
        assertFalse("Find Your Stock Picker" in host.texts())
    }
}
