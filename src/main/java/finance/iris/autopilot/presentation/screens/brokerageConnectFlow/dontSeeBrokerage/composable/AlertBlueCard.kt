/*
 * Draws an alert banner: a card filled with the border colour holds a row whose 1 dp inset leaves
 * that colour showing as a thin outline around the background colour, with an icon and a message
 * inside.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APFont
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

/**
 * Every parameter has a default, so a bare call shows the default label, the house icon and the
 * palette colours; passing null as message shows empty text rather than the default label.
 */
@Composable fun AlertBlueCard(message: String? = stringResource(R.string.lbl_blue_alert), backgroundColor: Color = APColor.paletteG0, @DrawableRes iconResId: Int = R.drawable.ic_house, borderColor: Color = APColor.paletteC0) {
    // The outer padding_medium spaces the card from its neighbours, while the row applies
    // padding_medium again inside the outline.
    Card(modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)), colors = CardDefaults.cardColors(containerColor = borderColor)) {
        // Icon and message on the inner background, inset from the card's border colour.
        Row(
            modifier = Modifier
                .padding(1.dp)
                .background(backgroundColor)
                .padding(dimensionResource(R.dimen.padding_medium)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is tinted with the border colour so it matches the outline, and its null
            // contentDescription marks it as decorative for accessibility.
            Icon(painter = painterResource(iconResId), contentDescription = null, tint = borderColor)
            Spacer(Modifier.width(dimensionResource(R.dimen.padding_small)))
            Text(text = message.orEmpty(), style = APFont.bodyMedium)
        }
    }
}
