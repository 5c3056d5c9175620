package finance.iris.autopilot.infrastructure.config

import android.app.Application
import com.google.firebase.FirebaseApp
import javax.inject.Inject

/**
 * Makes sure Firebase is set up before Remote Config is read.
 */
class ConfigModuleManager @Inject constructor() {
    // Repeated calls are harmless: initializeApp only runs while getApps() is empty.
    suspend fun initializeSdk(application: Application) {
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(application)
        }
    }
}
