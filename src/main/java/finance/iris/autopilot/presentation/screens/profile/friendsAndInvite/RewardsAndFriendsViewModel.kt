/*
 * Keeps a rewards-and-friends screen's state in one StateFlow whose rewards and friends sub-states
 * change only through copy-based update helpers. On creation it launches remote-config flags, the
 * stored prompt flag, paged contact loading, friends fetching and a referrals fetch side by side.
 * A loading flag is raised only if that work outlasts 150 ms, and it is cleared once the four
 * launched jobs have joined. A second collector refetches referrals on every repository update
 * signal, while onProceedIntent routes UI intents to invites, error dismissal, friends paging,
 * contact syncing or saving the prompt flag.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.models.user.UserContact
import finance.iris.autopilot.domain.full.models.user.UserContactRequest
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.rewards.FriendsContactsRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent.RewardsFriendsIntent
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent.RewardsFriendsIntent.ContactsPermissionWasRequested
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent.RewardsFriendsIntent.FriendsViewIntent
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent.RewardsFriendsIntent.RewardsViewIntent
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.FriendsViewState
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.RewardsFriendsState
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.RewardsViewState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.InvitationSentEvent
import finance.iris.autopilot.utils.distinctBy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Page size for contact requests; a page shorter than this ends the paging loop in getContacts.
 */
private const val DEFAULT_PAGE_SIZE = 200
/**
 * Contacts sent per userContactsSync call; for example, 250 contacts go out as chunks of 100, 100
 * and 50.
 */
private const val CONTACTS_SYNC_CHUNK_SIZE = 100

@HiltViewModel
class RewardsAndFriendsViewModel @Inject constructor(
    private val friendsContactsRepository: FriendsContactsRepository,
    private val localRepository: LocalRepository,
    val remoteConfigService: RemoteConfigService,
) : ViewModel() {

    /**
     * Written only through update, which retries its transform on concurrent changes, so the
     * parallel init jobs do not overwrite each other's fields.
     */
    private val _storeUiState = MutableStateFlow(RewardsFriendsState())
    val storeUiState: StateFlow<RewardsFriendsState> = _storeUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Delays the loading flag so quick loads never show it; if the other jobs finish
            // within 150 ms, the cancel below stops this job before it sets the flag.
            val loadingJob = launch {
                delay(150)
                _storeUiState.update { it.copy(isLoading = true) }
            }
            val otherJob = launch {
                // hasReferralCodeV2 is true only when the public referral link has non-whitespace
                // content.
                updateRewardsViewState {
                    it.copy(
                        hasReferralCode = remoteConfigService.referralAttributeEnabled(),
                        hasRewards = remoteConfigService.rewardsEnabled(),
                        hasReferralCodeV2 = remoteConfigService.publicReferralLink.isNotBlank(),
                    )
                }
                // The stored prompt flag is read on the IO dispatcher, and the state is updated
                // back on the launching context.
                val hasShownContactsPermissionPrompt = withContext(Dispatchers.IO) {
                    localRepository.getUserHasSeenContactsPermissionPrompt()
                }
                _storeUiState.update {
                    it.copy(
                        hasShownContactsPermissionPrompt = hasShownContactsPermissionPrompt
                    )
                }
            }
            val contactsJob = launch { getContacts() }
            val friendsJob = launch { fetchFriends() }
            val referralsJob = launch {
                // A failed fetch becomes null through getOrNull, so the screen shows an empty
                // referral list instead of an error.
                val referrals = friendsContactsRepository.getReferredFriends().getOrNull()

                updateRewardsViewState {
                    it.copy(referrals = referrals?.referrals.orEmpty())
                }
            }

            // The loading job is left out, because it is cancelled rather than awaited.
            joinAll(contactsJob, friendsJob, referralsJob, otherJob)

            loadingJob.cancel()
            // Clears the flag whether or not the delayed job managed to set it.
            _storeUiState.update { it.copy(isLoading = false) }
        }

        viewModelScope.launch {
            // Each update signal (the replayed one, then each fetch's and claim's) triggers one fresh
            // referrals fetch.
            friendsContactsRepository.referralsDidUpdate
                .collect {
                    // Throws if the collecting scope was cancelled, so no fetch starts for a
                    // signal that arrives after cancellation.
                    ensureActive()
                    val referrals = friendsContactsRepository.getReferredFriends().getOrNull()

                    updateRewardsViewState {
                        it.copy(referrals = referrals?.referrals.orEmpty())
                    }
                }
        }
    }

    /**
     * The transform runs inside update and may run more than once under contention, so it must not
     * have side effects.
     */
    private fun updateRewardsViewState(transform: (RewardsViewState) -> RewardsViewState) {
        _storeUiState.update { it.copy(rewardsViewState = transform(it.rewardsViewState)) }
    }

    /**
     * Same pattern as updateRewardsViewState, for the friends sub-state.
     */
    private fun updateFriendsViewState(transform: (FriendsViewState) -> FriendsViewState) {
        _storeUiState.update { it.copy(friendsViewState = transform(it.friendsViewState)) }
    }

    /**
     * Suspends until every page is read, publishing the merged list after each page so the UI
     * fills in as pages arrive. A failed page ends the loop but keeps the contacts already
     * published, and the error is stored on the rewards state.
     */
    private suspend fun getContacts() {
        var contactsList: List<UserContact> = emptyList()

        updateRewardsViewState {
            setRewardsLoading(it)
        }

        try {
            // Pages until a page comes back smaller than the page size; the offset is the count of rows received
            var isLastPage = false
            var offset = 0
            while (!isLastPage) {
                val contacts = friendsContactsRepository.getContacts(
                    limit = DEFAULT_PAGE_SIZE,
                    offset = offset
                ).getOrThrow()

                // For example, 450 contacts come back as pages of 200, 200 and 50, and the third
                // page ends the loop; with exactly 400 contacts, one more request returns an empty
                // page.
                isLastPage = contacts.size < DEFAULT_PAGE_SIZE

                // Each new page is merged with the earlier ones and passed through distinctBy,
                // keyed on contactKey.
                contactsList = (contactsList + contacts).distinctBy(::contactKey)
                // Example: 200 unique contacts, then a page of 200 with 10 repeats, gives offset
                // 400.
                offset += contacts.size

                updateRewardsViewState {
                    setRewardsContacts(
                        contacts = contactsList,
                        it = it
                    )
                }
            }

            // This runs only on success, while the clear after the try block also covers the
            // failure path.
            updateRewardsViewState { resetRewardsFlags(it) }
        } catch (e: Exception) {
            updateRewardsViewState { setRewardsError(e, it) }
        }

        updateRewardsViewState { clearRewardsLoading(it) }
    }

    /**
     * Launches its own coroutine and returns at once, so callers cannot await it. It requests the
     * next page at the stored offset and appends the result to the known friends.
     */
    private fun fetchFriends() {
        viewModelScope.launch {
            updateFriendsViewState { it.copy(isError = false, isLoading = true) }

            try {
                val contacts = friendsContactsRepository.getFriends(
                    limit = storeUiState.value.friendsViewState.pageSize,
                    offset = storeUiState.value.friendsViewState.friendsOffset
                ).getOrThrow()

                // The merge reads the current value outside update and keeps one friend per id.
                val friendsDistinct = storeUiState.value.friendsViewState.friends
                    .plus(contacts)
                    .distinctBy { friend -> friend.id }

                updateFriendsViewState {
                    it.copy(
                        isError = contacts.isEmpty(),
                        friends = friendsDistinct,
                        friendsOffset = it.friendsOffset + contacts.size
                    )
                }
            } catch (e: Exception) {
                updateFriendsViewState {
                    it.copy(
                        isError = true,
                        error = e.toAppError(additionalMessage = "Error loading contacts: ${e.message}")
                    )
                }
            }
            
            updateFriendsViewState { it.copy(isLoading = false) }
        }
    }

    /**
     * Uploads the given contacts chunk by chunk in sequence, then refreshes friends and contacts.
     * A failing chunk skips the remaining chunks and both refreshes.
     */
    private fun handleContractsRetrieved(contacts: List<UserContactRequest>) {
        viewModelScope.launch {
            updateFriendsViewState { it.copy(isLoading = true, isError = false) }

            try {
                contacts.chunked(CONTACTS_SYNC_CHUNK_SIZE).forEach { chunk ->
                    friendsContactsRepository.userContactsSync(chunk)
                }

                updateFriendsViewState { it.copy(isError = false) }

                fetchFriends()
                // getContacts suspends through all its pages, so the isLoading reset below waits
                // for the contact reload but not for the friends fetch.
                getContacts()
            } catch (e: Exception) {
                updateFriendsViewState {
                    it.copy(
                        isError = true,
                        error = e.toAppError(additionalMessage = "Error syncing contacts: ${e.message}")
                    )
                }
            }

            updateFriendsViewState { it.copy(isLoading = false) }
        }
    }

    /**
     * Clears the errors in both sub-states, so one dismissal hides whichever error is showing.
     */
    private fun handleDismissError() {
        updateRewardsViewState { clearRewardsError(it) }
        updateFriendsViewState { dismissFriendsError(it) }
    }

    private fun onContactsPermissionWasRequested() {
        viewModelScope.launch {
            // The flag is persisted first and then mirrored into the state, so the prompt is not
            // offered again after restart.
            localRepository.saveUserHasSeenContactsPermissionPrompt(true)

            _storeUiState.update { it.copy(hasShownContactsPermissionPrompt = true) }
        }
    }

    /**
     * Entry point for UI intents; it never suspends, and any network or storage work is launched
     * in viewModelScope.
     */
    fun onProceedIntent(intent: RewardsFriendsIntent) {
        when (intent) {
            is RewardsViewIntent -> {
                // ReachedEndOfContacts needs no action, because getContacts already pages through
                // every contact.
                when(intent) {
                    is RewardsViewIntent.ReachedEndOfContacts -> Unit

                    is RewardsViewIntent.ErrorDismissed -> handleDismissError()

                    is RewardsViewIntent.InviteSent -> {
                        viewModelScope.launch {
                            // A contact without a userContactKey cannot be invited, so the intent
                            // is dropped without error.
                            val contactKey = intent.contact.userContactKey ?: return@launch

                            friendsContactsRepository.sendInvite(contactKey)
                                .onSuccess { contact ->
                                    MobileSdkServiceLocator.getAnalyticsClient().track(
                                        InvitationSentEvent(contact.userContactKey.orEmpty().toString())
                                    )

                                    // Only the entry whose key matches is replaced with the
                                    // contact returned by the invite call; for example, the entry
                                    // with key 7 takes the returned contact and all others stay
                                    // unchanged.
                                    updateRewardsViewState {
                                        val contacts = it.contacts.map { existing ->
                                            if (existing.userContactKey != contactKey) return@map existing

                                            contact
                                        }

                                        it.copy(contacts = contacts)
                                    }
                                }
                                .onFailure { error ->
                                    updateRewardsViewState {
                                        // The error is kept on the rewards state until
                                        // RewardsViewIntent.ErrorDismissed clears it.
                                        val inviteError = error.toAppError("Error sending invite: ${error.message}")
                                        it.copy(error = inviteError)
                                    }
                                }
                        }
                    }
                }
            }

            is FriendsViewIntent -> {
                when(intent) {
                    is FriendsViewIntent.ErrorDismissed -> updateFriendsViewState { it.copy(error = null) }

                    is FriendsViewIntent.ReachedEndOfList -> {
                        viewModelScope.launch {
                            // Waits one second before loading the next friends page after the list
                            // end is reached.
                            delay(1000)
                            fetchFriends()
                        }
                    }

                    is FriendsViewIntent.ContactsRetrieved -> handleContractsRetrieved(intent.contacts)
                }
            }

            is ContactsPermissionWasRequested -> {
                onContactsPermissionWasRequested()
            }
        }
    }
}

/**
 * Nullable key used by getContacts to deduplicate contact pages.
 */
private fun contactKey(contact: UserContact): Int? = contact.userContactKey

/**
 * Marks the rewards contacts as loading before the first page request.
 */
private fun setRewardsLoading(it: RewardsViewState): RewardsViewState = it.copy(
    isLoading = true,
)

/**
 * Publishes the merged contact list and turns off loading as soon as any page arrives.
 */
private fun setRewardsContacts(
    contacts: List<UserContact>,
    it: RewardsViewState
): RewardsViewState = it.copy(
    contacts = contacts,
    isLoading = false,
)

/**
 * Called after the last contact page; it has the same effect as clearRewardsLoading.
 */
private fun resetRewardsFlags(it: RewardsViewState): RewardsViewState = it.copy(
    isLoading = false,
)

/**
 * Wraps the exception with a contacts-loading message.
 */
private fun setRewardsError(
    e: Exception,
    it: RewardsViewState
): RewardsViewState = it.copy(
    error = e.toAppError(additionalMessage = "Error loading contacts: ${e.message}")
)

private fun clearRewardsLoading(it: RewardsViewState): RewardsViewState = it.copy(
    isLoading = false,
)

/**
 * Used by handleDismissError to clear the rewards error.
 */
private fun clearRewardsError(it: RewardsViewState): RewardsViewState = it.copy(
    error = null
)

/**
 * Used by handleDismissError to clear the friends error.
 */
private fun dismissFriendsError(it: FriendsViewState): FriendsViewState = it.copy(
    error = null
)
