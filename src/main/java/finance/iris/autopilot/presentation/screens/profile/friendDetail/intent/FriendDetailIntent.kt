/*
 * Inputs the friend detail screen handles: a load request carrying the friend's id, and dismissal
 * of the current error.
 */
package finance.iris.autopilot.presentation.screens.profile.friendDetail.intent

sealed class FriendDetailIntent {
    data class InitialLoad(val userFriendId: String) : FriendDetailIntent()
    data object ErrorDismissed : FriendDetailIntent()
}
