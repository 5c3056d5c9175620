/*
 * Draws the older cancellation survey: a header, one radio-style row per OldUserCancelReason and a
 * bottom block with a note and the cancel button. The view model's state flow is the only source
 * of truth. A tapped row sends a SelectReason intent carrying the enum constant's name, and the
 * next emitted state marks that row selected and enables the button. TypeCancellationContent
 * receives the same state, the selection converted back to an enum value, and the view model's
 * intent handler.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable

import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.intent.SubscriptionCancelUiIntent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.CancelReasonIntentAction
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.LeavingFeedbackHeader
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.RadioButtonIcon
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.OldUserCancelReason
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.typeCancellationState.TypeCancellationContent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
internal fun OldSurveyContent(viewModel: SubscriptionCancelReasonViewModel) {
    // Recollected on every emission, so selection and button enablement both follow the view
    // model's current state.
    val state by viewModel.state.collectAsState()
    val resources = LocalResources.current
    // The selection is stored as the enum constant's name string; a null selection is looked up as
    // empty text rather than skipped.
    val currentReason = OldUserCancelReason.fromValue(state.currentReasonTypeCancellation ?: "")
    // Emitted before the Box in the same parent, so it is composed alongside the survey rather
    // than replacing it.
    TypeCancellationContent(currentReason, viewModel::onProceedIntent, state)
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // SpaceBetween keeps the survey block at the top and the note and button block at the
        // bottom of the full height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val header = stringResource(R.string.til_old_leaving_feedback_title)
                val description = stringResource(R.string.desc_old_leaving_feedback_description)
                LeavingFeedbackHeader(title = header, description = description)
                Spacer(modifier = Modifier.height(height = 24.dp))
                // Rows appear in the enum's declaration order, so reordering the constants
                // reorders the survey.
                OldUserCancelReason.entries.forEach {
                    // The when has no else branch, so adding an OldUserCancelReason constant will
                    // not compile until it gets a label here.
                    val text = when (it) {
                        OldUserCancelReason.HIGH_PRICE -> resources.getString(R.string.lbl_old_cancellation_taking_time)
                        OldUserCancelReason.PERFORMANCE_COMPARISON ->
                            resources.getString(R.string.lbl_old_cancellation_performance)

                        OldUserCancelReason.BUGS_TECH_ISSUES -> resources.getString(R.string.lbl_old_cancellation_bugs)
                        OldUserCancelReason.LIMITED_STRATEGIES -> resources.getString(R.string.lbl_old_cancellation_expensive)
                        OldUserCancelReason.OTHER -> resources.getString(R.string.other_reason)
                    }
                    // The whole row is the tap target and shows no ripple because indication is
                    // null; the radio icon itself handles no clicks.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = MutableInteractionSource(),
                                indication = null
                            ) { viewModel.onProceedIntent(SubscriptionCancelUiIntent.SelectReason(it.name)) }
                            .padding(top = 8.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Exact string match with the constant's name: with a null selection no
                        // row is marked, and tapping HIGH_PRICE marks only that row.
                        val isSelected = state.currentReasonTypeCancellation == it.name
                        RadioButtonIcon(isSelected)
                        Text(
                            text = text,
                            color = Color.Black,
                            style = APFont.bodyMedium.copy(
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                }
            }

            Column(
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_medium)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.desc_subscription_cancel_reason),
                    style = APFont.bodySmall,
                    color = APColor.paletteM
                )

                // Disabled until some reason has been selected, since the state starts without a
                // selection only while currentReasonTypeCancellation is null.
                ThemedButton(
                    text = stringResource(R.string.lbl_cancel_subscription),
                    onClick = CancelReasonIntentAction(viewModel, 7),
                    style = ButtonStyle.Regular,
                    enabled = state.currentReasonTypeCancellation != null,
                    textStyle = APFont.bodyXLarge.copy(fontWeight = FontWeight.Medium)
                )
            }
        }
    }
}
