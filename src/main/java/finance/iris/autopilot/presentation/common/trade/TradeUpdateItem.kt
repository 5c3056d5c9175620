/*
 * Draws one entry of a trade timeline in Compose: a left column holding a circular marker and an
 * optional vertical connector, beside a content column with the entry's date, description and
 * asset pictures. TradeUpdateItem places both columns in a ConstraintLayout and ties the marker
 * column to the content column's top and bottom, so the connector grows with the content. The
 * gradient flag switches the marker, the date text and the connector between accent styling and
 * muted styling. TimelineDot draws the marker, and ColoredBar is a plain vertical bar with a
 * chosen width.
 */
package finance.iris.autopilot.presentation.common.trade

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import finance.iris.autopilot.R
import finance.iris.autopilot.common.getAbsoluteTimeAgoDescription
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Circular marker of the given color with a small white dot in its center.
 */
@Composable
fun TimelineDot(color: Color, size: Dp) {
    // Clipping comes before background, so the fill is circular. The 4dp white dot is centred by
    // contentAlignment, so a 12dp marker leaves a 4dp coloured ring on each side.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(color)
            .size(size),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(Color.White)
                .size(4.dp)
        )
    }
}

/**
 * Trade update item composable
 *
 * @param item Trade item object
 * @param gradient Show gradient
 * @param modifier Trade update item modifier
 * @param showBackground Show the vertical bar below the marker
 * @param spacing Spacing passed to the assets row
 */
@Composable
fun TradeUpdateItem(
    item: AllocationHistory,
    gradient: Boolean,
    modifier: Modifier = Modifier,
    showBackground: Boolean,
    spacing: Dp = 20.dp
) {
    // With gradient on, the marker and the date share the accent colour. With it off, the marker
    // uses muted and the date uses secondaryText.
    val mainColor = if (gradient) APColor.accent else APColor.muted

    val textColor = if (gradient) APColor.accent else APColor.secondaryText

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // 1.1) Define group
        val (background, foreground) = createRefs()

        // 1.2) Background
        Column(
            modifier = Modifier
                .constrainAs(background) {
                    // Linking to the content column's top and bottom with fillToConstraints gives
                    // this column exactly the content's height, which the weighted connector below
                    // then fills.
                    top.linkTo(foreground.top)
                    bottom.linkTo(foreground.bottom)
                    start.linkTo(parent.start)
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TimelineDot(
                color = mainColor,
                size = 12.dp
            )

            if (showBackground) {
                // linearGradient with no start or end fades from gradientStart to surface across
                // the box. Without gradient the connector is a solid surface colour.
                val backgroundBrush = if (gradient) Brush.linearGradient(
                    listOf(
                        APColor.gradientStart,
                        APColor.surface
                    )
                ) else SolidColor(APColor.surface)

                // weight(1f) takes all the column height left after the 12dp marker. The padding
                // sits before background, which leaves 2dp unpainted at the top and bottom of the
                // 2dp-wide bar.
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .padding(vertical = 2.dp)
                        .weight(1f)
                        .background(backgroundBrush)
                )
            }
        }

        // 1.3) Content
        Column(
            modifier = Modifier
                .constrainAs(foreground) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The content begins 12dp to the right of the marker column and stretches to
                    // the parent's end.
                    start.linkTo(background.end, margin = 12.dp)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The offset moves the date up 1.5dp when drawn without changing layout. When
                // createdAt is null, orEmpty yields an empty label.
                Text(
                    modifier = Modifier.offset(y = (-1.5).dp),
                    text = item.createdAt?.getAbsoluteTimeAgoDescription(
                        "MMMM d, yyyy",
                        7
                    ).orEmpty(),
                    style = APFont.labelLarge.copy(
                        color = textColor,
                        fontWeight = FontWeight.Normal
                    ),
                )
                // The weighted spacer takes the row's spare width, so the chevron sits at the end.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    modifier = Modifier.size(10.dp),
                    painter = painterResource(R.drawable.ic_right_chevron),
                    contentDescription = null,
                    tint = APColor.muted
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
            // A null description falls back to "Made New Trades". The text is limited to two lines
            // and ellipsized.
            Text(
                text = item.descriptionFormatted ?: "Made New Trades",
                style = APFont.bodyMedium.copy(
                    color = APColor.primaryText,
                    fontWeight = FontWeight.Medium
                ),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

            // Picture URLs are collected in allocation order. Allocations with a null asset or a
            // null pictureUrl are skipped, and duplicate URLs are kept.
            val assets: ArrayList<String> = arrayListOf()
            item.allocations.forEach { allocation ->
                allocation.asset?.pictureUrl?.let { url -> assets.add(url) }
            }

            // The spacing parameter is passed as its raw dp number, so the default 20.dp becomes
            // an avatarSize of 20f. The trailing lambda is empty.
            TradeAssetsRow(
                assets = assets,
                modifier = Modifier.fillMaxWidth(),
                avatarSize = spacing.value
            ) { }
        }
    }
}

/**
 * Vertical bar in the trade's colour, [size] wide and as tall as its parent allows.
 */
@Composable
fun ColoredBar(color: Color, size: Dp = 2.dp) {
    // The width is fixed at size, 2dp by default, and the height fills whatever maximum the parent
    // allows.
    Box(
        modifier = Modifier
            .width(size)
            .fillMaxHeight()
            .background(color, RectangleShape)
    )
}
