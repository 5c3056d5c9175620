/*
 * Records which of a given set of apps are installed by reporting their integer keys to the app
 * management repository. The caller passes parallel arrays in the input data, where the key at an
 * index belongs to the package name at the same index. If either array is missing, the run fails.
 */
package finance.iris.autopilot.presentation.background.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository
import finance.iris.autopilot.utils.isPackageInstalled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class RecordMobileAppsWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val appManagementRepository: AppManagementRepository
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val dataKey = inputData.getIntArray("keys") ?: return@withContext Result.failure()
        val packageNames =
            inputData.getStringArray("packageName") ?: return@withContext Result.failure()

        val mobileApps = mutableListOf<Int>()

        // Example: keys [7, 9] and packages [a, b, c] with a and c installed give [7], since c has
        // no key at index 2.
        packageNames.forEachIndexed { index, packageName ->
            if (context.isPackageInstalled(packageName)) {
                dataKey.getOrNull(index)?.let {
                    mobileApps.add(it)
                }
            }
        }

        appManagementRepository.updateUserMobileApps(mobileApps.toList())

        return@withContext Result.success()
    }

    companion object {

    }
}
