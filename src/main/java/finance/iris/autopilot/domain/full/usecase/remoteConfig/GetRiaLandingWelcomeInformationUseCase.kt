/*
 * Builds the Ria landing welcome title and subtitle from two separate remote config values and
 * returns them together as one successful result.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import javax.inject.Inject

class GetRiaLandingWelcomeInformationUseCase @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : UseCase<NoRequest, GetRiaLandingWelcomeInformationUseCase.RiaLandingWelcomeInformation>() {

    /**
     * This is a plain pair of copy strings handed to callers as a Response. Nothing is defaulted
     * or checked here, so empty config values pass through unchanged.
     */
    data class RiaLandingWelcomeInformation(
        val title: String,
        val subtitle: String
    ) : Response

    override fun execute(parameters: NoRequest): Result<RiaLandingWelcomeInformation> {
        return Result.success(
            RiaLandingWelcomeInformation(
                remoteConfigService.riaLandingWelcomeTitle,
                remoteConfigService.riaLandingWelcomeSubtitle
            )
        )
    }
}
