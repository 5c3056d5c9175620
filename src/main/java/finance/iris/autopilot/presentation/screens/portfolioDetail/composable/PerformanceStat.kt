/*
 * Draws one labelled KPI cell: a title row with an optional trailing icon, then a value row with
 * an optional subtitle, stacked in a column that can be bordered, given a fixed height and tapped.
 * A null or blank value is replaced by a placeholder bar, and isNew overlays a chip hanging below
 * the cell's bottom edge. The only remembered state is the interaction source behind the click
 * handling.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.AdaptiveText
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * A statistic to display the value of one of the KPI's of a portfolio
 * @param title Title of the performance card
 * @param value Calculated value of the KPI
 * @param isNew Whether the portfolio is new or not
 */
@Composable
fun PerformanceStat(
    title: String,
    value: String?,
    modifier: Modifier,
    weighted: Boolean = false,
    subtitle: String?,
    isNew: Boolean = false,
    iconRes: Int? = null,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    bordered: Boolean = false,
    titleStyle: TextStyle = APFont.labelLarge.copy(
        color = APColor.paletteM,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start
    ),
    width: Dp? = 90.dp,
    valueStyle: TextStyle = APFont.subheading.copy(
        color = Color.Black,
        fontWeight = FontWeight.Bold
    ),
    onClick: (() -> Unit)?,
) {
    // The density is read here so the placeholder's height can be turned from a font size in sp
    // into dp, which keeps that conversion in step with the user's font scale.
    val density = LocalDensity.current

    // The outer Box exists so the new-portfolio chip can be aligned against the whole cell and
    // layered over the column.
    Box(modifier = modifier) {
        // When width is non-null it is applied as the column's fixed height, so the default gives
        // a 90dp tall cell. Null lets the column wrap its content instead.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                ) {
                    // The column is always clickable, with no ripple because indication is null.
                    // When onClick is null, a tap does nothing.
                    onClick?.invoke()
                }
                .then(
                    if (bordered) {
                        // The border is a 1dp square outline drawn around the column's full width
                        // and height, so it follows the fixed height set just below.
                        Modifier.border(
                            width = 1.dp,
                            brush = SolidColor(APColor.paletteX),
                            shape = RectangleShape
                        )
                    } else Modifier
                )
                .then(
                    if (width != null) Modifier.height(width) else Modifier
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = horizontalAlignment
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weighted, the title takes all row width left over by the icon, pushing the
                // icon to the row's end. Without it, the icon sits right after the title text.
                AdaptiveText(
                    text = title,
                    style = titleStyle,
                    modifier = (if (weighted) Modifier.weight(1f) else Modifier)
                        .padding(end = 2.dp, bottom = 4.dp),
                    minSize = 10.sp
                )
                // The icon is sized from the padding_12 dimension and raised 1dp to sit level with
                // the title text.
                if (iconRes != null) {
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.padding_12))
                            .offset(x = 0.dp, y = (-1).dp),
                        tint = APColor.paletteM
                    )
                }
            }

            // This row has no fillMaxWidth, so it only spans its content. Its position inside the
            // column follows horizontalAlignment, which centres it by default.
            Row(
                modifier = Modifier
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Null, an empty string and whitespace such as "  " all fall through to the
                // placeholder bar.
                if (value != null && value.isNotBlank()) {
                    AdaptiveText(
                        text = value,
                        style = valueStyle,
                        modifier = Modifier,
                        minSize = 14.sp
                    )
                } else {
                    // Placeholder bar, one text line high, while there is no value
                    Box(
                        modifier = Modifier
                            .height(with(density) { APFont.labelLarge.fontSize.toDp() }),
                        contentAlignment = Alignment.Center
                    ) {
                        // The 48x8dp bar is centred vertically inside a box one labelLarge font
                        // size tall. For example, at 12sp and a font scale of 1.0 that box is 12dp
                        // high.
                        Box(
                            modifier = Modifier
                                .background(APColor.paletteC, RectangleShape)
                                .width(48.dp)
                                .height(8.dp)
                        )
                    }
                }
                // Because the row is top-aligned, the 5dp top padding lowers the subtitle relative
                // to the larger value text beside it.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .padding(start = 2.dp, top = 5.dp),
                        fontWeight = FontWeight.Normal,
                        style = APFont.labelLarge
                    )
                }
            }
        }

        // Portfolio new chip
        if (isNew) {
            // The offset moves the chip down by the numeric labelLarge font size taken as dp, so
            // 12sp gives a 12dp shift, regardless of font scale. Offset does not change layout
            // size, so the chip overhangs the cell without making it taller.
            Text(
                text = stringResource(R.string.lbl_new_portfolio),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = APFont.labelLarge.fontSize.value.dp)
                    .background(
                        shape = RoundedCornerShape(2.dp),
                        color = APColor.paletteBigQ
                    )
                    .padding(
                        horizontal = dimensionResource(R.dimen.padding_small),
                        vertical = 4.dp
                    ),
                color = APColor.paletteBigS,
                fontWeight = FontWeight.Bold,
                style = APFont.labelLarge
            )
        }
    }
}
