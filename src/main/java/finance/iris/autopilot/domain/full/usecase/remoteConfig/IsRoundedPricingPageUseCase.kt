/*
 * Reports whether the pricing page uses the rounded style by calling RemoteConfigService and
 * returning the value through the standard no-argument UseCase contract.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsRoundedPricingPageUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {

    /**
     * Calls isRoundedPricingPage() on every run, without caching, converts the value with
     * toSuccessResponse and wraps it as a successful Result; the request argument is unused.
     */
    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        return Result.success(remoteConfigService.isRoundedPricingPage().toSuccessResponse())
    }
}
