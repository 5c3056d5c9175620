/*
 * Lays out the profile tab as one scrolling column of rows and leaves every action to callbacks.
 * The forms row is the exception and navigates itself through navigateTo. Whether the FAQ, support
 * and disclosure rows appear is decided from ProfileUiState on each composition. The journey
 * prompt and the journey bottom sheet both read from the same ProfileViewModel. Plain arrow rows
 * go through ProfileRow, so they share one look.
 */
package finance.iris.autopilot.presentation.screens.profile.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation3.runtime.NavKey

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.common.profile.TrailingItemType
import finance.iris.autopilot.presentation.common.profile.profileItemView
import finance.iris.autopilot.presentation.navigation.route.DocumentAndPoliciesRoute
import finance.iris.autopilot.presentation.screens.profile.journey.composable.JourneyBottomSheet
import finance.iris.autopilot.presentation.screens.profile.journey.entity.UserJourneyState
import finance.iris.autopilot.presentation.screens.profile.profile.composable.ProfilePromptContent
import finance.iris.autopilot.presentation.screens.profile.profile.state.ProfileUiState
import finance.iris.autopilot.presentation.screens.profile.profile.support.SupportButton
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The profile tab: the user's name, the journey prompt, then one row per section. The FAQ, chat
 * and disclosure rows follow the remote config flags of [state]; [unreadCount] holds the unread
 * support conversations shown on the chat row.
 */
@Composable
fun ProfileContent(
    state: ProfileUiState,
    journeyState: UserJourneyState,
    displayName: String,
    navigateTo: (NavKey) -> Unit,
    onAccountInfoClick: () -> Unit,
    onAlertsAndPromptsClick: () -> Unit,
    onRecurringInvestmentsClick: () -> Unit,
    onFriendsClick: () -> Unit,
    onFaqClick: () -> Unit,
    onContactSupportClick: () -> Unit,
    onBlacklistClick: () -> Unit,
    viewModel: ProfileViewModel,
    unreadCount: MutableIntState,
) {
    // The column scrolls with its own remembered scroll state, so the lower rows stay reachable on
    // short screens.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(
            text = displayName,
            color = Color.White,
            style = APFont.titleLarge,
            modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)),
        )
        // The journey prompt sits between the name and the first row and is driven by journeyState
        // and the view model.
        ProfilePromptContent(journeyState, viewModel)
        ProfileRow(stringResource(R.string.account_info), onAccountInfoClick)
        ProfileRow(stringResource(R.string.lbl_alert_and_prompts), onAlertsAndPromptsClick)
        ProfileRow(stringResource(R.string.recurring_investments), onRecurringInvestmentsClick)
        ProfileRow(stringResource(R.string.friends), onFriendsClick)
        if (state.isFaqsEnabled) {
            ProfileRow(stringResource(R.string.faq), onFaqClick)
        }
        // isSupportChatEnabled mirrors the Intercom flag. With Intercom on, the row calls
        // onContactSupportClick; otherwise SupportButton supplies the click handler.
        if (state.isSupportChatEnabled) {
            // The unread count shows only while there are unread conversations.
            val unread = unreadCount.intValue
            // This row is built directly rather than through ProfileRow because its trailing slot
            // changes. With unread equal to 3 it shows the text 3 in place of the arrow; with 0 it
            // shows the usual arrow.
            profileItemView(
                painter = null,
                title = stringResource(R.string.lbl_contact_support),
                trailingType = if (unread > 0) TrailingItemType.Custom { Text(unread.toString(), color = Color.White) } else TrailingItemType.IosArrow,
                onClick = onContactSupportClick,
                isEnabled = true,
                showDivider = true,
            )
        } else {
            // SupportButton gets the analytics screen name and hands its own onClick to the slot.
            // The slot draws the same arrow row, so both branches look alike.
            SupportButton(ScreenNamesAnalytics.ProfileView) { onClick ->
                ProfileRow(stringResource(R.string.lbl_contact_support), onClick)
            }
        }
        ProfileRow(stringResource(R.string.lbl_blacklisted), onBlacklistClick)
        if (state.disclaimerOnSettingsEnabled) {
            ProfileRow(stringResource(R.string.lbl_forms_disclosures)) { navigateTo(DocumentAndPoliciesRoute) }
        }
    }
    // The sheet is placed after the Column rather than inside it, so it is not part of the
    // scrolling content.
    JourneyBottomSheet(viewModel)
}

/**
 * One arrow row with a divider and no icon; the plain rows of the profile list use it so they stay
 * uniform.
 */
@Composable
private fun ProfileRow(title: String, onClick: () -> Unit) {
    profileItemView(
        painter = null,
        title = title,
        trailingType = TrailingItemType.IosArrow,
        onClick = onClick,
        isEnabled = true,
        showDivider = true,
    )
}
