/*
 * Draws one subscription price option as a column, with a price card on top and, beneath it,
 * either a savings line or an empty gap. Whether an AumPricingPageOption is given decides which
 * card is drawn. The click callbacks, the enabled flag and the active flag are not handled here;
 * they are only passed on to the chosen card.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.remoteConfig.AumPricingPageOption
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PaymentTabOption
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.ProductUiPresentation
import finance.iris.autopilot.presentation.theme.APFont
import kotlin.math.roundToInt

@Composable
fun pricingCard(
    modifier: Modifier,
    isActive: Boolean,
    productUiPresentation: ProductUiPresentation,
    onClick: (ProductUiPresentation) -> Unit,
    isEnabled: Boolean,
    option: AumPricingPageOption?,
    onClickAUMInfo: () -> Unit
) {
    val discount = productUiPresentation.discount
    val paymentTenure = productUiPresentation.paymentTabOption
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // A null option picks the flat card, which gets no AUM info callback. Any non-null option
        // picks PaymentTabCard, which also receives the option itself, onClickAUMInfo, and
        // isEnabled as its roundPrices argument.
        if (option == null)
            FlatPricingContentCard(
                productUiPresentation,
                onClick,
                isEnabled,
                modifier,
                isActive
            )
        else {
            PaymentTabCard(
                aumStyleAbTest = option,
                productUiPresentation = productUiPresentation,
                onClick = onClick,
                onClickAUMInfo = onClickAUMInfo,
                roundPrices = isEnabled,
                modifier = modifier,
                isSelected = isActive
            )
        }
        // The discount is rounded before the check, so 0.4 rounds to 0 and shows no banner, while
        // 0.5 rounds up to 1 and does. A null discount goes through orEmpty() before the
        // comparison.
        val isDiscountApplied = discount?.roundToInt().orEmpty() > 0
        // Savings are shown only on the yearly tab, so any other tenure with a discount still
        // falls through to the spacer.
        if (paymentTenure == PaymentTabOption.Year && isDiscountApplied) {
            Text(
                text = "Save ${discount?.localizedCurrencyString(0).orEmpty()}",
                modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_medium)),
                color = Color.White,
                fontWeight = FontWeight.Normal,
                style = APFont.labelSmall.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Normal
                )
            )
        } else {
            // The spacer is as tall as the banner's top padding, so the gap below the card stays
            // the same whether or not a savings line appears.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        }
    }
}
