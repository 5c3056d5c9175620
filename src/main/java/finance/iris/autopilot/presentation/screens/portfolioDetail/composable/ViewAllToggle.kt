/*
 * Renders content for Compose AnimatedContent. ViewAllToggle draws one row per TypeViewAll state:
 * a view-all label with a down arrow, a view-less label with an up arrow, or a lock icon before an
 * unlock prompt. AnimatedIconContent draws a single icon from a drawable id and size pair. Each
 * returned lambda receives the current target state and draws only that state, while the caller
 * supplies the tint color used by the labels and arrows.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/** Animated content for the view all / view less / locked toggle. */
internal fun ViewAllToggle(color: Color): @Composable AnimatedContentScope.(TypeViewAll) -> Unit = { current ->
    when (current) {

        // HEADER state shows the expand prompt, with the view-all text first and the down arrow
        // after it.
        TypeViewAll.HEADER ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // The style is copied from labelSmall on each composition and overrides only color
                // and weight. Each branch repeats the same copy.
                val resourceParam = APFont.labelSmall.copy(color = color, fontWeight = FontWeight.Normal)
                Text(
                    text = stringResource(R.string.view_all),
                    style = resourceParam,
                )
                Spacer(Modifier.width(10.dp))
                // The icon's contentDescription is null, so accessibility services treat the arrow
                // as decorative and the text carries the meaning.
                Icon(
                    painter = painterResource(R.drawable.ic_keyboard_arrow_down),
                    contentDescription = null,
                    tint = color,
                )
            }

        // TITLE_BAR state mirrors HEADER with the view-less text and an upward arrow, so the two
        // states differ only in label and arrow direction.
        TypeViewAll.TITLE_BAR ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                val resourceParam = APFont.labelSmall.copy(color = color, fontWeight = FontWeight.Normal)
                Text(
                    text = stringResource(R.string.view_less),
                    style = resourceParam,
                )
                Spacer(Modifier.width(10.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_keyboard_arrow_up),
                    contentDescription = null,
                    tint = color,
                )
            }
        // LOCKED state reverses the order, placing the icon before the text. The lock has a fixed
        // size of 11.dp and is tinted APColor.paletteH instead of color, so only its text follows
        // the caller's color.
        TypeViewAll.LOCKED ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Icon(
                    imageVector = Icons.Filled.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(11.dp),
                    tint = APColor.paletteH,
                )
                Spacer(Modifier.width(10.dp))
                val resourceParam = APFont.labelSmall.copy(color = color, fontWeight = FontWeight.Normal)
                Text(
                    text = stringResource(R.string.lbl_unlock_to_see_all),
                    style = resourceParam,
                )

            }
    }
}

/** Animated icon whose target state is a drawable resource and its size. */
internal fun AnimatedIconContent(color: Color): @Composable AnimatedContentScope.(Pair<Int, Dp>) -> Unit =
    { (iconRes, iconSize) ->
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = color,
        )
    }
