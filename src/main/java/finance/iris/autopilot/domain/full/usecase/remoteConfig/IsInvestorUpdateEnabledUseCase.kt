package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

/**
 * Use case to check if the investor update feature is enabled.
 *
 * This use case inherits from the base UseCase class and queries
 * the remote configuration system for the investor update feature flag.
 *
 * @constructor Creates an instance of IsInvestorUpdateEnabledUseCase with the required RemoteConfigService dependency
 * @param remoteConfigService Service that provides access to remote configuration values
 *
 * @see RemoteConfigService for details on how the feature flag is retrieved
 * @see SuccessResponse for the response type returned by this use case
 */
class IsInvestorUpdateEnabledUseCase @Inject constructor(
	private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {
	override fun execute(parameters: NoRequest): Result<SuccessResponse> {
		// This never builds Result.failure itself. An exception thrown by the service call escapes
		// execute rather than becoming a failed result, so callers get no error branch from here.
		return Result.success(remoteConfigService.investorUpdateEnabled().toSuccessResponse())
	}
}
