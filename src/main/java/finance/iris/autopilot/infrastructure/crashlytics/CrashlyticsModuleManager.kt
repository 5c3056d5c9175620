package finance.iris.autopilot.infrastructure.crashlytics

import android.app.Application
import com.google.firebase.FirebaseApp
import javax.inject.Inject

class CrashlyticsModuleManager @Inject constructor() {

    /**
     * Initializes Firebase if no Firebase app has been initialized yet.
     */
    suspend fun initializeSdk(application: Application) {
        // initializeApp runs only while the list from getApps is empty, so repeated calls do nothing.
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(application)
        }
    }
}
