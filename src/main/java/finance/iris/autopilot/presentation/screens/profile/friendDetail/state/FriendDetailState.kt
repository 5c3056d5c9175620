/*
 * Immutable state of the friend detail screen: the friend, their pilots, the viewer's pilot keys,
 * and loading and error flags, with every field starting empty, null or off.
 */
package finance.iris.autopilot.presentation.screens.profile.friendDetail.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.user.UserFriend

data class FriendDetailState(
    val friend: UserFriend? = null,
    val friendPilots: List<MainPortfolio> = emptyList(),
    val userPilotKeys: Set<Int> = emptySet(),
    val isLoading: Boolean = false,
    val error: AppError? = null,
)
