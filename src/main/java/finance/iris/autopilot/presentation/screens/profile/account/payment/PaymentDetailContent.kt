package finance.iris.autopilot.presentation.screens.profile.account.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.removeNonDigits
import finance.iris.autopilot.presentation.screens.profile.account.payment.state.DetailPaymentUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.toCardBrand

/**
 * Card brand, last digits and expiry of the payment method the screen was opened for. With no
 * payment method nothing is drawn.
 */
@Composable
fun PaymentDetailContent(state: DetailPaymentUiState) {
    val paymentMethod = state.paymentMethods ?: return
    // Fills the full size, with padding_medium around the column and padding_medium between its
    // children.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
        horizontalAlignment = Alignment.Start,
    ) {
        // With SpaceBetween and two children, the brand name sits at the start and the icon at
        // the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = paymentMethod.toCardBrand().displayName,
                style = APFont.subheading.copy(fontWeight = FontWeight.Bold),
            )
            // toCardBrand is called again here, so the name and the icon come from the same
            // paymentMethod.
            Image(
                painter = painterResource(paymentMethod.toCardBrand().icon),
                contentDescription = "Payment",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .height(24.dp)
                    .width(36.dp),
            )
        }
        // Strips non-digits before formatting, so a preview of "•••• 4242" becomes "4242".
        Text(
            text = stringResource(R.string.lbl_four_last_number, paymentMethod.previewText.removeNonDigits()),
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_medium)),
            style = APFont.titleSmall.copy(color = APColor.paletteK, fontWeight = FontWeight.Medium),
        )
        // The last digits and the expiry value share paletteK, while the expiry label uses
        // paletteN.
        Text(
            text = "Expiration Date",
            modifier = Modifier,
            style = APFont.bodyMedium.copy(color = APColor.paletteN, fontWeight = FontWeight.Normal),
        )
        Text(
            text = paymentMethod.expiresText,
            modifier = Modifier,
            style = APFont.bodyMedium.copy(color = APColor.paletteK, fontWeight = FontWeight.Medium),
        )
    }
}
