package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite

import finance.iris.autopilot.domain.full.models.user.ReferralFriends
import finance.iris.autopilot.domain.full.models.user.UserContact
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.FriendsViewState

/**
 * Marks loading finished; every other field is left as it was.
 */
class FriendsStateTransformer :(FriendsViewState) -> FriendsViewState {
    override fun invoke(old: FriendsViewState): FriendsViewState = old.copy(
        isLoading = false
    )
}

class FriendsLoadingStarter : (FriendsViewState) -> FriendsViewState {
    override fun invoke(old: FriendsViewState): FriendsViewState = old.copy(
        isLoading = true
    )
}

/**
 * Drops loaded contacts and sets the page back to 0; other fields, including isLoading, are kept.
 */
class ContactsResetTransformer : (FriendsViewState) -> FriendsViewState {
    override fun invoke(old: FriendsViewState): FriendsViewState = old.copy(
        friends = emptyList(),
        friendsOffset = 0
    )
}

// Item key for a referral row; falls back to 0 when the referred user has no key.
class ReferralKeySelector : (ReferralFriends.Referral) -> Int {
    override fun invoke(referral: ReferralFriends.Referral): Int = referral.referredUser.userKey ?: 0
}

/**
 * Content type for list items: every index maps to 0, so all rows share one type.
 */
class ZeroContentType : (Int) -> Int {
    override fun invoke(index: Int): Int = 0
}

// Item key for a contact row; falls back to 0 when the contact has no key.
class ContactKeySelector : (UserContact) -> Int {
    override fun invoke(contact: UserContact): Int = contact.userContactKey ?: 0
}
