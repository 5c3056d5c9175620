package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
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
 * The Card is filled with borderColor, while backgroundColor is passed to the content; a null
 * message is passed through unchanged.
 */
@Composable fun AlertBlueCard(message: String? = stringResource(R.string.lbl_blue_alert), backgroundColor: Color = APColor.paletteG0, @DrawableRes iconResId: Int = R.drawable.ic_house, borderColor: Color = APColor.paletteC0) {
    Card(modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)), colors = CardDefaults.cardColors(containerColor = borderColor)) { AlertBlueCardContent(iconResId = iconResId, backgroundColor = backgroundColor, message = message) }
}
