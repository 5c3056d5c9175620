/*
 * Reports whether brokerage onboarding has been viewed, as stored by the local repository; it
 * takes no request input.
 */
package finance.iris.autopilot.domain.full.usecase.local

import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import javax.inject.Inject

class IsOnboardingBrokerageViewedUseCase @Inject constructor(
    private val localRepository: LocalRepository
) : UseCase<NoRequest, SuccessResponse>() {

    override fun execute(parameters: NoRequest): Result<SuccessResponse> {
        // The repository value is wrapped straight into a success result, and no failure result is
        // built here.
        return Result.success(SuccessResponse(localRepository.isOnboardingBrokerageViewed()))
    }
}
