/*
 * Runs a background job that invokes the IP location dispatch use case only when a local user
 * session is found, and schedules that job. enqueueImmediate queues a single run under a fixed
 * unique name after a ten-minute delay with no network requirement. doWork then checks the session
 * and dispatches, and turns any exception into a retry or, after enough attempts, a failure.
 */
package finance.iris.autopilot.presentation.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.usecase.misc.DispatchIpLocationUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import java.util.concurrent.TimeUnit

@HiltWorker
class IpLocationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val dispatchIpLocationUseCase: DispatchIpLocationUseCase,
    private val userSessionFromLocalUseCase: GetUserSessionFromLocalUseCase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            // Only dispatch when a local user session exists
            val userSession = userSessionFromLocalUseCase(NoRequest()).getOrNull()
            if (userSession != null) {
                dispatchIpLocationUseCase(NoRequest())
            }

            logE(TAG, "Location dispatched successfully")
            Result.success()
        } catch (e: Exception) {
            logE(TAG, "Error dispatching location $e")
            // runAttemptCount starts at 0, so runs 0, 1 and 2 ask for a retry, and a fourth run
            // that throws again ends in failure.
            if (runAttemptCount < 3) { // Retry up to 3 times
                Result.retry()
            } else {
                Result.failure()
            }
        }

    }

    companion object {
        private const val TAG = "IpLocationWorker"
        fun enqueueImmediate(context: Context) {
            val oneTime = OneTimeWorkRequestBuilder<IpLocationWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                        .build()
                )
                .setInitialDelay(10, TimeUnit.MINUTES)
                .addTag("immediate_ip_location_work")
                .build()

            // REPLACE cancels a still-pending request with the same name, so each call restarts
            // the ten-minute delay instead of adding a second run.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "ip_location_periodic_work_immediate",
                ExistingWorkPolicy.REPLACE,
                oneTime
            )
        }
    }

}
