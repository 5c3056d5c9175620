package finance.iris.autopilot.app

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import finance.iris.autopilot.domain.base.annotations.ApplicationScope
import finance.iris.autopilot.domain.full.services.NorlaVoService
import finance.iris.autopilot.domain.full.services.RemoteStorageService
import finance.iris.autopilot.infrastructure.analytics.AnalyticsModuleManager
import finance.iris.autopilot.infrastructure.config.ConfigModuleManager
import finance.iris.autopilot.infrastructure.crashlytics.CrashlyticsModuleManager
import finance.iris.autopilot.infrastructure.otherServices.OtherServicesModuleManager
import finance.iris.autopilot.infrastructure.performance.PerformanceModuleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The app's start: Hilt injects the module managers before onCreate, which starts each SDK on the
 * application scope and hands the remote-storage and session-replay services to the code that
 * reads them statically (workers and composables that are not injected).
 */
@HiltAndroidApp
class AutopilotApplication : Hilt_AutopilotApplication(), Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var configModuleManager: ConfigModuleManager

    @Inject
    lateinit var crashlyticsModuleManager: CrashlyticsModuleManager

    @Inject
    lateinit var performanceModuleManager: PerformanceModuleManager

    @Inject
    lateinit var analyticsModuleManager: AnalyticsModuleManager

    @Inject
    lateinit var otherServicesModuleManager: OtherServicesModuleManager

    @Inject
    lateinit var remoteStorageService: RemoteStorageService

    @Inject
    lateinit var norlaVoService: NorlaVoService

    @Inject
    @ApplicationScope
    lateinit var applicationScope: CoroutineScope

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        remoteStorage = remoteStorageService
        norlaVo = norlaVoService
        applicationScope.launch {
            // Other services go first: only the first caller of initializeApp also installs App Check.
            otherServicesModuleManager.initializeSdk(this@AutopilotApplication)
            configModuleManager.initializeSdk(this@AutopilotApplication)
            crashlyticsModuleManager.initializeSdk(this@AutopilotApplication)
            performanceModuleManager.initializeSdk(this@AutopilotApplication)
            analyticsModuleManager.initializeSdk(this@AutopilotApplication)
        }
    }

    companion object {
        /** Set in onCreate; MainActivity clears it when it is destroyed. */
        var remoteStorage: RemoteStorageService? = null

        var norlaVo: NorlaVoService? = null
    }
}
