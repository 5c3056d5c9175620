/*
 * Renders the selectable pricing cards of a paywall sheet, where an AumPricingPageOption test
 * variant decides each card's layout. PaymentTabCard is the entry point. It builds the border,
 * alignment and padding from the selection state and variant, then fills its Column with either
 * DueNowAndLaterColumn or PricingDetailsColumn. PricingDetailsColumn stacks a title, PriceContent
 * and PriceSubtitle. Those pick among row composables that combine a price from formatPrice, an
 * interval from formatBillingInterval, an AUM fee percentage and the tappable AumFeeInfoRow. No
 * state is held here: selection, rounding and click handling all arrive as parameters, and taps
 * are reported through the onClick and onClickAumInfo callbacks.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.ui.draw.drawWithContent
import finance.iris.autopilot.presentation.common.rememberTextUnitState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.percentageString
import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval
import finance.iris.autopilot.domain.full.models.remoteConfig.AumPricingPageOption
import finance.iris.autopilot.presentation.common.AdaptiveText
import finance.iris.autopilot.presentation.common.button.RadioButton
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PaymentTabOption
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PriceContainerUI
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.ProductUiPresentation
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

import kotlin.math.roundToInt

/**
 * Draws the main price line of a card. A free tab shows the presentation title, and the option
 * only sets its colour: paletteF under BASELINE, white otherwise. A paid tab is routed by option
 * to one of three row composables. Any other option falls to a bold white price on its own.
 * Through PaymentTabCard that means BASELINE, since a paid PRICE_AND_AUM_COLUMN card never reaches
 * here.
 */
@Composable
fun PriceContent(
    presentation: ProductUiPresentation,
    roundPrices: Boolean,
    isFree: Boolean,
    option: AumPricingPageOption,
    onClickAumInfo: () -> Unit,
) {
    if (isFree) {
        AdaptiveText(
            text = presentation.title,
            style = APFont.headlineSmall
                .copy(
                    color =
                        if (option == AumPricingPageOption.BASELINE) APColor.paletteF else Color.White,
                ).reduceLetterSpacingBy(),
            textSize = rememberTextUnitState(12.sp),
            maxLines = 1,
        )
    } else {
        when (option) {
            AumPricingPageOption.PRICE_WITH_AUM_SINGLE_LINE -> {
                PriceWithPercentageRow(presentation, roundPrices, onClickAumInfo)
            }

            AumPricingPageOption.PRICE_AND_AUM_ROW -> {
                PriceAndIntervalRow(presentation, roundPrices)
            }

            AumPricingPageOption.AUM_AND_PRICE_ROW -> {
                PercentageWithAumInfo(presentation, onClickAumInfo)
            }

            else -> {
                // isFree is passed as false because the free case was already handled above, so
                // formatPrice formats the amount rather than returning the free label.
                AdaptiveText(
                    text = formatPrice(presentation.price.unitAmount, roundPrices, false),
                    style =
                        APFont.headlineSmall
                            .copy(color = Color.White, fontWeight = FontWeight.Bold)
                            .reduceLetterSpacingBy(),
                    textSize = rememberTextUnitState(12.sp),
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Lays the price, the AUM fee percentage and the fee info link side by side with 8dp gaps. isFree
 * is recomputed from paymentTabOption rather than passed in. When this is reached from
 * PaymentTabCard through PriceContent's paid branch, it is false, because both places derive it
 * from the same test.
 */
@Composable
fun PriceWithPercentageRow(
    presentation: ProductUiPresentation,
    roundPrices: Boolean,
    onClickAumInfo: () -> Unit,
) {
    val isFree = presentation.paymentTabOption == PaymentTabOption.Free
    val price = presentation.price

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AdaptiveText(
            text = formatPrice(price.unitAmount, roundPrices, isFree),
            style =
                APFont.headlineSmall
                    .copy(
                        color = if (isFree) APColor.paletteF else Color.White,
                    ).reduceLetterSpacingBy(),
            textSize = rememberTextUnitState(12.sp),
            maxLines = 1,
        )
        // A null annualAUMFeePercent skips percentageString and leaves this text to the orEmpty
        // fallback.
        Text(
            text = price.annualAUMFeePercent?.percentageString().orEmpty(),
            style =
                APFont.titleMedium
                    .copy(
                        color = if (isFree) APColor.paletteF else Color.White,
                        fontWeight = FontWeight.Bold,
                    ).reduceLetterSpacingBy(),
        )
        // The 1dp offset moves the lighter label down from the row's vertical centre after layout.
        // The trailing lambda only forwards the tap to onClickAumInfo.
        AumFeeInfoRow(
            modifier = Modifier.offset(y = 1.dp),
            style =
                APFont.bodyMedium.copy(
                    color = APColor.paletteF,
                    fontWeight = FontWeight.Light,
                ),
        ) { onClickAumInfo() }
    }
}

/**
 * Shows the price next to its billing interval text. For example, a MONTH price with intervalCount
 * 1 gets the month plural for quantity 1 from formatBillingInterval. Nothing here is tappable, so
 * no AUM click handler is taken.
 */
@Composable
fun PriceAndIntervalRow(
    presentation: ProductUiPresentation,
    roundPrices: Boolean,
) {
    val isFree = presentation.paymentTabOption == PaymentTabOption.Free
    val price = presentation.price

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = formatPrice(price.unitAmount, roundPrices, isFree),
            style =
                APFont.headlineSmall
                    .copy(
                        color = if (isFree) APColor.paletteF else Color.White,
                    ).reduceLetterSpacingBy(),
        )
        Text(
            text = formatBillingInterval(presentation.price),
            color = APColor.paletteG,
            style = APFont.labelLarge.reduceLetterSpacingBy(),
        )
    }
}

/**
 * Leads with the AUM fee percentage instead of a price; for this variant the price appears in
 * PriceSubtitle's AUM_AND_PRICE_ROW branch. Bottom alignment puts both children on the row's
 * bottom edge, and the -2dp offset then lifts the smaller label slightly above it.
 */
@Composable
fun PercentageWithAumInfo(
    presentation: ProductUiPresentation,
    onClickAumInfo: () -> Unit,
) {
    val price = presentation.price
    val isFree = presentation.paymentTabOption == PaymentTabOption.Free

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = price.annualAUMFeePercent?.percentageString().orEmpty(),
            style =
                APFont.headlineSmall
                    .copy(color = if (isFree) APColor.paletteF else Color.White)
                    .reduceLetterSpacingBy(),
        )
        AumFeeInfoRow(
            modifier = Modifier.offset(y = (-2).dp),
            style = APFont.bodyMedium.copy(color = APColor.paletteC),
            iconSize = 10.dp,
        ) { onClickAumInfo() }
    }
}

/**
 * Draws the line under the price. The when is checked top to bottom, so the two free branches win
 * before any option branch, and a free tab never shows AUM or billing details. A paid tab gets the
 * part that PriceContent left out. For example, AUM_AND_PRICE_ROW showed the percentage above, so
 * the price and interval appear here, while PRICE_AND_AUM_ROW does the reverse.
 */
@Composable
fun PriceSubtitle(
    presentation: ProductUiPresentation,
    roundPrices: Boolean,
    isFree: Boolean,
    option: AumPricingPageOption,
    onClickAumInfo: () -> Unit,
) {
    val price = presentation.price
    when {
        isFree && option == AumPricingPageOption.BASELINE -> {
            AdaptiveText(
                text = "",
                style =
                    APFont.labelLarge
                        .copy(
                            color = Color.White,
                            fontWeight = FontWeight.Normal,
                        ).reduceLetterSpacingBy(),
            )
        }

        isFree && option != AumPricingPageOption.BASELINE -> {
            Text(
                text = stringResource(R.string.lbl_no_automated_trading),
                style = APFont.labelLarge.copy(color = APColor.paletteG).reduceLetterSpacingBy(),
            )
        }

        option == AumPricingPageOption.PRICE_WITH_AUM_SINGLE_LINE -> {
            // Built from a literal "billed " prefix, the interval text from formatBillingInterval
            // and a trailing asterisk.
            Text(
                text = "billed ${formatBillingInterval(price)}*",
                style = APFont.labelMedium.copy(color = APColor.paletteG).reduceLetterSpacingBy(),
            )
        }

        // Pairs the AUM percentage with an info row whose icon is shrunk to 10dp. The label keeps
        // AumFeeInfoRow's default style.
        option == AumPricingPageOption.PRICE_AND_AUM_ROW -> {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = price.annualAUMFeePercent?.percentageString().orEmpty(),
                    style =
                        APFont.bodyMedium
                            .copy(
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                            ).reduceLetterSpacingBy(),
                )
                AumFeeInfoRow(
                    iconSize = 10.dp,
                ) { onClickAumInfo() }
            }
        }

        option == AumPricingPageOption.AUM_AND_PRICE_ROW -> {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // isFree is fixed to false because free tabs were already caught by the earlier
                // branches.
                Text(
                    text = formatPrice(price.unitAmount, roundPrices, false, useAlternativeFormat = true),
                    style =
                        APFont.bodyMedium
                            .copy(
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                            ).reduceLetterSpacingBy(),
                )
                Text(
                    text = formatBillingInterval(presentation.price),
                    color = APColor.paletteG,
                    style = APFont.labelLarge.reduceLetterSpacingBy(),
                )
            }
        }

        else -> {
            // Reached for paid tabs under BASELINE and PRICE_AND_AUM_COLUMN. Both texts take
            // weight(1f), so each gets half of the width left after the 5dp spacer. The percentage
            // is end-aligned and the label start-aligned, so the two meet around the spacer in the
            // middle.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AdaptiveText(
                    text = price.annualAUMFeePercent?.percentageString().orEmpty(),
                    style =
                        APFont.labelSmall
                            .copy(
                                color = Color.White,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.End,
                            ).reduceLetterSpacingBy(),
                    modifier = Modifier.weight(1f),
                    textSize = rememberTextUnitState(10.sp),
                    maxLines = 1,
                )

                Spacer(Modifier.width(5.dp))

                // Unlike AumFeeInfoRow, this label has no info icon. Its own clickable modifier
                // forwards taps to onClickAumInfo.
                AdaptiveText(
                    text = stringResource(R.string.lbl_aum_fee),
                    style =
                        APFont.labelLarge
                            .copy(
                                color = APColor.paletteF,
                                fontWeight = FontWeight.Light,
                                textAlign = TextAlign.Start,
                            ).reduceLetterSpacingBy(),
                    modifier =
                        Modifier
                            .offset(y = 1.dp)
                            .weight(1f)
                            .clickableIf({
                                onClickAumInfo()
                            }, true),
                    textSize = rememberTextUnitState(8.sp),
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Emits a title, the price line and the subtitle, with small-padding spacers between them. It has
 * no layout container of its own, so the five children are placed by the caller. From
 * PaymentTabCard, that is its Column with the horizontal alignment chosen there.
 */
@Composable
fun PricingDetailsColumn(
    presentation: ProductUiPresentation,
    roundPrices: Boolean,
    isFree: Boolean,
    option: AumPricingPageOption,
    onClickAumInfo: () -> Unit,
) {
    // Read only for the title of a paid card whose option is outside the three AUM row variants.
    val interval = presentation.price.displayInterval.orEmpty()

    val title =
        when {
            isFree -> {
                stringResource(R.string.lbl_basic)
            }

            else -> {
                // Paid cards in the three AUM row variants get the premium label as their title.
                // Every other paid card shows the display interval, passed through lowercase and
                // then capitalizeFirstChar.
                when (option) {
                    AumPricingPageOption.PRICE_WITH_AUM_SINGLE_LINE,
                    AumPricingPageOption.PRICE_AND_AUM_ROW,
                    AumPricingPageOption.AUM_AND_PRICE_ROW,
                    -> stringResource(R.string.lbl_premium)
                    else -> interval.lowercase().capitalizeFirstChar()
                }
            }
        }

    val titleStyle =
        when {
            isFree -> {
                APFont.labelSmall
                    .copy(
                        color = APColor.paletteF,
                        fontWeight = FontWeight.Normal,
                    )
            }

            else -> {
                // This when has no else branch and is used as a value, so it must name every
                // AumPricingPageOption. Adding an option to the enum means adding a branch here
                // before the code compiles.
                when (option) {
                    AumPricingPageOption.AUM_AND_PRICE_ROW,
                    AumPricingPageOption.PRICE_WITH_AUM_SINGLE_LINE,
                    -> APFont.labelSmall.copy(color = APColor.paletteF)

                    AumPricingPageOption.PRICE_AND_AUM_COLUMN,
                    AumPricingPageOption.BASELINE,
                    -> APFont.labelLarge.copy(color = APColor.paletteG)

                    AumPricingPageOption.PRICE_AND_AUM_ROW,
                    -> APFont.labelSmall.copy(color = APColor.paletteF)
                }
            }
        }

    Text(
        text = title,
        style = titleStyle,
    )

    Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))

    PriceContent(presentation, roundPrices, isFree, option, onClickAumInfo)

    Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))

    PriceSubtitle(presentation, roundPrices, isFree, option, onClickAumInfo)
}

/**
 * Declared on BoxScope so it can align itself to the parent box's top-end corner, inset by 3dp. It
 * is drawn over whatever the box placed before it. The label sits on a 20% alpha tint of its own
 * text colour.
 */
@Composable
fun BoxScope.PopularBadge() {
    Box(
        modifier =
            Modifier
                .padding(3.dp)
                .align(Alignment.TopEnd),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(R.string.lbl_popular),
            modifier =
                Modifier
                    .background(APColor.paletteG0.copy(alpha = .2f), RectangleShape)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp,
                    ),
            style =
                APFont.labelSmall.copy(
                    color = APColor.paletteG0,
                    fontWeight = FontWeight.Normal,
                ),
        )
    }
}

/**
 * Anchors a radio button to the bottom centre of the parent box. The 11dp offset is applied after
 * layout, so the button can extend below the box's bottom edge. Tapping the surrounding box and
 * tapping the radio both call the same onClick, so either target selects the card.
 */
@Composable
fun BoxScope.SelectableRadioBox(
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .align(Alignment.BottomCenter)
                .clickableIf({ onClick() }, true)
                .drawWithContent { drawContent() },
        contentAlignment = Alignment.TopStart,
    ) {
        RadioButton(
            modifier =
                Modifier
                    .offset(y = 11.dp)
                    .padding(2.dp)
                    .background(APColor.paletteP, CircleShape)
                    .align(Alignment.BottomCenter),
            selected = isSelected,
            onClick = onClick,
        )
    }
}

/**
 * Splits a paid PRICE_AND_AUM_COLUMN card into two equal-weight columns separated by a 1dp by 82dp
 * divider. The left column shows the price with its billing interval, and the right one shows the
 * AUM fee percentage with the tappable info row. Both columns centre their content horizontally.
 */
@Composable
private fun DueNowAndLaterColumn(
    presentation: ProductUiPresentation,
    roundPrices: Boolean,
    onClickAumInfo: () -> Unit,
) {
    val price = presentation.price

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // "Due Now" Column
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.lbl_due_now),
                style = APFont.labelLarge.copy(color = APColor.paletteG),
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
            // isFree is fixed to false because PaymentTabCard chooses this layout only for paid
            // tabs.
            Text(
                text = formatPrice(price.unitAmount, roundPrices, isFree = false),
                style = APFont.headlineSmall.copy(color = Color.White),
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
            Text(
                text = formatBillingInterval(price),
                color = APColor.paletteF,
                style =
                    APFont.labelSmall
                        .copy(fontWeight = FontWeight.Normal)
                        .reduceLetterSpacingBy(),
            )
        }

        // Divider
        Box(
            Modifier
                .width(1.dp)
                .height(82.dp)
                .background(APColor.paletteN, RectangleShape),
        )

        // "Due Later" Column
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.lbl_due_later),
                style =
                    APFont.labelLarge
                        .copy(color = APColor.paletteG)
                        .reduceLetterSpacingBy(),
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
            Text(
                text = price.annualAUMFeePercent?.percentageString().orEmpty(),
                style =
                    APFont.headlineSmall
                        .copy(color = Color.White)
                        .reduceLetterSpacingBy(),
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
            AumFeeInfoRow(
                style =
                    APFont.labelSmall
                        .copy(
                            color = APColor.paletteF,
                            fontWeight = FontWeight.Normal,
                        ).reduceLetterSpacingBy(),
                iconSize = 12.dp,
            ) { onClickAumInfo() }
        }
    }
}

/**
 * Builds one selectable card. A tap anywhere on the card, and for BASELINE also a tap on the
 * radio, reports the same productUiPresentation through onClick; isSelected changes the border and
 * the radio state. The Box stacks its children in order, so the badge and radio are drawn over the
 * content column.
 */
@Composable
fun PaymentTabCard(
    productUiPresentation: ProductUiPresentation,
    onClick: (ProductUiPresentation) -> Unit,
    onClickAUMInfo: () -> Unit,
    roundPrices: Boolean,
    modifier: Modifier,
    isSelected: Boolean,
    aumStyleAbTest: AumPricingPageOption,
) {
    val isFree = productUiPresentation.paymentTabOption == PaymentTabOption.Free
    val isYear = productUiPresentation.paymentTabOption == PaymentTabOption.Year

    // A selected card gets the themeGradient border. Other cards get a two-stop gradient of a
    // single colour, which draws as a solid paletteUpperJ line.
    val borderModifier =
        if (isSelected) {
            Modifier.border(1.dp, themeGradient(), RoundedCornerShape(4.dp))
        } else {
            Modifier.border(
                1.dp,
                Brush.linearGradient(listOf(APColor.paletteUpperJ, APColor.paletteUpperJ)),
                RoundedCornerShape(4.dp),
            )
        }

    // Unified horizontal alignment logic
    val horizontalAlignment =
        when {
            (isFree && aumStyleAbTest == AumPricingPageOption.PRICE_AND_AUM_COLUMN) ||
                aumStyleAbTest == AumPricingPageOption.BASELINE -> Alignment.CenterHorizontally
            else -> Alignment.Start
        }

    // Consolidated horizontal padding
    val horizontalPadding =
        when {
            // Free is checked first, so a free tab keeps 20dp even under BASELINE or
            // PRICE_AND_AUM_COLUMN. Only paid tabs of those two variants get no horizontal
            // padding. For example, a paid BASELINE card has no horizontal inset, while a free
            // BASELINE card is inset 20dp.
            isFree -> Modifier.padding(horizontal = 20.dp)
            aumStyleAbTest == AumPricingPageOption.BASELINE ||
                aumStyleAbTest == AumPricingPageOption.PRICE_AND_AUM_COLUMN -> Modifier
            else -> Modifier.padding(horizontal = 20.dp)
        }

    // Modifier order decides the area each step covers. The click target and fillMaxSize come
    // before the border, so the whole card is tappable and the border is drawn at full size. The
    // padding comes after the border, so content is inset inside it by 15dp vertically plus the
    // horizontal padding chosen above.
    val allModifiers =
        Modifier
            .testTag("payment_type_${productUiPresentation.paymentTabOption.name}")
            .clickableIf({
                onClick(productUiPresentation)
            }, true).fillMaxSize()
            .then(borderModifier)
            .padding(vertical = 15.dp)
            .then(horizontalPadding)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = allModifiers,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = horizontalAlignment,
        ) {
            when {
                // A paid PRICE_AND_AUM_COLUMN card uses the two-column layout. A free tab under
                // that variant falls back to PricingDetailsColumn.
                aumStyleAbTest == AumPricingPageOption.PRICE_AND_AUM_COLUMN && !isFree -> {
                    DueNowAndLaterColumn(productUiPresentation, roundPrices, onClickAUMInfo)
                }

                else -> {
                    PricingDetailsColumn(productUiPresentation, roundPrices, isFree, aumStyleAbTest, onClickAUMInfo)
                }
            }
        }

        // Popular badge for Year option
        if (aumStyleAbTest != AumPricingPageOption.PRICE_AND_AUM_COLUMN &&
            aumStyleAbTest != AumPricingPageOption.BASELINE &&
            isYear
        ) {
            // Because of the two exclusions, the badge appears only on the Year tab in the three
            // AUM row variants.
            PopularBadge()
        }

        // Radio for baseline option
        if (aumStyleAbTest == AumPricingPageOption.BASELINE) {
            SelectableRadioBox(isSelected) { onClick(productUiPresentation) }
        }
    }
}

/**
 * A tappable AUM fee label followed by an info icon, separated by tiny padding, with the whole row
 * as the click target. Callers override modifier, style and iconSize to fit each layout. The icon
 * is tinted paletteF whatever text colour the style carries, and its null contentDescription gives
 * it no accessibility label of its own.
 */
@Composable
fun AumFeeInfoRow(
    modifier: Modifier = Modifier,
    style: TextStyle =
        APFont.labelLarge.copy(
            color = APColor.paletteF,
            fontWeight = FontWeight.Light,
        ),
    iconSize: Dp = 14.dp,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.clickableIf(onClick = onClick, enabled = true),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(R.string.lbl_aum_fee),
            style = style.reduceLetterSpacingBy(),
        )
        Spacer(Modifier.width(dimensionResource(R.dimen.padding_tiny)))
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = APColor.paletteF,
        )
    }
}

/**
 * Composable because the free label comes from stringResource. A free tab gets that label whatever
 * the price is. Otherwise, roundPrices first rounds the amount to a whole number and passes 0 to
 * localizedCurrencyString. For example, 9.99 becomes 10.0, and 12.5 becomes 13.0 because
 * roundToInt rounds halves up; roundToInt throws on NaN. Without roundPrices the raw amount is
 * formatted as is. A null price leaves formatted null, and orEmpty supplies the fallback.
 */
@Composable
fun formatPrice(
    price: Double?,
    roundPrices: Boolean,
    isFree: Boolean,
    useAlternativeFormat: Boolean = false,
): String =
    if (isFree) {
        stringResource(R.string.lbl_free)
    } else {
        val formatted =
            if (roundPrices) {
                price?.roundToInt()?.toDouble()?.localizedCurrencyString(0)
            } else {
                price?.localizedCurrencyString()
            }
        formatted.orEmpty()
    }

/**
 * Turns an interval and count into a plural resource string, passing count both as the quantity
 * and as the format argument. A single year is shown in months: YEAR with intervalCount 1 picks
 * the month plural and count becomes 12, while YEAR with 2 uses the year plural with 2. Any
 * interval other than the four listed gives a null resource id, and the result falls back through
 * orEmpty.
 */
@Composable
fun formatBillingInterval(ui: PriceContainerUI): String {
    val interval = ui.interval
    var count = ui.intervalCount

    val qtyRes =
        when (interval) {
            RecurringInterval.DAY -> R.plurals.subscription_interval_day
            RecurringInterval.WEEK -> R.plurals.subscription_interval_week
            RecurringInterval.MONTH -> R.plurals.subscription_interval_month
            RecurringInterval.YEAR ->
                if (count == 1) R.plurals.subscription_interval_month else R.plurals.subscription_interval_year
            else -> null
        }

    // Convert 1-year to 12 months for display
    if (interval == RecurringInterval.YEAR && count == 1) {
        // This reassignment must come after qtyRes is chosen, because the YEAR branch reads count
        // == 1 to select the month plural.
        count = 12
    }

    return qtyRes
        ?.let { pluralStringResource(it, count, count) }
        .orEmpty()
}
