/*
 * Builds the welcome screen response from two RemoteConfigService reads. The button title is taken
 * as is, while the reimagined option string is turned into a WelcomeScreenReimagineOption through
 * its fromString. Both reads happen on every execute call, and execute always returns a successful
 * Result.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.models.remoteConfig.WelcomeScreenReimagineOption
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

/**
 * Use case to retrieve the Welcome Screen configuration from Remote Config.
 */
class GetWelcomeScreenOptionUseCase @Inject constructor(
  private val remoteConfigService: RemoteConfigService,
) : UseCase<NoRequest, GetWelcomeScreenOptionUseCase.WelcomeScreenResponse>() {
  override fun execute(parameters: NoRequest): Result<WelcomeScreenResponse> {
    return Result.success(
      WelcomeScreenResponse(
        remoteConfigService.welcomeScreenButtonTitle,
        WelcomeScreenReimagineOption.fromString(remoteConfigService.welcomeScreenReimaginedOption()),
      )
    )
  }

  data class WelcomeScreenResponse(
    val welcomeScreenButtonTitle: String,
    val option: WelcomeScreenReimagineOption,
  ) : Response
}
