/*
 * Renders one selectable pricing card for the paywall. The card is a bordered, clickable column
 * with three rows: the billing interval label, the price (or the product title on the free tab),
 * and a plural billing-period phrase. A radio indicator sits on top of the card's top-start
 * corner. Tapping the column or the radio box passes the same ProductUiPresentation to onClick.
 * The caller holds the selection and passes it back through isSelected, and isAnnual only changes
 * how the price is formatted.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import finance.iris.autopilot.presentation.common.rememberTextUnitState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval
import finance.iris.autopilot.presentation.common.AdaptiveText
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PaymentTabOption
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.ProductUiPresentation
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlin.math.roundToLong

/**
 * Holds no state of its own: the card redraws purely from its arguments, and the caller's modifier
 * sizes the outer Box.
 */
@Composable
fun FlatPricingContentCard(
    productUiPresentation: ProductUiPresentation,
    onClick: (ProductUiPresentation) -> Unit,
    isAnnual: Boolean,
    modifier: Modifier,
    isSelected: Boolean
) {
    val price = productUiPresentation.price
    val paymentTab = productUiPresentation.paymentTabOption

    // TopStart alignment plus child order matters: SelectableRadioBox is declared after the
    // Column, so Box draws it above the card at the top-start corner.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The test tag is built from the enum constant's name, so the Free tab gets
        // "payment_type_Free". Renaming a PaymentTabOption constant changes the tag that tests
        // look up.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .testTag("payment_type_" + paymentTab.name)
                .clickableIf({
                    // The click is always enabled here because the condition passed to clickableIf
                    // is the literal true.
                    onClick(productUiPresentation)
                }, true)
                .fillMaxWidth(1f)
                .border(
                    width = 1.dp,
                    brush = if (isSelected) themeGradient() else
                        Brush.linearGradient(listOf(APColor.paletteUpperJ, APColor.paletteUpperJ)),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 20.dp, vertical = 15.dp)
        ) {

            // A null displayInterval becomes empty text. The value is lowercased before
            // capitalizeFirstChar is applied, so the input's original casing does not carry
            // through.
            Text(
                text = price.displayInterval.orEmpty().lowercase().capitalizeFirstChar(),
                style = APFont.labelSmall.copy(color = APColor.paletteF)
            )

            // Both spacers use the same dimension resource, so changing it shifts the gaps above
            // and below the price together.
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))

            AdaptiveText(
                text = when (paymentTab) {
                    // On the free tab the product title replaces the price and is drawn in
                    // paletteF; every other tab shows unitAmount in white. With isAnnual,
                    // roundToLong rounds half-way values up, so 119.5 shows as 120 and 119.49 as
                    // 119, formatted with 0 passed to localizedCurrencyString.
                    PaymentTabOption.Free -> productUiPresentation.title
                    else -> (
                        // Annual prices are shown rounded to whole units
                        if (isAnnual)
                            price.unitAmount.roundToLong().toDouble().localizedCurrencyString(0)
                        else
                            price.unitAmount.localizedCurrencyString()
                    ).orEmpty()
                },
                style = APFont.headlineSmall.copy(color = if (paymentTab == PaymentTabOption.Free) APColor.paletteF else Color.White),
                textSize = rememberTextUnitState(16.sp),
                maxLines = 1
            )

            Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))

            AdaptiveText(
                text = when (paymentTab) {
                    // The free tab shows no billing period, only empty text in this row.
                    PaymentTabOption.Free -> ""
                    else -> (
                        when (price.interval) {
                            // intervalCount is passed twice: first to pick the plural form, then
                            // as the format argument. For example, MONTH with a count of 3 picks
                            // the form for 3 and fills in 3.
                            RecurringInterval.DAY -> pluralStringResource(
                                R.plurals.subscription_interval_day,
                                price.intervalCount,
                                price.intervalCount
                            )

                            RecurringInterval.WEEK -> pluralStringResource(
                                R.plurals.subscription_interval_week,
                                price.intervalCount,
                                price.intervalCount
                            )

                            RecurringInterval.MONTH -> pluralStringResource(
                                R.plurals.subscription_interval_month,
                                price.intervalCount,
                                price.intervalCount
                            )

                            RecurringInterval.YEAR -> pluralStringResource(
                                R.plurals.subscription_interval_year,
                                price.intervalCount,
                                price.intervalCount
                            )

                            else -> {
                                // Any interval not listed above yields null, which orEmpty turns
                                // into empty text instead of failing.
                                null
                            }
                        }
                    ).orEmpty()
                },
                style = APFont.labelLarge.copy(
                    color = APColor.paletteG,
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier.fillMaxWidth(1f),
                textSize = rememberTextUnitState(8.sp),
                maxLines = 1
            )
        }

        // The radio box calls the same onClick with the same product as the column, so both tap
        // targets select the card identically.
        SelectableRadioBox(
            isSelected = isSelected,
            onClick = {
                onClick(productUiPresentation)
            }
        )
    }
}
