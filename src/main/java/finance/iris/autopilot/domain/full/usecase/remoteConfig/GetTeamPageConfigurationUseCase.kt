/*
 * Gathers three team page feature flags from remote config into one Configuration and returns it
 * as a successful result.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import javax.inject.Inject

class GetTeamPageConfigurationUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, GetTeamPageConfigurationUseCase.Configuration>() {

    /**
     * The fields are filled by position in execute. All three are Boolean, so reordering them
     * without reordering that constructor call would still compile but would silently swap flags.
     */
    data class Configuration(
        val pricingPageOnboarding: Boolean,
        val pricingPagePostOnboarding: Boolean,
        val disclosureOnTeamPageEnabled: Boolean
    ): Response

    override fun execute(parameters: NoRequest): Result<Configuration> {
        return Result.success(
            Configuration(
                remoteConfigService.teamPricingInOnboardingEnabled,
                remoteConfigService.teamPricingPostOnboardingEnabled,
                remoteConfigService.disclosureOnTeamPageEnabled
            )
        )
    }
}
