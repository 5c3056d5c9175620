/*
 * Draws one pill-shaped, tappable label for a performance span. Two flags set the colours. A
 * selected pill is filled with the accent colour and has white text. An unselected pill is white,
 * with accent text when enabled and muted text when disabled. Taps reach onTapped only while
 * isEnabled is true.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.toShortLabel

@Composable
fun SpanCapsule(
    span: MainPortfolio.PortfolioPerformanceSpan,
    isSelected: Boolean,
    onTapped: () -> Unit,
    isEnabled: Boolean
) {
    val capsuleColor =
        if (isSelected) {
            APColor.accent
        } else {
            Color.White
        }

    // Selection takes priority over enablement: a selected but disabled capsule still shows white
    // text, so only the unselected case reflects isEnabled.
    val textColor =
        if (isSelected) {
            Color.White
        } else {
            if (isEnabled) {
                APColor.accent
            } else {
                APColor.muted
            }
        }

    val textStyle =
        APFont.subtitle
            .copy(fontWeight = FontWeight.Bold)

    // Indication is null, so taps show no ripple. The interaction source is remembered so the same
    // instance is kept across recompositions.
    Box(
        modifier =
            Modifier
                .clip(RoundedCornerShape(50))
                .background(capsuleColor)
                .border(
                    1.dp,
                    if (isSelected) {
                        APColor.accent
                    } else {
                        // When unselected the 1 dp border is transparent, so only a selected pill
                        // shows an accent outline, which matches its fill.
                        Color.Transparent
                    },
                    RoundedCornerShape(50)
                ).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    enabled = isEnabled,
                    indication = null,
                    onClick = onTapped
                ),
        contentAlignment = Alignment.Center
    ) {
        // The text comes from toShortLabel on the span, with 12 dp of padding on each side and 4
        // dp above and below inside the pill.
        Text(
            text = span.toShortLabel(),
            style = textStyle,
            color = textColor,
            modifier =
                Modifier.padding(
                    horizontal = 12.dp,
                    vertical = 4.dp
                )
        )
    }
}
