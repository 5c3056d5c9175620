/*
 * Renders the text block under the order-animation carousel, picking its content by the
 * confirm-flow action. For INITIATE_PILOT it derives a total profit from the current step, whether
 * a single asset or a multi-asset step. The sign of that total picks an accent colour, a
 * profit/loss label and a tinted amount badge. Every other action shows the plain title and
 * subtitle instead, the same pair CarouselHeaderContent shows only for INITIATE_PILOT.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The caller's modifier is applied to each of the three INITIATE_PILOT texts, each chain starting
 * from it anew; the else branch ignores both modifier and step and builds fresh modifiers.
 */
@Composable
fun ColumnScope.CarouselFooterContent(
    step: OrderAnimationStep,
    title: String?,
    subtitle: String?,
    typeConfirmAction: TypeConfirmFlowAction,
    modifier: Modifier
) {
    when (typeConfirmAction) {
        TypeConfirmFlowAction.INITIATE_PILOT -> {
            // A step that is neither type gives null from both safe casts, so totalProfit ends up
            // null; a SingleAsset whose profit is null also falls through the elvis to the null
            // multiAsset and gives null.
            val singleAsset = step as? OrderAnimationStep.Carousel.SingleAsset
            val multiAsset = step as? OrderAnimationStep.Carousel.MultiAsset

            // Total profit: the single asset's value, or the sum over all items of a multi-asset step.
            val totalProfit = singleAsset?.profit
                ?: multiAsset?.assets?.sumOf { it.profit.orEmpty() }
            // profitOrZero only drives the sign-based choices. The amount still reads totalProfit, so a
            // missing total shows no text rather than a formatted zero.
            val profitOrZero = totalProfit.orEmpty()

            // Example: multi-asset profits 120 and -30 sum to 90, giving the positive accent and
            // "TOTAL PROFIT"; a null or zero total gives the neutral accent and an empty label.
            val accent = when {
                profitOrZero > 0 -> APColor.positive
                profitOrZero < 0 -> APColor.negative
                else -> APColor.neutral
            }
            val amount = totalProfit?.let { it.localizedCurrencyString() }.orEmpty()
            val pnlLabel = when {
                profitOrZero > 0 -> "TOTAL PROFIT"
                profitOrZero < 0 -> "TOTAL LOSS"
                else -> ""
            }
            // With no amount the badge background is transparent, so no empty tinted box is drawn;
            // otherwise it is the accent at 10% alpha, and the padding after background keeps the
            // text inset inside the tint.
            Text(
                text = amount,
                modifier = modifier
                    .padding(top = dimensionResource(R.dimen.padding_extra_big))
                    .background(
                        if (amount.isEmpty()) Color.Transparent
                        else accent.copy(alpha = 0.1f),
                        shape = RectangleShape
                    )
                    .padding(
                        horizontal = dimensionResource(R.dimen.padding_small),
                        vertical = 4.dp
                    ),
                color = accent,
                fontWeight = FontWeight.Bold,
                style = APFont.headlineSmall,
            )
            Spacer(Modifier.size(4.dp))
            Text(
                text = pnlLabel,
                modifier = modifier
                    .fillMaxWidth(),
                color = APColor.textPrimary,
                textAlign = TextAlign.Center,
                style = APFont.bodyMedium.copy(
                    fontWeight = FontWeight.W200
                ),
            )
            Spacer(Modifier.size(4.dp))
            // The estimate note appears only for a single asset with a profit; multi-asset totals
            // never get it.
            Text(
                text = if (singleAsset?.profit != null) "*estimated" else "",
                modifier = modifier
                    .fillMaxWidth(),
                color = APColor.textPrimary.copy(0.5f),
                textAlign = TextAlign.Center,
                style = APFont.bodyMedium.copy(
                    fontWeight = FontWeight.W200
                ),
            )
        }

        else -> {
            // Non-pilot actions show the title above in regular weight and the subtitle below in
            // bold white headline style; null strings render as empty text.
            Text(
                text = title.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.padding_extra_big),
                        bottom = dimensionResource(R.dimen.padding_tiny)
                    ),
                color = APColor.textPrimary,
                textAlign = TextAlign.Center,
                style = APFont.bodyMedium.copy(
                    fontWeight = FontWeight.Normal
                ),
            )
            Text(
                text = subtitle.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = APFont.headlineSmall.copy(
                    fontWeight = FontWeight.Bold
                ),
            )
        }
    }
}
