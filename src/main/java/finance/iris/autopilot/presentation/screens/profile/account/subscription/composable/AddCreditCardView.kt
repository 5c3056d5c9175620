/*
 * Draws a full-width row that prompts the user to add a payment method: an icon, a label and an
 * optional trailing chevron. Tapping anywhere in the row calls navigateToCreditCard. The textColor
 * value tints both the icon and the label so they stay matched. The iconSize value sizes only the
 * icon, in both width and height.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun AddCreditCardView(
    navigateToCreditCard: () -> Unit,
    modifier: Modifier = Modifier,
    iconSize: Dp = 28.dp,
    textColor: Color = APColor.actionColor,
    showChevron: Boolean = true
) {
    // Any padding in the caller's modifier is applied before clickable, so that padding lies
    // outside the tappable area.
    Row(
        modifier
            .clickable(onClick = navigateToCreditCard)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_payment),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(iconSize),
            tint = textColor,
            contentDescription = "Payment",
        )
        // The weight of 1f gives the label all width left after the icon, chevron and 8.dp gaps,
        // which keeps the chevron at the far end; a long label wraps rather than pushing the
        // chevron out.
        Text(
            text = stringResource(id = R.string.add_payment_method),
            modifier = Modifier
                .weight(1f),
            style = APFont.bodyMedium.copy(
                color = textColor,
                fontWeight = FontWeight.SemiBold,
            ),
        )
        // When showChevron is false, the weighted label still fills the row, so the row keeps its
        // full width.
        if (showChevron) {
            ChevronIcon()
        }
    }
}
