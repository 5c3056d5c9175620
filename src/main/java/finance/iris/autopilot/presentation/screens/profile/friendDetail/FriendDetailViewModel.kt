/*
 * Loads one friend's profile and portfolios into a single observable state for the friend detail
 * screen. Intents enter through onProceedIntent: InitialLoad starts a coroutine that sets loading,
 * fetches the friend, then fetches the friend's portfolios and the user's own portfolio keys,
 * while ErrorDismissed clears the error. Every result is written to one MutableStateFlow, which
 * the screen reads through the read-only storeUiState.
 */
package finance.iris.autopilot.presentation.screens.profile.friendDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.full.models.user.UserFriend
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository
import finance.iris.autopilot.domain.full.repositories.rewards.FriendsContactsRepository
import finance.iris.autopilot.presentation.screens.profile.friendDetail.intent.FriendDetailIntent
import finance.iris.autopilot.presentation.screens.profile.friendDetail.state.FriendDetailState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class FriendDetailViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val teamsRepository: TeamsRepository,
    private val friendsContactsRepository: FriendsContactsRepository,
) : ViewModel() {

    private val _storeUiState = MutableStateFlow(FriendDetailState())
    val storeUiState: StateFlow<FriendDetailState> = _storeUiState.asStateFlow()


    private fun handleInitialLoad(intent: FriendDetailIntent.InitialLoad) {
        viewModelScope.launch {
            _storeUiState.update {
                it.copy(
                    isLoading = true
                )
            }
            try {
                logD("friendFlow", "friend: ${intent.userFriendId}")
                val friend: UserFriend? = friendsContactsRepository.getFriendById(intent.userFriendId)
                logD("friendFlow", "friend: $friend")
                // A missing friend clears loading here because return@launch skips the final
                // isLoading reset below.
                if (friend == null) {
                    _storeUiState.update { it.copy(isLoading = false, error = AppError.UnexpectedError("Error loading friend: friend not found")) }
                    return@launch
                }
                // The friend is published before the portfolio calls, so it stays in state even if
                // they fail.
                _storeUiState.update { it.copy(friend = friend) }

                // getOrThrow turns a failed Result into an exception handled by the catch below,
                // and null keys request an empty list.
                val friendPilots = teamsRepository.getPortfoliosByKeys(friend.masterPortfolioKeys ?: emptyList()).getOrThrow()
                logD("friendFlow", "friendPilots: $friendPilots")
                // firstOrNull reads only the first emission, so later changes to the user's
                // portfolios are not followed, and an empty flow gives no keys.
                val usersPilots = homeRepository.getSlaveAutopilotPortfolioData().firstOrNull()?.slaveAutoPilotPortfolios ?: emptyList()
                logD("friendFlow", "usersPilots: $usersPilots")
                // Storing the user's master portfolio keys as a set lets the screen check each
                // friend portfolio key for membership.
                _storeUiState.value = _storeUiState.value.copy(
                    friendPilots = friendPilots,
                    userPilotKeys = usersPilots.map { it.masterPortfolioKey }.toSet(),
                )

            } catch (e: Exception) {
                logD("friendFlow", "friend: $e")
                _storeUiState.update {
                    it.copy(error = AppError.UnexpectedError("Error loading friend pilots: $e"))
                }
            }
            // This runs after both success and a caught exception, so loading ends either way.
            _storeUiState.update {
                it.copy(
                    isLoading = false
                )
            }
        }
    }


    fun onProceedIntent(intent: FriendDetailIntent) {
        when (intent) {
            is FriendDetailIntent.InitialLoad -> handleInitialLoad(intent)
            is FriendDetailIntent.ErrorDismissed -> _storeUiState.update { it.copy(error = null) }
        }
    }

}
