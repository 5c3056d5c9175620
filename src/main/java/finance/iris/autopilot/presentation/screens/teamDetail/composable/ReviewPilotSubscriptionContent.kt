/*
 * Renders a subscription chooser: a bold heading above two side-by-side cards, one for a product's
 * monthly price and one for its annual price. ReviewPilotSubscriptionOptions works out each card's
 * title, price subtitle and optional fee description from the Product and passes them to
 * SubscriptionPriceRow, which draws one bordered card. Tapping a card sends that price's id
 * through onPriceSelected. While product is null, both cards are disabled and their titles are
 * empty, and an empty title makes SubscriptionPriceRow show shimmer placeholders.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.percentageString
import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval
import finance.iris.autopilot.domain.base.models.pricing.Product
import finance.iris.autopilot.domain.base.models.pricing.ProductUsageType
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * When roundUnitAmount is set, each price is rounded to the nearest whole number before
 * formatting. For example, 12.49 becomes 12.0 and 12.5 becomes 13.0, which is then formatted with
 * localizedCurrencyString(0). If onPriceSelected is null, taps do nothing.
 */
@Composable
fun ReviewPilotSubscriptionOptions(
    product: Product?,
    modifier: Modifier,
    onPriceSelected: ((String) -> Unit)?,
    roundUnitAmount: Boolean,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.subscription),
                style = APFont.bodyMedium,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
            )
        }

        Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_medium)))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The title is the price's displayInterval in lowercase, such as "monthly". It falls
            // back to empty when the product, its month price or the displayInterval is missing.
            // That empty title is what turns on the card's shimmer.
            val monthTitle = product?.getMonthPrice()?.let { price ->
                price.displayInterval?.lowercase()
            }.orEmpty()
            // The amount string falls back to empty when the product, its month price or
            // unitAmount is missing, so the subtitle can still be formatted while data loads.
            val monthAmount = product?.getMonthPrice()?.unitAmount?.let { amount ->
                if (roundUnitAmount) amount.roundToInt().toDouble().localizedCurrencyString(0) else amount.localizedCurrencyString()
            }.orEmpty()
            // The interval is read only to decide whether the title keeps its "ly" when it is put
            // into the subtitle.
            val monthInterval = product?.getMonthPrice()?.interval
            // Each card gets weight(1f), so the two cards share the row's width equally. Passing a
            // null indication means taps show no ripple. The click handler calls getMonthPrice
            // again and falls back to orEmpty when no id exists. Note that replace removes every
            // "ly" in the title, not only a trailing one: "monthly" becomes "month" and "annually"
            // becomes "annual". A description is built only for hybrid products, using the METERED
            // price's annualAUMFeePercent. Non-hybrid products pass null, which hides the fee
            // lines.
            SubscriptionPriceRow(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        enabled = product != null,
                        onClick = {
                            onPriceSelected?.invoke(product?.getMonthPrice()?.id.orEmpty())
                        },
                    ),
                title = monthTitle,
                subtitle = stringResource(
                    R.string.subscription_time,
                    monthAmount,
                    // Drop the "ly" of adverbs such as "monthly"; "daily" is kept as it is
                    if (monthInterval == RecurringInterval.DAY) monthTitle else monthTitle.replace(
                        "ly",
                        "",
                    ),
                ),
                description = if (product?.isHybrid == true) stringResource(
                    R.string.lbl_percentage_and_aum_fee,
                    product.getMonthPrice(usageType = ProductUsageType.METERED)?.annualAUMFeePercent
                        ?.percentageString().orEmpty(),
                ) else null,
            )

            // This mirrors the monthly card using getAnnualPrice, with the same empty fallbacks.
            // Each value calls the getter separately instead of reusing one result.
            val yearTitle = product?.getAnnualPrice()?.let { price ->
                price.displayInterval?.lowercase()
            }.orEmpty()
            val yearAmount = product?.getAnnualPrice()?.unitAmount?.let { amount ->
                if (roundUnitAmount) amount.roundToInt().toDouble().localizedCurrencyString(0) else amount.localizedCurrencyString()
            }.orEmpty()
            val yearInterval = product?.getAnnualPrice()?.interval
            SubscriptionPriceRow(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        enabled = product != null,
                        onClick = {
                            onPriceSelected?.invoke(product?.getAnnualPrice()?.id.orEmpty())
                        },
                    ),
                title = yearTitle,
                subtitle = stringResource(
                    R.string.subscription_time,
                    yearAmount,
                    if (yearInterval == RecurringInterval.DAY) yearTitle else yearTitle.replace(
                        "ly",
                        "",
                    ),
                ),
                description = if (product?.isHybrid == true) stringResource(
                    R.string.lbl_percentage_and_aum_fee,
                    product.getAnnualPrice(usageType = ProductUsageType.METERED)?.annualAUMFeePercent
                        ?.percentageString().orEmpty(),
                ) else null,
            )
        }
    }
}

/**
 * An empty title turns on both shimmers, the title's and the subtitle's. Whether description has
 * text decides between two layouts. With text, the card shows the "plus AUM fee" label, a 4dp gap
 * and the description. Without it, a 6dp spacer sits between the title and the subtitle.
 */
@Composable
fun SubscriptionPriceRow(
    modifier: Modifier,
    title: String,
    subtitle: String,
    description: String?,
) {
    // The border is applied before the padding, so it sits on the card's outer edge and the 12
    // padding falls inside it. Swapping the two would draw the border inside the padding.
    Column(
        modifier = modifier
            .border(1.dp, APColor.border, RectangleShape)
            .padding(dimensionResource(R.dimen.padding_12)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The shimmer is keyed to the title being empty, so it stays on until the product's
            // displayInterval arrives.
            ShimmerContent(
                enabled = title.isEmpty(),
                modifier = Modifier.Companion.weight(1f),
                shimmmerWidthFraction = 0.35f,
                delayHideDuration = 1.5.toDuration(DurationUnit.SECONDS),
                content = {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = title,
                        style = APFont.titleMedium,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    )
                },
            )

            // The chevron has a null contentDescription, so accessibility services treat it as
            // decoration.
            Icon(
                painter = painterResource(R.drawable.ic_right_chevron),
                contentDescription = null,
                modifier = Modifier
                    .size(6.dp),
                tint = APColor.iconTint,
            )
        }

        // This label and the 6dp spacer below use opposite conditions on the same description
        // text, so exactly one of them is shown at any time.
        AnimatedVisibility(
            description.orEmpty().isNotEmpty(),
        ) {
            Text(
                modifier = Modifier.wrapContentWidth(),
                text = stringResource(R.string.lbl_plus_aum_fee),
                style = APFont.titleMedium,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
            )
        }

        // The spacer takes the place of the fee label when there is no description, keeping a gap
        // between the title and the subtitle.
        AnimatedVisibility(
            description.orEmpty().isEmpty(),
        ) {
            Spacer(
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.padding_6),
                ),
            )
        }

        // This shimmer is also keyed to the title rather than the subtitle, so the two
        // placeholders appear and disappear together. The subtitle is a formatted resource that
        // may not be empty even while data is missing.
        ShimmerContent(
            enabled = title.isEmpty(),
            modifier = Modifier.fillMaxWidth(),
            shimmmerWidthFraction = 0.6f,
            delayHideDuration = 1.5.toDuration(DurationUnit.SECONDS),
            content = {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = subtitle,
                    style = APFont.bodyMedium,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                )
            },
        )

        // The 4dp gap is shown only when a description follows, so cards without a fee have no
        // extra space at the bottom.
        AnimatedVisibility(
            description.orEmpty().isNotEmpty(),
        ) {
            Spacer(
                modifier = Modifier.padding(top = 4.dp),
            )
        }

        // orEmpty turns a null description into an empty string, so both the visibility check and
        // the displayed text handle null without branching.
        AnimatedVisibility(
            description.orEmpty().isNotEmpty(),
        ) {
            Text(
                modifier = Modifier.wrapContentWidth(),
                text = description.orEmpty(),
                style = APFont.labelMedium,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
            )
        }
    }
}
