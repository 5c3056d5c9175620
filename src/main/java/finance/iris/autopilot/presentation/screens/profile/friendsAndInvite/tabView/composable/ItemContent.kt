/*
 * Turns a friend list and click callback into a per-index lazy list item that draws a FriendRow
 * reporting its friend on click.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.tabView.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import finance.iris.autopilot.domain.full.models.user.UserFriend
import finance.iris.autopilot.utils.ImmutableWrapper

internal class ItemContent(
    private val items: List<UserFriend>,
    private val itemContent: (UserFriend) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items, or this throws.
        val friend = items[index]
        FriendRow(
            friend = ImmutableWrapper(friend),
            onClick = { itemContent(friend) }
        )
    }
}
