/*
 * Renders a notification-permission prompt as a composable that takes a ColumnScope. It shows a
 * close icon, a title containing the app name, a description, a sample notification card, an allow
 * button and a skip link. The close icon calls the onDismiss callback. The allow button and the
 * skip link each send a NotificationUiIntent to the view model.
 */
package finance.iris.autopilot.presentation.screens.notification.pilotModal

import finance.iris.autopilot.presentation.screens.notification.intent.NotificationUiIntent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.notification.composable.CardNotificationContent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

class NotificationPermissionPilotSheetContent(
    private val appName: String,
    private val viewModel: NotificationPermissionPilotViewModel,
    private val onDismiss: () -> Unit,
    ) : @Composable (ColumnScope) -> Unit

{
    @Composable
    override fun invoke(scope: ColumnScope) {
        // spacedBy inserts the medium gap between every pair of children, spacers included. So
        // with text, a 0.dp spacer and the card, the card sits two medium gaps below the
        // description.
        Column(modifier = Modifier.padding(dimensionResource(id = R.dimen.padding_large)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_medium)), horizontalAlignment = Alignment.CenterHorizontally) {
            // A full-width box aligned TopStart keeps the close button at the start edge, instead
            // of centred by the column's CenterHorizontally.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The close button only invokes onDismiss and sends no intent to the view model.
                IconButton(onClick = onDismiss) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = stringResource(id = R.string.close_web_view),
                        modifier = Modifier.size(24.dp),
                        tint = APColor.paletteI
                    )
                }
            }
            
            // appName fills the format argument of the title string.
            Text(
                text = stringResource(id = R.string.til_notification_pilot_prompt_option_b, appName),
                textAlign = TextAlign.Center,
                style = APFont.headlineSmall.copy(
                    color = Color.Black,
                    fontWeight = FontWeight.Bold
                )
            )

            // Limiting the description to 80% of the width narrows its centred lines.
            Text(
                text = stringResource(id = R.string.desc_notification_pilot_prompt_option_b),
                textAlign = TextAlign.Center,
                style = APFont.titleSmall.copy(
                    color = Color.Black,
                    fontWeight = FontWeight.Normal
                ),
                modifier = Modifier.fillMaxWidth(0.8f)
            )

            // A zero-height spacer still counts as a child, so it adds one extra medium gap from
            // spacedBy.
            Spacer(modifier = Modifier.height(0.dp))

            CardNotificationContent()

            // Together with spacedBy, the gap between the card and the button becomes medium +
            // 22.dp + medium.
            Spacer(modifier = Modifier.height(22.dp))
            ThemedButton(
                text = stringResource(id = R.string.lbl_allow_notifications),
                onClick = ::onAllowClick,
                style = ButtonStyle.Regular,
                modifier = Modifier.testTag("allowNotification"),
                containerColor = Color.Black,
                contentColor = Color.White,
                textStyle = APFont.bodyMedium.copy(
                    fontWeight = FontWeight.Medium
                )
            )

            // The text's own align(Center) overrides the box's TopStart, so the skip label is
            // centred across the full width.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Only the text bounds are clickable, not the surrounding box.
                Text(
                    text = stringResource(id = R.string.lbl_skip_for_now),
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .testTag("skipNotification")
                        .clickable(onClick = ::onSkipClick),
                    style = APFont.bodyMedium.copy(
                        color = APColor.paletteG,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }

    }

    // Neither this handler nor onSkipClick calls onDismiss; each only forwards its intent through
    // onProceedIntent.
    private fun onAllowClick(){
        viewModel.onProceedIntent(NotificationUiIntent.PressedAllowNotification)
    }

    private fun onSkipClick(){
        viewModel.onProceedIntent(NotificationUiIntent.PressedSkipNow)
    }
}
