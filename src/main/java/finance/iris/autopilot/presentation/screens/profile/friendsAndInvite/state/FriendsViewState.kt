/*
 * Holds the paging state for the friends list: loaded items, offset, flags and error.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.user.UserFriend

data class FriendsViewState(
    val friends: List<UserFriend> = emptyList(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: AppError? = null,
    val friendsOffset: Int = 0,
    val allFriendsFetched: Boolean = false,
) {
    /**
     * Declared in the body, so copy and equals ignore it, and it is always 20.
     */
    val pageSize: Int = 20
}
