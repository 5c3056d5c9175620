/*
 * Draws one saved payment card as a row with a brand icon, the brand name and the preview digits,
 * status badges, and a trailing chevron. A card that is expired or default gets paletteG text
 * colours and a disabled click. Any other card sends SelectPaymentMethod carrying this payment
 * method to onProceedIntent when tapped. toCardBrand resolves the brand twice, once for the icon
 * and once for the name. Badges come from two independent checks: a default card shows a default
 * badge, an expired card shows an expired badge, and a card that is both shows both, with the
 * default badge first.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.removeNonDigits
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.screens.profile.account.payment.intent.EditPaymentUiIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.toCardBrand

@Composable
fun PaymentMethodCard(
    paymentMethod: PaymentMethod,
    onProceedIntent : (EditPaymentUiIntent) -> Unit
) {
    // Both colours switch on the same condition. For example, expired=false with isDefault=true
    // gives paletteG for the name and the digits, while a card that is neither uses paletteN and
    // paletteK.
    val cardTextColor = if (paymentMethod.expired || paymentMethod.isDefault) APColor.paletteG else APColor.paletteN
    val cardWeightColor = if (paymentMethod.expired || paymentMethod.isDefault) APColor.paletteG else APColor.paletteK

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                // Expired and default cards can't be tapped
                enabled = !(paymentMethod.expired || paymentMethod.isDefault),
                onClick = { onProceedIntent(EditPaymentUiIntent.SelectPaymentMethod(paymentMethod)) }
            )
            .padding(dimensionResource(id = R.dimen.padding_medium)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description is the fixed text "Payment" whatever the brand.
        Image(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .size(24.dp),
            painter = painterResource(id = paymentMethod.toCardBrand().icon),
            contentDescription = "Payment"
        )
        // Weight 1f gives this inner row all the width the icon and chevron leave, so the chevron
        // stays at the right edge.
        Row(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.padding_medium))
                .weight(weight = 1f, fill = true),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text column takes the inner row's spare width, so the badges sit at its right
            // end and the text is the part that shrinks.
            Column(
                modifier = Modifier
                    .weight(weight = 1f, fill = true)
                    .padding(bottom = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The brand name is limited to one line with an ellipsis, but the digits text
                // below has no line limit.
                Text(
                    modifier = Modifier
                        .padding(end = 8.dp, bottom = 2.dp),
                    text = paymentMethod.toCardBrand().displayName,
                    style = APFont.bodyMedium.copy(color = cardTextColor, fontWeight = FontWeight.SemiBold),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The preview text passes through removeNonDigits and is then formatted into the
                // lbl_four_last_number string.
                val previewText = paymentMethod.previewText.removeNonDigits()
                Text(
                    modifier = Modifier.padding(end = 8.dp, bottom = 2.dp),
                    text = stringResource(R.string.lbl_four_last_number, previewText),
                    style = APFont.bodyLarge.copy(color = cardWeightColor, fontWeight = FontWeight.Medium)
                )
            }
            // The default and expired checks are separate ifs, not else branches, so both badges
            // can appear together.
            if (paymentMethod.isDefault) {
                PaymentMethodStatusView(
                    isExpired = false,
                    isDefault = true,
                    Modifier.padding(end = 8.dp)
                )
            }
            if (paymentMethod.expired) {
                PaymentMethodStatusView(
                    isExpired = true,
                    isDefault = false,
                    Modifier.padding(end = 8.dp)
                )
            }
        }
        // The chevron is drawn even when the row's click is disabled.
        ChevronIcon()
    }
}
