/*
 * Draws a tappable round icon with a caption below it, with one color used for the icon tint, the
 * caption and a faint circular fill. The 40 dp circle is the only clickable part; the caption
 * beneath it does not react to taps. The test tag and the accessibility description are both built
 * from the title, so two items with the same title cannot be told apart by tag.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun MenuOptionItem(
    title: String,
    @DrawableRes icon: Int,
    color: Color = Color.White,
    onClick: () -> Unit
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // remember keeps the same interaction source across recompositions, so press state is not
        // lost whenever the item redraws.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // Passing null for indication turns off the ripple, so a tap gives no visual feedback. The
        // 16% alpha fill draws a faint circle in the same color as the icon.
        Box(
            modifier = Modifier
                .size(40.dp)
                .testTag("menu_option_$title")
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                )
                .background(color.copy(alpha = 0.16f), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The 18 dp icon is centered in the 40 dp circle, which leaves 11 dp of fill on each
            // side.
            Icon(
                painter = painterResource(icon),
                contentDescription = "Icon $title",
                modifier = Modifier
                    .size(18.dp), // Slightly smaller than the box
                tint = color
            )
        }

        // The spacer sets the gap between the circle and the caption using a shared dimension
        // resource rather than a fixed dp value.
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))

        // Copying labelSmall keeps its size and family but overrides the weight to Normal and
        // applies the item's color.
        Text(
            text = title,
            style = APFont.labelSmall
                .copy(
                    color = color,
                    fontWeight = FontWeight.Normal
                )
        )
    }
}
