/*
 * Draws the footer of the subscription detail screen in one of two modes. When the detail is
 * flagged as a failed payment retry, it shows an info icon and a message whose wording and tint
 * follow levelError, and it shows nothing once that level is UPDATED. Otherwise it shows a column
 * with the first product's price per interval, an optional metered AUM fee line, and the renewal
 * text.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.percentageString
import finance.iris.autopilot.common.removeNonDigits
import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval
import finance.iris.autopilot.domain.base.models.pricing.ProductUsageType
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state.SubscriptionDetailUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

import java.util.Locale

@Composable
fun SubscriptionDetailFooter(
    subscriptionDetail: SubscriptionDetail,
    levelError: SubscriptionDetailUiState.StateErrorPayment,
) {
    // levelError is read only in this branch; the price column ignores it.
    if (subscriptionDetail.isScreenRetryPaymentFailed) {
        // Every level except UPDATED shows the message; EXPIRED changes only the wording and
        // FAILED_AGAIN changes only the colour.
        val isDisplay = levelError != SubscriptionDetailUiState.StateErrorPayment.UPDATED
        val isExpired = levelError == SubscriptionDetailUiState.StateErrorPayment.EXPIRED
        val isFailAgain = levelError == SubscriptionDetailUiState.StateErrorPayment.FAILED_AGAIN

        if (isDisplay) {
            Row(
                horizontalArrangement =
                    Arrangement.spacedBy(
                        space =
                            dimensionResource(R.dimen.padding_medium),
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is decorative, so it has no content description, and its size reuses
                // the medium padding dimension.
                Icon(
                    modifier =
                        Modifier.size(
                            dimensionResource(
                                R.dimen.padding_medium,
                            ),
                        ),
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    tint =
                        if (isFailAgain) {
                            APColor.paymentFailedAgainTint
                        } else {
                            APColor.paymentFailedTint
                        },
                )
                // There are two format arguments. The first is the payment method preview passed
                // through removeNonDigits and orEmpty, so a missing payment method still supplies
                // an argument. The second is "expired" or "failed".
                Text(
                    text =
                        stringResource(
                            id = R.string.lbl_error_payment_failed,
                            formatArgs =
                                arrayOf(
                                    subscriptionDetail.paymentMethod?.previewText?.removeNonDigits().orEmpty(),
                                    if (isExpired) "expired" else "failed",
                                ),
                        ),
                    color =
                        if (isFailAgain) {
                            APColor.paymentFailedAgainTint
                        } else {
                            APColor.paymentFailedTint
                        },
                    style = APFont.paymentErrorText.copy(fontWeight = FontWeight.Normal),
                )
            }
        }
    } else {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the first product counts; if there are no products, or getPriceWithPriority
            // returns no price, this line is skipped.
            subscriptionDetail.products
                .firstOrNull()
                ?.getPriceWithPriority()
                ?.let { price ->
                    var priceInterval = price.displayInterval.lowercase(Locale.ROOT)
                    // "monthly" becomes "month"; daily intervals are left as they are
                    if (price.interval != RecurringInterval.DAY) {
                        // replace drops every "ly" in the string, so a displayInterval of "Weekly"
                        // lowercases to "weekly" and ends as "week". "daily" would end as "dai",
                        // which the DAY check avoids.
                        priceInterval = priceInterval.replace("ly", "")
                    }
                    Text(
                        text = stringResource(id = R.string.subscription_time, formatArgs = arrayOf(price.unitAmount.orEmpty().localizedCurrencyString(), priceInterval)),
                        color = APColor.priceText,
                        style = APFont.priceText.copy(fontWeight = FontWeight.Normal),
                    )
                }

            // A second lookup on the same first product asks for the METERED price. When that
            // price exists, a small spacer and the annual AUM fee line are drawn; otherwise
            // neither is drawn.
            subscriptionDetail.products
                .firstOrNull()
                ?.getPriceWithPriority(ProductUsageType.METERED)
                ?.let { price ->
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
                    Text(
                        text = stringResource(R.string.lbl_percentage_and_aum_fee, price.annualAUMFeePercent?.percentageString().orEmpty()),
                        color = APColor.priceText,
                        style = APFont.feeText.copy(fontWeight = FontWeight.Normal),
                    )
                }

            // This spacer is drawn whatever the price lookups return, so the renewal text always
            // sits below a medium gap.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

            // The Text is placed even when renewalText is null, using orEmpty's result.
            Text(
                text = subscriptionDetail.renewalText.orEmpty(),
                color = APColor.renewalText,
                style = APFont.renewalText.copy(fontWeight = FontWeight.Medium),
            )
        }
    }
}
