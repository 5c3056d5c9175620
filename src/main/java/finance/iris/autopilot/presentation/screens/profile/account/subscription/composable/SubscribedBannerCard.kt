/*
 * Draws a full-width status banner for a subscribed user, with a check icon, a bold status phrase
 * and a follow-on phrase in white on one centred row. Whether subscription is null picks every
 * variant. With an upgrade offer, the row is tappable, reads "Subscribed. Upgrade to Yearly", adds
 * a savings amount when it is large enough, and ends in a chevron. Without one, it reads "You're
 * Subscribed to this Pilot" and ignores taps.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.domain.base.models.pricing.Product
import finance.iris.autopilot.domain.base.models.pricing.UpgradeSubscription
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun renderSubscribedBanner(
    modifier: Modifier,
    subscription : UpgradeSubscription?,
    onClickUpgrade: () -> Unit
) {
    // One white tint is shared by both icons and both texts, and the chevron uses a copy of it at
    // 60% alpha.
    val color = Color.White
    // Clicks are enabled only when an upgrade offer exists, so onClickUpgrade never fires in the
    // null case. The background comes before the padding, so the padded area is filled too.
    Row(
        modifier = modifier
            .background(APColor.paletteN0, RectangleShape)
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen.padding_12))
            .clickable(
                enabled = subscription != null,
                onClick = onClickUpgrade
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.circle_check),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = color
        )

        Spacer(Modifier.width(4.dp))

        // The two phrases sit side by side with the next Text, so each ends in a space to read as
        // one sentence, e.g. "Subscribed. " followed by "Upgrade to Yearly".
        Text(
            if (subscription!=null) "Subscribed. " else "You're Subscribed ",
            style = APFont.subheading.copy(color = color, fontWeight = FontWeight.Bold)
        )

        // A discount under 1.0 adds nothing, so 0.75 yields "Upgrade to Yearly", while 20.0 yields
        // "Upgrade to Yearly & Save " followed by 20.0 formatted by localizedCurrencyString(0).
        val upgradeText = if(subscription!=null) {
            // Compares the yearly plan's license price with the price of the first product in the
            // current subscription. Either can arrive as null through the safe calls, and
            // calculateDiscount receives it unchanged.
            val discount = Product.calculateDiscount(
                subscription.upgradePlanSubscriptionInfo?.licensePrice,
                subscription.subscriptionDetail?.products?.firstOrNull()?.getPriceWithPriority()
            )
            "Upgrade to Yearly" + (if (discount < 1.0) "" else " & Save ${discount.localizedCurrencyString(0)}")
        } else "to this Pilot"

        Text(
            upgradeText,
            style = APFont.subheading.copy(color = color, fontWeight = FontWeight.Normal)
        )

        // The chevron appears only with the clickable offer variant, matching the row's enabled
        // click state.
        if(subscription!=null) {
            Spacer(Modifier.width(4.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_right_chevron),
                contentDescription = null,
                modifier = Modifier.size(6.dp),
                tint = color.copy(alpha = 0.6F)
            )
        }
    }
}
