/*
 * Builds the user's onboarding journey as lists of missing and completed steps, but only while the
 * remote user-journey flag is on. When the flag is off, it clears the locally stored missing steps
 * and returns null. Params.isPreviousJourney chooses the data source: true rebuilds the journey
 * from locally stored step names, false copies it from the local user's onboardingStatus.
 */
package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.UseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.user.OnboardingSteps
import finance.iris.autopilot.domain.full.models.utils.UserJourney
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService

import javax.inject.Inject

class GetUserJourneyUseCase @Inject constructor(
    private val localRepository: LocalRepository,
    private val userRepository: UserRepository,
    private val remoteConfigService: RemoteConfigService,
) : UseCase<GetUserJourneyUseCase.Params, UserJourney?>() {
    override fun execute(parameters: Params): Result<UserJourney?> {
        val enabled = remoteConfigService.isUserJourneyEnabled
        if (!enabled) {
            // This clearing is a side effect of every call made while the flag is off, so no
            // stored steps are left behind.
            localRepository.removeMissingOnboardingSteps()
            return Result.success(null)
        }
        val user = userRepository.getUserFromLocal()
        val onboardingStatus = user?.onboardingStatus
        return when (parameters.isPreviousJourney) {
            true -> {
                // Stored names are converted with valueOf, which throws for any name that is not
                // an OnboardingSteps entry; no stored list means every step counts as missing.
                val missing = localRepository.getMissingOnboardingSteps()?.map { OnboardingSteps.valueOf(it) } ?: OnboardingSteps.entries
                // Completed is the complement of missing, in declaration order; with entries A, B
                // and C and missing [B], completed is [A, C].
                val completed = OnboardingSteps.entries.filter { it !in missing }
                Result.success(UserJourney(missing, completed, showBadgeWithOutAnimation = false))
            }

            else -> {
                // A null user or onboardingStatus gives empty lists, and the badge flag goes
                // through the shared orEmpty helper.
                Result.success(
                    UserJourney(
                        missingSteps = onboardingStatus?.missingSteps ?: emptyList(),
                        completedSteps = onboardingStatus?.completedSteps ?: emptyList(),
                        showBadgeWithOutAnimation = onboardingStatus?.showBadgeWithOutAnimation.orEmpty(),
                    )
                )
            }
        }
    }

    /**
     * The default of false selects the current journey taken from the user's onboardingStatus.
     */
    data class Params(
        val isPreviousJourney: Boolean = false,
    ) : Request
}
