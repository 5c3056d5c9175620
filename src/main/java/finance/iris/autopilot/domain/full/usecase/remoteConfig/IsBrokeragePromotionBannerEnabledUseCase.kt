/*
 * Passes the isBrokeragePromotionBannerEnabled flag from RemoteConfigService through
 * toSuccessResponse, reading the property anew on every execute call. This class applies no
 * caching or default, and the returned Result is always a success, whatever the flag holds.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.base.base.utils.toSuccessResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class IsBrokeragePromotionBannerEnabledUseCase @Inject constructor(
	private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, SuccessResponse>() {
	override fun execute(parameters: NoRequest): Result<SuccessResponse> {
		return Result.success(remoteConfigService.isBrokeragePromotionBannerEnabled.toSuccessResponse())
	}
}
