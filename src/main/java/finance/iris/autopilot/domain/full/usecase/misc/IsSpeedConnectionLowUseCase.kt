/*
 * Measures the download speed through the repository on the IO dispatcher and reports whether it
 * falls below a fixed threshold.
 */
package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class IsSpeedConnectionLowUseCase @Inject constructor(
  private val miscellaneousRepository: MiscellaneousRepository,
  @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, SuccessResponse>(dispatcher) {
  override suspend fun execute(parameters: NoRequest): Result<SuccessResponse> {
    val speed = miscellaneousRepository.measureDownloadSpeed()
    // The comparison is strict: a measurement of exactly 10f gives false, and 9.5f gives true.
    val kbsSpeed = speed < KBS_SPEED
    return Result.success(SuccessResponse(kbsSpeed))
  }

  private companion object {
    @Deprecated("Consider using networkspeed less than this.")
    const val KBS_SPEED = 10f
  }
}
