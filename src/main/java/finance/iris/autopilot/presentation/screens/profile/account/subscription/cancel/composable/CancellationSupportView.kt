/*
 * Shows the cancellation-flow screen that offers contact with support before the subscription is
 * cancelled. It reads the shared view model's state only for its loading flag. The layout places a
 * circular support icon and a title with a description near the top, and a weighted spacer pushes
 * the two buttons to the bottom. The contact-support button sends code 5 and the
 * continue-cancellation button sends code 6 through CancelReasonIntentAction, so the same view
 * model can tell these choices apart from the explore screen's codes 3 and 4.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable

import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.CancelReasonIntentAction
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun CancellationSupportView(viewModel: SubscriptionCancelReasonViewModel) {
    // The state is collected here only for isLoading on the last button; this screen's texts come
    // from string resources, not from state.
    val state by viewModel.state.collectAsState()

    // The padding calls stack: the first sets large left and right padding and the second adds
    // medium bottom padding, so the buttons never touch the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(R.dimen.padding_large))
            .padding(bottom = dimensionResource(R.dimen.padding_medium)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(40.dp))

        // Circular container holding the support icon
        Box(
            modifier = Modifier
                .size(96.dp)
                .clip(CircleShape)
                .border(2.dp, APColor.accent.copy(alpha = 0.08f), CircleShape)
                .background(APColor.accentBackground, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The 52dp icon sits centred in the 96dp circle through the Box's contentAlignment,
            // which leaves 22dp of tinted background on each side.
            Icon(
                painter = painterResource(id = R.drawable.ic_support),
                contentDescription = "Support",
                modifier = Modifier.size(52.dp),
                tint = APColor.accent,
            )
        }

        Spacer(Modifier.height(40.dp))

        // The inner Column groups the title and description so that spacedBy puts exactly 16dp
        // between them, separate from the 40dp spacers around the group.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.til_cancellation_support),
                style = APFont.subheading.copy(fontWeight = FontWeight.Bold, textAlign = TextAlign.Center),
            )

            // The colour is passed as the Text parameter instead of inside the style copy; the
            // explicit parameter takes precedence over any colour the style carries.
            Text(
                text = stringResource(R.string.desc_cancellation_support),
                style = APFont.bodyMedium.copy(fontWeight = FontWeight.Medium, textAlign = TextAlign.Center),
                color = APColor.mutedText
            )
        }

        // This weighted spacer only works because the outer Column fills the screen; without
        // fillMaxSize it would get no extra height and the buttons would move up under the text.
        Spacer(Modifier.weight(1f))

        ThemedButton(
            text = stringResource(R.string.lbl_contact_support),
            onClick = CancelReasonIntentAction(viewModel, 5),
            style = ButtonStyle.Regular,
            textStyle = APFont.bodyXLarge.copy(fontWeight = FontWeight.Normal),
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))

        // Only this second button reflects state.isLoading, so pressing it can show progress while
        // the contact button stays unchanged.
        ThemedButton(
            text = stringResource(R.string.lbl_continue_with_cancellation),
            onClick = CancelReasonIntentAction(viewModel, 6),
            style = ButtonStyle.Regular,
            containerColor = APColor.secondaryButtonBackground,
            disabledContainerColor = APColor.secondaryButtonBackground,
            textStyle = APFont.bodyXLarge.copy(color = APColor.secondaryButtonText, fontWeight = FontWeight.Normal),
            isLoading = state.isLoading,
        )
    }

}
