/*
 * Reports, as one analytics event, which of the enabled institutions have their app installed on
 * the device. doWork fetches the institution list with a forced refresh and maps each lowercased
 * name to an installed flag. It sends that map through the analytics client from the SDK service
 * locator. Any exception ends the run as a failure, with no retry.
 */
package finance.iris.autopilot.presentation.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.full.usecase.institution.GetEnabledInstitutionsUseCase
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.DownloadedBrokersOnInstallEvent
import finance.iris.autopilot.utils.isPackageInstalled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class RecordDownloadedBrokerWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val getEnabledInstitutionsUseCase: GetEnabledInstitutionsUseCase,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // A missing result becomes an empty list, so the event is still sent, with an empty
            // map.
            val supportedInstitutions =
                getEnabledInstitutionsUseCase(ForceUpdate(true)).getOrNull()?.dataList
                    ?: emptyList()
            // associate keeps the last entry when two names lowercase to the same key, and an
            // empty appApplication counts as not installed without any package lookup.
            val downloadedBrokers = supportedInstitutions.associate {
                it.name.lowercase() to if (it.appApplication.isEmpty()) {
                    false
                } else {
                    context.isPackageInstalled(it.appApplication)
                }
            }
            (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl).track(
                DownloadedBrokersOnInstallEvent(
                    brokers = downloadedBrokers
                )
            )

            return@withContext Result.success()

        } catch (ex: Exception) {
            return@withContext Result.failure()
        }

    }

    companion object {

    }
}
