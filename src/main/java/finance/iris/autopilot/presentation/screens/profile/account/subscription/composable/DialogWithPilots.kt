/*
 * Renders a dialog body that lists each given portfolio's master pilot with its average
 * performance and trade delay, followed by a primary and a secondary action button. The caller
 * supplies every text and both click callbacks. The composable keeps no state of its own and only
 * forwards button clicks, so acting on or dismissing the dialog is left to the caller.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.textfield.PerformanceNumberDisplay
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Rows follow the list order as given; an empty list leaves only the title, subtitle, spacer and
 * the two buttons.
 */
@Composable
fun DialogWithPilots(
    portfolios: List<MainPortfolio>,
    onClickPrimaryButton: () -> Unit,
    onClickSecondaryButton: () -> Unit,
    primaryButtonTitle: String,
    secondaryButtonTitle: String,
    title: String,
    subTitle: String,
) {
    // The fixed padding is applied first, so the safe-drawing insets are added inside it and the
    // two amounts add up rather than one replacing the other.
    Column(
        modifier = Modifier
            .padding(top = 40.dp, start = 24.dp, end = 24.dp, bottom = 24.dp)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = 10.dp),
            text = title,
            style = APFont.headlineMedium
        )
        Text(
            modifier = Modifier
                .padding(bottom = 24.dp),
            text = subTitle,
            color = APColor.paletteK,
            style = APFont.bodyMedium.copy(fontWeight = FontWeight.Normal)
        )
        // Each portfolio yields one row followed by a divider, so the last row also gets a divider
        // just above the spacer.
        portfolios.forEach { portfolio ->
            val performance = portfolio.averagePerformance?.performance.orEmpty()
            // The master portfolio may be null; the image URL and title then fall back through
            // orEmpty, and the trade delay text below ends up empty.
            val master = portfolio.autopilotMasterPortfolio
            Row(
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.padding_medium)),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CachedImage(
                    imageUrl = master?.profileImageUrl.orEmpty(),
                    modifier = Modifier
                        .clip(AvatarShape(0))
                        .size(32.dp),
                    contentDescription = "Image ${master?.title}"
                )
                // weight(1f) gives the title all width left over after the 32 dp avatar and the
                // performance column, which pushes the numbers to the row's right edge; the 4 dp
                // start padding adds to the 5 dp row spacing.
                Text(
                    text = master?.title.orEmpty(),
                    modifier = Modifier.padding(start = 4.dp).weight(1f),
                    color = Color.Black,
                    style = APFont.bodyMedium.copy(fontWeight = FontWeight.Bold)
                )
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    // Performance is requested as a percentage with zero fraction digits, so only
                    // whole-number values are asked for.
                    PerformanceNumberDisplay(
                        amount = performance,
                        textStyle = APFont.bodyLarge.copy(fontWeight = FontWeight.Medium),
                        currency = "%",
                        fractionDigits = 0,
                        color = Color.Black
                    )
                    // "instant" in any letter case shows "No Delay". Any other value is shown as
                    // is, followed by " delay"; a null value shows nothing.
                    val tradeDelay = if (master?.tradeDelayTime.orEmpty()
                            .equals("instant", ignoreCase = true)
                    ) {
                        "No Delay"
                    } else master?.tradeDelayTime?.let { "$it delay" }.orEmpty()
                    Text(
                        text = tradeDelay,
                        color = APColor.paletteK,
                        style = APFont.labelLarge
                    )
                }
            }
            Divider()
        }

        // Padding on every side of an empty Spacer gives it a size of twice padding_small in each
        // direction, separating the list from the buttons.
        Spacer(
            Modifier.padding(
                dimensionResource(R.dimen.padding_small)
            )
        )
        ThemedButton(
            text = primaryButtonTitle,
            onClick = onClickPrimaryButton,
            style = ButtonStyle.Regular
        )

        // The secondary button sits below the primary one and overrides its container colour with
        // paletteG.
        ThemedButton(
            text = secondaryButtonTitle,
            onClick = onClickSecondaryButton,
            style = ButtonStyle.Secondary,
            containerColor = APColor.paletteG

        )
    }
}
