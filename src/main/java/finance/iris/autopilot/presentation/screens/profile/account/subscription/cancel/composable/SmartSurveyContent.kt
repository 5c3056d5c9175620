/*
 * Renders the subscription-cancellation survey: a header, a scrolling list with one radio row per
 * UserCancelReason, and a pinned bottom button. Screen state comes in from the view model's state
 * and reason flows, collected as Compose state. User actions go back out as
 * SubscriptionCancelUiIntent values sent through onProceedIntent: tapping a row sends SelectReason
 * with the enum name, and typing sends UpdateReason. The button stays disabled and faded until the
 * state holds a selected reason, so the flow cannot continue without a choice.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.RadioButtonWithTextFieldContent
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.CancelReasonIntentAction
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.LeavingFeedbackHeader
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.intent.SubscriptionCancelUiIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.UserCancelReason
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
internal fun SmartSurveyContent(viewModel: SubscriptionCancelReasonViewModel) {
    // Rows appear in enum declaration order, so reordering UserCancelReason entries reorders the
    // survey.
    val options = UserCancelReason.entries.toList()
    // currentReasonTypeCancellation is null until a row is tapped. It drives both the highlighted
    // row and whether the button is enabled.
    val uiState by viewModel.state.collectAsState()
    // A single free-text value shared by every row, not one per reason. Switching between the two
    // text-field reasons shows the same text under the newly selected row.
    val reason by viewModel.reason.collectAsState()
    // Captured during composition because the formatDescription lambda is not composable, so it
    // cannot call stringResource.
    val resources = LocalResources.current

    // Animates between 1 and 0.4. When the first reason is selected, the target jumps from 0.4 to
    // 1. The low-stiffness, medium-bouncy spring then eases in slowly with a slight bounce,
    // instead of the button snapping to full opacity.
    val buttonAlpha by animateFloatAsState(
        targetValue = if (uiState.currentReasonTypeCancellation != null) 1f else 0.4f,
        label = "button_alpha",
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow,
        ),
    )

    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {

        // The 24dp horizontal padding applies to the header, the list and the button column alike.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
        ) {
            LeavingFeedbackHeader()

            Spacer(
                modifier = Modifier
                    .height(40.dp),
            )

            // weight(1f) gives the list only the height left after the header, the spacer and the
            // bottom column. This keeps the button on screen however many rows there are, with the
            // list scrolling instead.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                // Keying by enum name lets animateItem track each row's identity. Each row's click
                // sends SelectReason(option.name), so the selection is stored as a name string
                // rather than the enum value.
                items(options, key = { it.name }) { option ->

                    RadioButtonWithTextFieldContent(
                        item = option,
                        currentItemSelected = uiState.currentReasonTypeCancellation.orEmpty(),
                        textItem = reason,
                        formatName = { it.name },
                        formatDescription = {
                            when (it) {
                                // This when has no else branch, so adding a UserCancelReason entry
                                // will not compile until a label is mapped here.
                                UserCancelReason.EXPENSIVE -> resources.getString(R.string.lbl_cancellation_expensive)
                                UserCancelReason.TECH_ISSUE -> resources.getString(R.string.lbl_cancellation_technical_issues)
                                UserCancelReason.SERVICE_DIFFERENCE -> resources.getString(R.string.lbl_cancellation_difference_service)
                                UserCancelReason.PERFORMANCE -> resources.getString(R.string.lbl_cancellation_performance)
                                UserCancelReason.BROKERAGE_ISSUE -> resources.getString(R.string.lbl_cancellation_brokerage_issues)
                                UserCancelReason.OTHER -> resources.getString(R.string.other_reason)
                            }
                        },
                        formatHint = {
                            when (it) {
                                // Only SERVICE_DIFFERENCE and OTHER get a hint, the same two for
                                // which shouldShowTextField is true. Keep these two lists in step.
                                // The hint strings are inline literals, unlike the labels, which
                                // come from string resources.
                                UserCancelReason.SERVICE_DIFFERENCE -> "Which service are you switching to?"
                                UserCancelReason.OTHER -> "Can you tell us more?"
                                else -> null
                            }
                        },
                        shouldShowTextField = {
                            it == UserCancelReason.SERVICE_DIFFERENCE || it == UserCancelReason.OTHER
                        },
                        updateTextItem = { viewModel.onProceedIntent(SubscriptionCancelUiIntent.UpdateReason(it)) },
                        modifier = Modifier
                            .animateItem(
                                fadeInSpec = spring(
                                    stiffness = Spring.StiffnessMedium,
                                    dampingRatio = Spring.DampingRatioMediumBouncy,
                                ),
                                placementSpec = spring(
                                    stiffness = Spring.StiffnessMedium,
                                    dampingRatio = Spring.DampingRatioNoBouncy,
                                ),
                                fadeOutSpec = tween(300),
                            )
                            .clickableIf(
                                { viewModel.onProceedIntent(SubscriptionCancelUiIntent.SelectReason(option.name)) },
                                true,
                            ),
                    )

                }
            }

            // Sits below the weighted list, so it is always laid out at the bottom of the screen,
            // with medium padding between its children and below them.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.padding_medium)),
            ) {
                // Draws a white-to-transparent gradient, shifted 12dp up so it overlaps the bottom
                // edge of the list. Rows scrolling toward the button fade out instead of ending at
                // a hard line.
                BoxAlphaGradientView(
                    modifier = Modifier
                        .offset(
                            y = -12.dp,
                        ),
                    startColor = (Color.White).value,
                    endColor = (Color.White).copy(alpha = 0f).value,
                    heightOfShadow = 12f,
                    isReverse = true,
                )

                // enabled and the animated alpha both come from the same null check, so a disabled
                // button always appears faded. The click handler is built by
                // CancelReasonIntentAction from the view model.
                ThemedButton(
                    text = stringResource(R.string.lbl_continue_with_cancellation),
                    modifier = Modifier
                        .alpha(buttonAlpha),
                    style = ButtonStyle.Regular,
                    enabled = uiState.currentReasonTypeCancellation != null,
                    border = BorderStroke(1.dp, APColor.buttonBackground),
                    containerColor = APColor.buttonBackground,
                    textStyle = APFont.bodyXLarge.copy(
                        color = APColor.buttonText,
                        fontWeight = FontWeight.Normal,
                    ),
                    onClick = CancelReasonIntentAction(
                        viewModel,
                        8,
                    ),
                )
            }
        }
    }
}
