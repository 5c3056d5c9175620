/*
 * Loads the referred friends and credit balance from the friends repository into a state flow that
 * the screen observes, starting as soon as the view model is created. The screen sends intents
 * through one entry point, which either clears the shown error or claims a reward. A claim that
 * returns without throwing reloads the referral list. Exceptions are turned into an app error kept
 * in state, not rethrown.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.repositories.rewards.FriendsContactsRepository
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.intent.RewardsHistoryIntent
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.state.RewardsHistoryState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RewardsHistoryViewModel @Inject constructor(
    private val friendsContactsRepository: FriendsContactsRepository
) : ViewModel() {

    /**
     * Only this view model writes the state; the screen reads the read-only view below.
     */
    private val _storeUiState = MutableStateFlow(RewardsHistoryState())
    val storeUiState: StateFlow<RewardsHistoryState> = _storeUiState.asStateFlow()

    init {
        getReferrals()
    }

    private fun getReferrals() {
        viewModelScope.launch {
            // The loading flag is cleared after the try/catch, so it turns off on both success and
            // failure.
            _storeUiState.update { it.copy(isLoading = true) }

            try {
                // getOrThrow turns a failed result into an exception, so the catch below handles
                // repository failures too.
                val response = friendsContactsRepository.getReferredFriends().getOrThrow()

                // Null referrals become an empty list, so the screen never gets null for the list.
                _storeUiState.update {
                    it.copy(
                        referrals = response.referrals ?: emptyList(),
                        balance = response.creditBalance
                    )
                }
            } catch (e: Exception) {
                _storeUiState.value = _storeUiState.value.copy(error = e.toAppError())
            }

            _storeUiState.update { it.copy(isLoading = false) }
        }
    }

    private fun handleRewardClaimed(event: RewardsHistoryIntent.RewardClaimed) {
        viewModelScope.launch {
            try {
                // If the referral has no transaction or key, the claim is skipped without setting
                // an error.
                val transactionKey =
                    event.referral.creditBalanceTransaction?.creditBalanceTransactionKey
                        ?: return@launch
                friendsContactsRepository.claimReward(transactionKey)
                // Refetch so the list and balance show the claim; this launches a new coroutine
                // and sets the loading flag again.
                getReferrals()
            } catch (e: Exception) {
                _storeUiState.value = _storeUiState.value.copy(error = e.toAppError())
            }
        }
    }

    fun onProceedIntent(intent: RewardsHistoryIntent) {
        when (intent) {
            is RewardsHistoryIntent.ErrorDismissed -> {
                _storeUiState.update { it.copy(error = null) }
            }

            is RewardsHistoryIntent.RewardClaimed -> {
                handleRewardClaimed(intent)
            }
        }
    }
}
