/*
 * Draws the right-chevron drawable as an icon tinted with the theme's icon tint unless the caller
 * passes another colour, with a null content description so accessibility services treat it as
 * decorative.
 */
package finance.iris.autopilot.presentation.common.button

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun ChevronIcon(
    modifier: Modifier = Modifier,
    tint: Color = APColor.iconTint
){
    Icon(
        painter = painterResource(R.drawable.ic_right_chevron),
            contentDescription = null,
            modifier = modifier,
            tint = tint,
    )
}
