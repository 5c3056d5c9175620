package finance.iris.autopilot.presentation.background.broadcaster

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
import javax.inject.Inject

/**
 * Alarms do not survive a reboot, so the token refresh alarm is set again once the device has
 * booted.
 */
@AndroidEntryPoint
class BootReceiver : Hilt_BootReceiver() {

    @Inject
    lateinit var backgroundRepository: BackgroundRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects backgroundRepository inside this call.
        super.onReceive(context, intent)

        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            backgroundRepository.scheduleAlarmRefreshToken()
        }
    }
}
