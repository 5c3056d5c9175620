/*
 * Parses the short circuit modal copy from a JSON remote config value into a ShortCircuitModalCopy
 * and always returns success.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.ShortCircuitModalCopy
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.utils.toObject
import javax.inject.Inject

class GetShortCircuitModalCopyUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, ShortCircuitModalCopy>() {
    override fun execute(parameters: NoRequest): Result<ShortCircuitModalCopy> {
        val jsonString = remoteConfigService.shortCircuitModalCopy
        // Whenever toObject yields null, the empty copy is used instead, so callers always receive
        // a non-null value.
        return Result.success(
            jsonString.toObject<ShortCircuitModalCopy>() ?: ShortCircuitModalCopy.empty()
        )
    }
}
