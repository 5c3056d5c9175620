/*
 * Supplies the content lambda for a Boolean-keyed AnimatedContent above the amount keyboard. When
 * showSuggestions is true it shows up to three tappable amount pills, and when it is false it
 * shows a full-width Review button. Each pill's text colour comes from the suggestion's
 * buying-power and risk-limit flags. A tap hands that suggestion to onSuggestionSelected.
 */
package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.AdaptiveText
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.allocation.common.AmountCalculator
import finance.iris.autopilot.presentation.theme.APColor

class SuggestionsRowLambda(
    val onReview: () -> Unit,
    val reviewEnabled: Boolean,
    val reviewFlag: Boolean,
    val suggestions: List<AmountCalculator.AllocationSuggestion>,
    val configuration: KeyboardConfiguration,
    val onSuggestionSelected: (AmountCalculator.AllocationSuggestion) -> Unit,
) :
    @Composable
    (
    AnimatedContentScope,
    Boolean,
) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        showSuggestions: Boolean,
    ) {
        // AnimatedContent passes its current target state in as showSuggestions, so toggling that
        // state animates between the pills and the Review button.
        if (showSuggestions) {
            // Budget suggestions row
            Row(
                modifier =
                    Modifier
                        .testTag("SuggestionsRow")
                        .fillMaxSize(1f)
                        .padding(horizontal = 24.dp),
                horizontalArrangement =
                    Arrangement
                        .spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Show up to 3 suggestion pills
                suggestions.take(3).forEach { suggestion ->
                    val textColor =
                        when {
                            // Buying power is checked first. A suggestion outside both limits
                            // therefore shows the secondary colour, not the warning colour.
                            !suggestion.isWithinBuyingPower -> {
                                APColor.textSecondary
                            }
                            // This case is reached only for a suggestion within buying power that
                            // breaks the risk limit. It shows the warning colour at 80 percent
                            // alpha.
                            !suggestion.isWithinRiskLimit -> {
                                APColor.warning.copy(alpha = 0.8f)
                            }
                            else -> {
                                // A suggestion within both limits keeps the configured suggestion
                                // text colour.
                                configuration.suggestionTextStyle.color
                            }
                        }

                    // The first $ in the text is a literal dollar sign and the second starts the
                    // template, so an amount of 50 shows "$50". Each pill has weight 1, so three
                    // pills split the row evenly, and one or two pills take larger shares.
                    AdaptiveText(
                        text = "$${suggestion.amount}",
                        style =
                            configuration.suggestionTextStyle.copy(
                                color = textColor,
                            ),
                        modifier =
                            Modifier
                                .weight(1f)
                                .clip(CircleShape)
                                .border(
                                    width = 1.dp,
                                    color = configuration.suggestionBorderColor,
                                    shape = CircleShape,
                                ).background(
                                    color = configuration.suggestionColor,
                                    shape = CircleShape,
                                ).clickable { onSuggestionSelected(suggestion) }
                                .padding(vertical = 13.dp),
                        maxLines = 1,
                    )
                }
            }
        } else {
            // The Review button's enabled state comes from reviewEnabled, and its clicks go
            // straight to onReview.
            ThemedButton(
                text = stringResource(id = R.string.review),
                onClick = onReview,
                enabled = reviewEnabled,
                style = ButtonStyle.KeyboardAccessory,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag("ReviewButton"),
                containerColor = Color.White,
                contentColor = APColor.accent,
            )
        }
    }
}
