/*
 * Fetches IP-based location data, stores its country code in the country repository, then passes
 * the same data to updateGeolocationInfo and converts that result to a SuccessResponse. A failed
 * or empty fetch returns a failure before either repository is written.
 */
package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository
import finance.iris.autopilot.domain.full.services.country.CountryRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class DispatchIpLocationUseCase @Inject constructor(
  private val appManagementRepository: AppManagementRepository,
  private val countryRepository: CountryRepository,
  @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, SuccessResponse>(dispatcher) {

  override suspend fun execute(parameters: NoRequest): Result<SuccessResponse> = appManagementRepository.requestIPData().run {
    (getOrNull() ?: return Result.failure(exceptionOrNull() ?: Exception("Ip data is null"))).apply {
      // apply keeps the IP data as the receiver, so the country is set first and the same object
      // flows into let.
      countryRepository.setCountry(countryCode)
    }.let {
      appManagementRepository.updateGeolocationInfo(it)
    }.toSuccessResponse()
  }
}
