/*
 * Maps the remote configuration's aumPricingPageOption value to an AumPricingPageOption: execute
 * reads the property on each call, passes it to AumPricingPageOption.from and returns the result
 * wrapped in Result.success, building no failure result itself.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.AumPricingPageOption
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetAumPricingPageOptionUseCase
@Inject
constructor(private val remoteConfigService: RemoteConfigService) : UseCase<NoRequest, AumPricingPageOption>() {
    override fun execute(parameters: NoRequest): Result<AumPricingPageOption> {
        return Result.success(AumPricingPageOption.from(remoteConfigService.aumPricingPageOption))
    }
}
