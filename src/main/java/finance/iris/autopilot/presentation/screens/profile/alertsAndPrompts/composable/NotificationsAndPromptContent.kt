/*
 * Draws the notifications section of the profile screen without holding any state of its own. It
 * shows a header text and a notifications row, then a section divider. The row's on/off indicator
 * reflects isApprovedPermissionNotification from the delegate state the caller passes in. Tapping
 * the row only calls onRequestNotification, so the indicator changes only when the caller
 * recomposes with a new NotificationDelegateUiState.
 */
package finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.SectionDivider
import finance.iris.autopilot.presentation.screens.delegate.state.NotificationDelegateUiState
import finance.iris.autopilot.presentation.common.profile.TrailingItemType
import finance.iris.autopilot.presentation.common.profile.profileItemView
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun NotificationsAndPromptContent(
    stateNotification: NotificationDelegateUiState,
    onRequestNotification : () -> Unit
) {
    // With fillMaxSize, top arrangement and start alignment, the children stack from the top-left
    // of the available space.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The header is padded by the padding_medium dimension on all sides, and its medium weight
        // sets it apart from the row below.
        Text(
            modifier = Modifier.padding(all = dimensionResource(id = R.dimen.padding_medium)),
            text = stringResource(id = R.string.til_communication),
            style = APFont.bodyMedium.copy(
                color = APColor.paletteN,
                fontWeight = FontWeight.Medium
            )
        )

        // The icon is inset 2dp inside its box; the row is padded on every side.
        profileItemView(
            painter = painterResource(id = R.drawable.icon_notifications),
            iconSize = 2f,
            title = stringResource(id = R.string.notifications),
            trailingType = TrailingItemType.OnOffIndicator(
                isOn = stateNotification.isApprovedPermissionNotification
            ),
            onClick = onRequestNotification,
            isEnabled = true,
            showDivider = true,
        )

        // The section divider comes after the row, which also draws its own divider because
        // showDivider is true.
        SectionDivider()
    }
}
