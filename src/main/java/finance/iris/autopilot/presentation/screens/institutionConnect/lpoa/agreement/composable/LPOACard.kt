/*
 * Draws one row that shows a broker's logo, a title and description, and an info icon while the
 * broker is not connected. isConnected drives the styling: the title is black when connected and
 * uses a palette colour otherwise. The info icon and its leading gap appear only in the
 * unconnected state.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun LPOACard(
    title: String,
    description: String,
    brokerName: BrokerName,
    isConnected: Boolean,
    modifier: Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the broker's display logo, or the generic broker-house drawable when
        // getInstitutionDisplay returns null.
        Image(
            modifier = Modifier
                .size(56.dp)
                .clipToAvatarShape(),
            painter = painterResource(
                id = brokerName.getInstitutionDisplay()?.logo ?: R.drawable.ic_broker_house
            ),
            contentDescription = "Brokerage Logo"
        )

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_medium)))

        // weight(1f) gives the text column all width left after the logo and the optional icon, so
        // long text wraps instead of pushing the icon out of the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                style = APFont.titleSmall.copy(
                    fontWeight = FontWeight.Bold,
                    color = if (isConnected) Color.Black else APColor.paletteG
                )
            )

            // Puts a small fixed gap between the title and the description.
            Spacer(modifier = Modifier.height(3.dp))

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = description,
                style = APFont.labelLarge.copy(
                    color = APColor.paletteBigG,
                )
            )
        }

        // Only unconnected brokers get the info icon, and its spacer sits inside the same branch,
        // so connected rows end right at the text column.
        if (!isConnected) {
            Spacer(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.padding_small))
            )

            Icon(
                modifier = Modifier.size(dimensionResource(R.dimen.padding_medium)),
                painter = painterResource(R.drawable.ic_fill_info),
                contentDescription = "Info Icon",
                tint = APColor.paletteF
            )
        }
    }
}
