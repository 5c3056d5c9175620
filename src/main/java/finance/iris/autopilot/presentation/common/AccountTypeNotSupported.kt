/*
 * Shows a one-row notice made of an info icon and the fixed label "Account Type Not Supported" on
 * a tinted rectangular background.
 */
package finance.iris.autopilot.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun AccountTypeNotSupported(modifier: Modifier) {
    // The first padding comes before the background, so the start space and the 32 dp bottom space
    // sit outside the tinted box, while the second padding insets the icon and the text inside it.
    Row(
        modifier = modifier
            .padding(start = dimensionResource(R.dimen.padding_medium), bottom = 32.dp)
            .background(APColor.paletteU0, shape = RectangleShape)
            .padding(
                horizontal = dimensionResource(R.dimen.padding_12),
                vertical = dimensionResource(R.dimen.padding_small)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null content description, accessibility services skip the icon and read only the
        // label.
        Icon(painter = painterResource(id = R.drawable.ic_fill_info), contentDescription = null, tint = APColor.paletteZ0, modifier = Modifier.size(14.dp))
        Spacer(Modifier.width(6.dp))
        // The text colour matches the icon tint, so both read as one element.
        Text("Account Type Not Supported", style = APFont.labelLarge.copy(color = APColor.paletteZ0, fontWeight = FontWeight.SemiBold))
    }
}
