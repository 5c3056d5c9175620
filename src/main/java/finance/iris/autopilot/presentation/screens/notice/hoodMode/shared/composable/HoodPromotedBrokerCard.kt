/*
 * Renders a promotion block inside a parent Column: a row with a sale icon and a bold label naming
 * the credit amount and the broker, then a full-width button asking the user to create an account
 * with that broker, with spacers above and below the button. The broker title is looked up twice
 * from the same display helper, once for the label and once for the button. Each lookup falls back
 * to "Brokerage" when it yields no title.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import unnamed.annotatedStringResourceWithArgs

@Composable
fun ColumnScope.PromotedBrokerCard(
    promotedBroker: PromotedBroker,
    onPressedCreateAnAccount: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(2.dp))
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One accent colour tints both the icon and the label, and the button below uses the same
        // accent for its content and, at 15% alpha, for its background.
        val iconColor = APColor.promotionAccent
        Icon(
            painter = painterResource(R.drawable.ic_sale),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = iconColor,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // toInt truncates the amount, so 25.9 shows as "$25"; a null amount shows the word
        // "Credits" in its place.
        val credits =
            promotedBroker.creditAmount?.let { "\$${it.toInt()}" } ?: "Credits"
        val brokerTitle = promotedBroker.broker.getInstitutionDisplay()?.title ?: "Brokerage"
        // The string resource gets credits and brokerTitle as its two arguments, in that order.
        val label = annotatedStringResourceWithArgs(
            R.string.lbl_get_x_and_automatic_trading,
            credits,
            brokerTitle
        )
        Text(
            text = label,
            style = APFont.label.copy(
                color = iconColor,
                fontWeight = FontWeight.Bold
            ),
        )
    }
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_10)))
    val brokerTitle = promotedBroker.broker.getInstitutionDisplay()?.title ?: "Brokerage"
    // onPressedCreateAnAccount is passed straight through, so the card itself keeps no state and
    // does nothing on tap beyond that callback.
    ThemedButton(
        text = "Create a $brokerTitle Account",
        onClick = onPressedCreateAnAccount,
        style = ButtonStyle.Regular,
        modifier = Modifier.fillMaxWidth(),
        containerColor = APColor.promotionAccent.copy(alpha = 0.15f),
        contentColor = APColor.promotionAccent
    )
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_10)))
}
