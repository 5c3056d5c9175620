/*
 * Draws a rounded banner row with a tinted icon followed by a formatted label. The onboarding step
 * screen shows it when a page asks for its header card. The caller supplies the modifier, which
 * the row extends, and may swap the icon resource; the text and colors are fixed here.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.format
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import unnamed.annotatedStringResourceWithArgs

@Composable
fun AccountsConnectedCard(
    modifier: Modifier,
    @DrawableRes icon: Int = R.drawable.ic_shield_fill,
) {
    // Modifier order matters here. Horizontal padding comes first, so the colored area is inset
    // from the row's edges. Clip comes before background, so the corners are rounded by 2dp even
    // though the background shape is rectangular. Vertical padding comes last, so its 14dp sits
    // inside the colored area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.padding_medium))
            .clip(RoundedCornerShape(2.dp))
            .background(APColor.paletteBigQ, RectangleShape)
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description keeps the icon out of accessibility, so only the label is
        // read.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp),
            tint = APColor.paletteBigS
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The string resource is filled with the constant 240000 after it goes through format();
        // the value does not come from the caller or from any state.
        Text(
            text = annotatedStringResourceWithArgs(
                R.string.lbl_accounts_connected,
                240000.format()
            ),
            style = APFont.labelSmall.copy(
                color = APColor.paletteBigS,
                fontWeight = FontWeight.Medium
            )
        )
    }
}
