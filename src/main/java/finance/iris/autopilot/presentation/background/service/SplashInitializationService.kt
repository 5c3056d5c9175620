package finance.iris.autopilot.presentation.background.service

import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Started by BackgroundTaskManagerImpl.startSplashBackgroundTasks. The work runs on the manager's
 * application scope, so the service stops itself as soon as it has handed the work over.
 */
@AndroidEntryPoint
class SplashInitializationService : Hilt_SplashInitializationService() {
    @Inject
    lateinit var splashBackgroundTaskManager: SplashBackgroundTaskManager

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        splashBackgroundTaskManager.startSplashBackgroundTasks()
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
