/*
 * Exposes the action-specific paywall flag from RemoteConfigService as a SuccessResponse by
 * calling actionSpecificPaywallEnabled on each execute. The Result is always a success, so
 * whatever the flag holds is carried inside the response rather than signalled as a failure.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsActionSpecificPaywallEnabledUseCase @Inject constructor(
	private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {
	override fun execute(parameters: NoRequest): Result<SuccessResponse> {
		return Result.success(remoteConfigService.actionSpecificPaywallEnabled().toSuccessResponse())
	}
}
