/*
 * Renders the header of a subscription detail screen, picking one of two layouts from the
 * isScreenRetryPaymentFailed flag of the given SubscriptionDetail. When the flag is true, it shows
 * a round image beside the first product's name and a subscription label, then a divider, then a
 * row pairing an overdue label with a dollar amount. When it is false, it shows only the first
 * product's name in the subheading style. It keeps no state of its own and reads every value from
 * the passed model, so each new SubscriptionDetail simply redraws the header.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedFormattedString
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
internal fun SubscriptionDetailHeader(
    subscriptionDetail: SubscriptionDetail
) {
    when (subscriptionDetail.isScreenRetryPaymentFailed) {
        true -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.padding_medium)
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image is laid out in a fixed 56 dp square and then clipped to a circle, so
                // it always shows as a round avatar whatever the shape of the loaded picture.
                AsyncImage(
                    model = subscriptionDetail.imageUrl,
                    contentDescription = "Image Subscription",
                    modifier = Modifier
                        .size(size = 56.dp)
                        .clip(CircleShape)
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen.padding_tiny)
                    ),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only the first product supplies the displayed name; with an empty product
                    // list or a null name this falls back to an empty string instead of throwing.
                    val subscriptionDetailName = subscriptionDetail.products.firstOrNull()?.name.orEmpty()
                    Text(
                        text = subscriptionDetailName,
                        style = APFont.titleSmall.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Text(
                        text = stringResource(R.string.subscription),
                        style = APFont.bodyLarge.copy(
                            color = APColor.paletteK,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }

            Divider()

            // Filling the full width with SpaceBetween pushes the overdue label to the start edge
            // and the amount to the end edge of the row.
            Row(
                modifier = Modifier.fillMaxWidth(fraction = 1f),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(R.string.lbl_total_overdue),
                    style = APFont.bodyMedium.copy(
                        fontWeight = FontWeight.Medium
                    )
                )
                // The dollar sign is prepended as a literal character, and the amount text comes
                // from localizedFormattedString called with 2.
                Text(
                    text = "$" + subscriptionDetail.overDueAmount.localizedFormattedString(2),
                    style = APFont.bodyMedium.copy(
                        color = APColor.paletteZ0,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }

        false -> {
            // This uses the same first-product fallback to an empty string as the failed-payment
            // layout, but shows the name alone in a different style.
            val subscriptionDetailName = subscriptionDetail.products.firstOrNull()?.name.orEmpty()
            Text(
                text = subscriptionDetailName,
                style = APFont.subheading.copy(
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }


}
