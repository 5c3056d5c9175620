/*
 * Holds the profile screen's state: a UI state seeded from remote-config flags when the view model
 * is built, and a display name taken from the user-state stream. Screen events arrive through
 * onProceedIntent, and the user-journey API is forwarded to an injected delegate.
 */
package finance.iris.autopilot.presentation.screens.profile.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.user.GetUserStateUseCase
import finance.iris.autopilot.presentation.screens.profile.journey.UserJourneyDelegate
import finance.iris.autopilot.presentation.screens.profile.profile.intent.ProfileIntent
import finance.iris.autopilot.presentation.screens.profile.profile.state.ProfileUiState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Kotlin interface delegation forwards every UserJourneyDelegate member to the injected instance,
 * so callers reach the journey API through this view model.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    getUserStateUseCase: GetUserStateUseCase,
    remoteConfigService: RemoteConfigService,
    userJourneyDelegate: UserJourneyDelegate,
) : ViewModel(), UserJourneyDelegate by userJourneyDelegate {

    /**
     * The remote-config flags are read only once, here; later changes to them do not reach this
     * state.
     */
    private val _state: MutableStateFlow<ProfileUiState> = MutableStateFlow(
        ProfileUiState(
            isIntercomEnabled = remoteConfigService.isInAppMessageIntercomEnabled,
            disclaimerOnSettingsEnabled = remoteConfigService.disclaimerOnSettingsEnabled(),
            isFaqsEnabled = remoteConfigService.isFaqsEnabled
        )
    )
    val state = _state.asStateFlow()

    /**
     * A null user becomes an empty name. Upstream collection stops 10 seconds after the last
     * subscriber leaves, and "" is exposed until the first value arrives.
     */
    val displayName = getUserStateUseCase()
        .map { user -> user?.displayName.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(10_000), "")

    fun onProceedIntent(intent: ProfileIntent) {
        when (intent) {
            ProfileIntent.LoadInitialData -> loadInitialData()
        }
    }

    private fun loadInitialData() {
    }
}
