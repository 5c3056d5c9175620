/*
 * Draws a small label: an icon followed by a text description in a row, with a medium gap between
 * them and both centred vertically.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Text
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun CommonLabel(desc: String, @DrawableRes iconRes: Int) =
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so screen readers skip the icon and only the text beside it
        // is read.
        Image(painter = painterResource(iconRes), contentDescription = null)
        Text(
            text = desc,
            color = APColor.paletteUpperF,
            style = APFont.labelSmall
        )
    }
