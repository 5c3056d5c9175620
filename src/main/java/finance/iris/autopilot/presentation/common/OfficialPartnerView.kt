/*
 * Shows a full-width banner with a check icon and a label that names the broker as an official
 * partner. Both are tinted in the partner accent color over a faint wash of the same color. The
 * broker's title comes from its institution display, and a fixed phrase stands in when there is
 * none.
 */
package finance.iris.autopilot.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import unnamed.annotatedStringResourceWithArgs

@Composable
fun OfficialPartnerView(
    brokerName: BrokerName,
    modifier: Modifier = Modifier
) {
    val palette = brokerName.getInstitutionDisplay()?.palette ?: InstitutionPalette.defaultPalette
    // This one color is used for the icon tint, the text color and, at 10% alpha, the background.
    val color = APColor.partnerAccent

    // Modifier order matters here. The 32 dp bottom padding comes before background, so that gap
    // stays outside the tinted area. The small vertical padding comes after it, so that space
    // falls inside the tint.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 32.dp)
            .background(color.copy(alpha = 0.1f), RectangleShape)
            .padding(vertical = dimensionResource(R.dimen.padding_small)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // A null contentDescription leaves the icon out of accessibility, and the label carries
        // the message.
        Icon(
            painter = painterResource(R.drawable.ic_check_validation),
            contentDescription = null,
            tint = color
        )
        Spacer(Modifier.width(6.dp))
        // The title is inserted as the string resource's argument, and "your institution" is used
        // when the broker has no institution display. The labelLarge style is copied with the
        // accent color and normal weight.
        Text(
            text = annotatedStringResourceWithArgs(
                R.string.lbl_official_partner,
                arrayOf(brokerName.getInstitutionDisplay()?.title ?: "your institution")
            ),
            style = APFont.labelLarge.copy(color = color, fontWeight = FontWeight.Normal)
        )
    }
}
