/*
 * Renders a tappable row for a saved payment card, showing the brand icon, a label built from the
 * card's last four digits, and a trailing chevron; a tap calls the navigation callback. A loading
 * variant keeps the same full-width row, 8dp spacing and chevron, with shimmering placeholders in
 * place of the card details while they load.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.stripe.android.model.CardBrand
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun CreditCardView(
    cardBrand: CardBrand,
    lastFourNumbers: String,
    navigateToCreditCard: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 42.dp,
    textColor: Color = APColor.paletteN,
    enabled: Boolean = true
) {
    // The caller's modifier is applied first, then clickable and fillMaxWidth, so the whole
    // full-width row is the tap target. With enabled set to false the row still shows but ignores
    // taps.
    Row(
        modifier = modifier
            .clickable(
                enabled = enabled,
                onClick = navigateToCreditCard
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = cardBrand.icon),
            contentDescription = "Payment",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(size)
        )

        // lastFourNumbers is passed unchanged as the format argument of the string resource. The
        // weight gives the text all leftover width, which pushes the chevron to the row's end.
        Text(
            text = stringResource(R.string.lbl_four_last_number, lastFourNumbers),
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f),
            style = APFont.bodyMedium.copy(color = textColor, fontWeight = FontWeight.Medium)
        )

        ChevronIcon()
    }
}

/**
 * Pass the same size used for CreditCardView so the icon placeholder matches the real icon.
 */
@Composable
fun CreditCardLoading(
    modifier: Modifier,
    size: Dp
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        val color = APColor.paletteN

        ShimmerContent(
            true,
            shape = RoundedCornerShape(2.dp),
            baseColor = color
        ) {
            // Placeholder for the card brand icon
            Spacer(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(size)
            )
        }

        ShimmerContent(
            true,
            shape = RoundedCornerShape(2.dp),
            baseColor = color
        ) {  }

        // This weighted spacer takes the role of the text's weight, keeping the chevron at the
        // right edge.
        Spacer(modifier = Modifier.weight(1f))

        ChevronIcon()
    }
}
