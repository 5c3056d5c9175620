/*
 * Handles a contacts permission answer. It reports the request to the view model whatever the
 * answer, then stores the answer in Compose state. Only when permission is granted does it launch
 * the block from friendsAndInviteTabViewBlock in the given scope.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite

import android.content.Context
import androidx.compose.runtime.MutableState
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent.RewardsFriendsIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContactsPermissionCallback(
    private val viewModel: RewardsAndFriendsViewModel,
    private val scope: CoroutineScope,
    private val contactsPermissionState: MutableState<Boolean>,
    private val context: Context,
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        viewModel.onProceedIntent(RewardsFriendsIntent.ContactsPermissionWasRequested)
        contactsPermissionState.value = granted
        // On denial nothing is launched, and the state keeps false.
        if (granted) {
            scope.launch(block = friendsAndInviteTabViewBlock(context, viewModel))
        }
    }
}
