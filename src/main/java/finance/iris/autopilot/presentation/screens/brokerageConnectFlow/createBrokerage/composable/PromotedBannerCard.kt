package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import unnamed.annotatedStringResourceWithArgs

@Composable
fun promotedBannerCard(
    name: BrokerName?,
    amount: Float?,
    onClickPromotedBanner: () -> Unit,
    modifier: Modifier
) {
    // clip comes before background so the fill takes the rounded corners; clickable comes after
    // padding, so the 8dp vertical padding lies outside the tap area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(2.dp))
            .background(APColor.paletteB0)
            .padding(vertical = 8.dp)
            .clickable { onClickPromotedBanner() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both icons have no content description because they are decorative and the text carries
        // the meaning.
        Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.ic_sale),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = APColor.paletteA0
        )
        Spacer(Modifier.width(8.dp))
        // Falls back to "Brokerage" when name is null or has no display title.
        val brokerageName = name?.getInstitutionDisplay()?.title ?: "Brokerage"
        // The amount is truncated, not rounded: 25.9 gives "$25", and a null amount gives
        // "Credits".
        val value = if (amount != null) "$${amount.toInt()}" else "Credits"
        // The two values fill the string resource's placeholders in order, broker name first.
        val infoText = annotatedStringResourceWithArgs(
            R.string.lbl_connect_broker_account_to_get,
            brokerageName,
            value
        )
        Text(
            infoText,
            style = APFont.labelSmall.copy(
                color = APColor.paletteA0,
                fontWeight = FontWeight.Bold
            ),
        )
        Spacer(Modifier.width(8.dp))

        Icon(
            painter = androidx.compose.ui.res.painterResource(R.drawable.info_blue),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = APColor.paletteA0.copy(alpha = 0.4f)
        )
    }
}
