/*
 * Shows a small rounded status badge for a payment method, or nothing at all. Expired wins over
 * default: with both flags true it shows "Expired" in error colours, with only isDefault it shows
 * "Default" in accent colours, and with neither flag it draws no composable.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun PaymentMethodStatusView(
    isExpired: Boolean,
    isDefault: Boolean,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 10.sp
) {
    // text stays null when neither flag is set, and the check below uses that to skip the badge.
    val text = when{
        isExpired -> "Expired"
        isDefault -> "Default"
        else -> null
    }

    // The colours follow the same flag order as the text. When no badge is drawn they are still
    // worked out but never used.
    val textColor = when{
        isExpired -> APColor.errorText
        else -> APColor.accentText
    }

    val backgroundColor = when{
        isExpired -> APColor.errorBackground
        else -> APColor.accentBackground
    }

    if (!text.isNullOrBlank()) {
        // Copies the theme label style so the caller can change only the size, which defaults to
        // 10.sp.
        val labelStyle = APFont.labelLarge.copy(fontSize = fontSize)
        Text(
            text = text,
            color = textColor,
            style = labelStyle,
            modifier = modifier
                .clip(RoundedCornerShape(2.dp))
                .background(backgroundColor)
                .padding(horizontal = 6.dp, vertical = 3.dp),
            fontWeight = FontWeight.Medium
        )
    }
}
