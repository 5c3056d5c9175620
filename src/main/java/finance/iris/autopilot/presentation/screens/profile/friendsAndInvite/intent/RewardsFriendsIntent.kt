/*
 * Defines the rewards-and-friends screen's actions as one sealed hierarchy, with nested groups for
 * the rewards view and the friends view. The contacts permission request sits at the top level,
 * shared by both.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent

import finance.iris.autopilot.domain.full.models.user.UserContact
import finance.iris.autopilot.domain.full.models.user.UserContactRequest

sealed class RewardsFriendsIntent {
    data object ContactsPermissionWasRequested : RewardsFriendsIntent()
    /**
     * Each nested class is sealed, so a when over one view's intents can be exhaustive. Each view
     * has its own ErrorDismissed.
     */
    sealed class RewardsViewIntent : RewardsFriendsIntent() {
        data class InviteSent(val contact: UserContact) : RewardsViewIntent()
        data object ReachedEndOfContacts : RewardsViewIntent()
        data object ErrorDismissed : RewardsViewIntent()
    }
    sealed class FriendsViewIntent : RewardsFriendsIntent() {
        data object ReachedEndOfList : FriendsViewIntent()
        data object ErrorDismissed : FriendsViewIntent()
        data class ContactsRetrieved(
            val contacts: List<UserContactRequest>,
        ) : FriendsViewIntent()
    }
}
