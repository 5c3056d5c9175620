/*
 * Fetches the mobile apps list and passes it to the background repository for recording. Recording
 * happens only when the list was refreshed from the network. The work runs on the IO dispatcher.
 */
package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class RecordMobileAppRecordUseCase @Inject constructor(
  private val repository: AppManagementRepository,
  @IoDispatcher private val dispatcher: CoroutineDispatcher,
  private val backgroundRepository: BackgroundRepository,
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {
  override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
    val appsResult = repository.getMobileApps()

    // A result that was not refreshed from the network is not recorded.
    if (appsResult.isRefreshedFromNetworkSuccess()) {
      // If the result holds no value, nothing is recorded.
      appsResult.toResult().getOrNull()?.let(backgroundRepository::recordMobileAppRecord)
    }

    // The outcome follows the fetch. A failure is returned unchanged, and a success maps to
    // NoResponse whether or not recording took place.
    return appsResult.toResult().map {
      NoResponse()
    }
  }
}
