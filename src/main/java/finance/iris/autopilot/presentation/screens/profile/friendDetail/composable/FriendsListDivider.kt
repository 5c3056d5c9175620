/*
 * Draws a vertical divider one dp wide in the palette colour, stretched to the full height its
 * parent allows, for separating items placed side by side in a row.
 */
package finance.iris.autopilot.presentation.screens.profile.friendDetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor

@Composable
internal fun FriendsListDivider() {
    Box(
        modifier = Modifier
            .width(1.dp)
            .fillMaxHeight()
            .background(
                color = APColor.paletteC,
                shape = RectangleShape,
            )
    )
}
