/*
 * Draws a card from a PortfolioRanking: a header row with a star badge and a close icon, then the
 * main title, subtitle and a call-to-action button. The card keeps no state. Tapping the close
 * icon calls onDismiss and tapping the button calls onPressedButton, so the caller decides what
 * each action does. The caller's modifier comes first in the chain, ahead of the card's own width,
 * clipping, border, background and padding.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.remoteConfig.PortfolioRanking
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.shadow
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

/**
 * Callers must pass a modifier because the parameter has no default. PortfolioRankingModal passes
 * a plain Modifier.
 */
@Composable
fun PortfolioRankingCard(
    portfolioRanking: PortfolioRanking,
    onPressedButton: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier
) {
    // Clip comes before background so the surface colour is cut to the rounded corners. The border
    // uses the same corner radius so its outline follows that shape. Padding comes last, so the
    // content sits inside the border and background and does not change them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.padding_small)))
            .border(
                width = 1.dp,
                color = Color.Black.copy(alpha = 0.05f),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.padding_small))
            )
            .background(APColor.surface)
            .padding(dimensionResource(id = R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top
    ) {
        // Header: star badge on the left, close button on the right
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween
        ) {
            // The shadow modifier comes before clip in the chain, so the clip applies only to the
            // white background and the icon drawn after it, not to the shadow.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .shadow(
                        blurRadius = 16.dp,
                        color = Color.Black.copy(alpha = 0.16f),
                    )
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.padding_small)))
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // The star is decorative and has a null contentDescription, so screen readers skip
                // it. Its size comes from a padding dimension resource, and the icon is centred
                // inside the 40dp box.
                Icon(
                    painter = painterResource(id = R.drawable.ic_stars),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.padding_extra_large)),
                    tint = APColor.accent
                )
            }
            // The order of modifiers matters here. The 6dp padding comes before size and
            // clickable, so the icon takes 24dp of layout, but only the inner 12dp square responds
            // to taps.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(6.dp)
                    .size(12.dp)
                    .clickable { onDismiss() },
                tint = APColor.iconSecondary
            )
        }

        // The vertical gaps below are 16dp from the medium padding resource, then 4dp, then 32dp.
        // They separate the header, the title, the subtitle and the button.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))

        // The title uses the bold small-title style in the primary text colour, then applies
        // reduceLetterSpacingBy with its default argument.
        Text(
            text = portfolioRanking.mainTitle,
            style = APFont.titleSmall.copy(
                color = APColor.textPrimary,
                fontWeight = FontWeight.Bold
            ).reduceLetterSpacingBy()
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = portfolioRanking.mainSubtitle,
            style = APFont.labelSmall.copy(color = APColor.textSecondary)
                .reduceLetterSpacingBy()
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The button passes onPressedButton straight through. The card does not dismiss itself on
        // confirm, so closing it after confirming is the caller's job.
        ThemedButton(
            text = portfolioRanking.ctaTitle,
            onClick = onPressedButton,
            style = ButtonStyle.Regular,
            textStyle = APFont.labelSmall.copy(
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
