/*
 * Maps the remote-config delete-pilot suggestion screen value to a SuggestionScreenOption through
 * SuggestionScreenOption.from.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.remoteConfig.SuggestionScreenOption
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetDeletePilotSuggestionOptionUseCase @Inject constructor(
    val remoteConfigService: RemoteConfigService
): UseCase<NoRequest, SuggestionScreenOption>() {
    /**
     * There is no blank check here, so any fallback for a missing or unknown config value must
     * come from SuggestionScreenOption.from; the call itself always returns a success.
     */
    override fun execute(parameters: NoRequest): Result<SuggestionScreenOption> {
        return Result.success(SuggestionScreenOption.from(remoteConfigService.deletePilotSuggestionScreenOption))
    }
}
