/*
 * Bundles the profile screen's navigator, click callbacks, view model and observable state holders
 * into one object that is called as a composable. On each call it reads the current values and
 * hands them to ProfileContent.
 */
package finance.iris.autopilot.presentation.screens.profile.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.screens.profile.journey.entity.UserJourneyState
import finance.iris.autopilot.presentation.screens.profile.profile.state.ProfileUiState

import kotlin.jvm.internal.Ref

/**
 * State holders are passed in rather than plain values so that their reads happen inside invoke,
 * within the composition that renders ProfileContent.
 */
class ProfileViewContent(
    private val navigator: NavigatorInterface,
    private val onAccountInfoClick: () -> Unit,
    private val onAlertsAndPromptsClick: () -> Unit,
    private val onRecurringInvestmentsClick: () -> Unit,
    private val onFriendsClick: () -> Unit,
    private val onFaqClick: () -> Unit,
    private val onContactSupportClick: () -> Unit,
    private val onBlacklistClick: () -> Unit,
    private val profileViewModel: ProfileViewModel,
    private val unreadCountRef: Ref.ObjectRef<MutableIntState>,
    private val uiState: State<ProfileUiState>,
    private val journeyState: State<UserJourneyState>,
    private val displayNameState: State<String>,
) {

    @Composable
    operator fun invoke() {

        // Reading `.value` on the MutableState holders subscribes this composition, so changes to
        // them recompose it. `unreadCountRef.element` is a plain field: replacing it is not observed
        // and is picked up only on the next recomposition.
        ProfileContent(
            state = uiState.value,
            journeyState = journeyState.value,
            displayName = displayNameState.value,
            navigateTo = navigator::navigateTo,
            onAccountInfoClick = onAccountInfoClick,
            onAlertsAndPromptsClick = onAlertsAndPromptsClick,
            onRecurringInvestmentsClick = onRecurringInvestmentsClick,
            onFriendsClick = onFriendsClick,
            onFaqClick = onFaqClick,
            onContactSupportClick = onContactSupportClick,
            onBlacklistClick = onBlacklistClick,
            viewModel = profileViewModel,
            unreadCount = unreadCountRef.element
        )
    }
}
