/*
 * Reads from remote config which brokerage to prioritize and returns it as a BrokerName, or null
 * when none is set.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetCurrentlyPrioritizeBrokerageUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, BrokerName?>() {

    override fun execute(parameters: NoRequest): Result<BrokerName?> {
        val currentlyPrioritizeBrokerage =
            remoteConfigService.currentlyPrioritizeBrokerage

        // A blank value means no brokerage is prioritized, so for example "  " gives a successful
        // null and never reaches BrokerName.fromString.
        if (currentlyPrioritizeBrokerage.isBlank()) {
            return Result.success(null)
        }

        return Result.success(BrokerName.fromString(currentlyPrioritizeBrokerage))
    }
}
