/*
 * Draws a card row on a rounded background: a broker logo on the left, a weighted Column of
 * caller-supplied content in the middle, and a chevron on the right. By default the content is
 * just the title and the description as two Text lines. Passing content replaces both of them, and
 * title and description are then shown only if that lambda reads them.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun MoreDetailsCard(
    broker: BrokerName,
    title: String,
    description: String,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit = {
        Text(text = title)
        Text(text = description)
    }
) {
    // The caller's modifier comes first in the chain, so its settings apply before the fill, clip,
    // background and padding added here.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(APColor.cardBackground)
            .padding(
                horizontal = dimensionResource(R.dimen.padding_large),
                vertical = dimensionResource(R.dimen.padding_12)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shows the generic broker-house drawable when the lookup yields no logo, and clips either
        // image to a 32 dp circle.
        Image(
            painter = painterResource(broker.getInstitutionDisplay()?.logo ?: R.drawable.ic_broker_house),
            contentDescription = "Brokerage Logo",
            modifier = Modifier.size(32.dp).clip(CircleShape)
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_small)))
        // weight(1f) gives the content column all the width left over after the logo, the chevron
        // and the spacers, so long text wraps instead of pushing the chevron out of the row.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_small)))
        // The row has no click handler of its own, so a tap on the card can only be handled
        // through the caller's modifier.
        Icon(
            painter = painterResource(R.drawable.ic_right_chevron),
            contentDescription = "Arrow Icon",
            modifier = Modifier.width(7.dp),
            tint = APColor.secondaryIcon
        )
    }
}
