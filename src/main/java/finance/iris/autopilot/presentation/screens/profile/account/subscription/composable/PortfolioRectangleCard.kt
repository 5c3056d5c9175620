/*
 * Wraps ConnectFlowContent in a bordered Material 3 card, forwarding the name, title, subtitle and
 * the optional text and icon unchanged.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor

@Composable

fun PortfolioRectangleCard(
    name: String,
    title: String,
    subtitle: String,
    modifier: Modifier?,
    text: String? = null,
    @DrawableRes iconRes: Int? = null
) {
    // A null modifier falls back to a plain Modifier, so callers must pass the argument but may
    // pass null; the card always draws a 1 dp cardBorder outline on a paletteM background.
    Card(
        colors = CardDefaults.cardColors(
            containerColor = APColor.paletteM
        ),
        modifier = modifier ?:Modifier,
        border = BorderStroke(width = 1.dp, color = APColor.cardBorder)

    ) {
        ConnectFlowContent(
            text = text,
            iconRes = iconRes,
            subtitle = subtitle,
            title = title,
            name = name
        )
    }
}
