package finance.iris.autopilot.infrastructure.performance

import android.app.Application

import com.google.firebase.FirebaseApp

import javax.inject.Inject

/**
 * Manages Firebase Core initialization.
 */
class PerformanceModuleManager
    @Inject
    constructor() {
        // Repeated calls are harmless because initializeApp only runs while getApps() is empty, so it runs at most
        // once per process.
        suspend fun initializeSdk(application: Application) {
            // Initialize Firebase if not already initialized
            if (FirebaseApp.getApps(application).isEmpty()) {
                FirebaseApp.initializeApp(application)
            }
        }
    }
