/*
 * Loads the user's referral rewards by delegating to the friends-contacts repository, taking no
 * request input, and hands the IO-qualified dispatcher to the SuspendUseCase base.
 */
package finance.iris.autopilot.domain.full.usecase.rewards

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.user.ReferralRewards
import finance.iris.autopilot.domain.full.repositories.rewards.FriendsContactsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetReferralRewardsUseCase
@Inject
constructor(
    private val friendsContactsRepository: FriendsContactsRepository,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher
) :
    SuspendUseCase<NoRequest, ReferralRewards>(dispatcher) {
    // The Result from getReferralRewards is returned directly, so a repository failure reaches the
    // caller as that same failure.
    override suspend fun execute(parameters: NoRequest): Result<ReferralRewards> {
        return friendsContactsRepository.getReferralRewards()
    }
}
