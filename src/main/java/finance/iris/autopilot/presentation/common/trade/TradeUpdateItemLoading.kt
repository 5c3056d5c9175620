/*
 * Draws a loading skeleton for a trade update row while its real content is not yet available. A
 * ConstraintLayout puts a narrow leading column to the left of a content column, and ties the
 * leading column's top and bottom to the content column so both share one height. The content
 * column stacks a title row (a shimmer block with a chevron pushed to the far end) above two more
 * shimmer blocks with small and medium gaps between them. LoadingPlaceholder is separate: it draws
 * a colored circle with a small white dot at its centre.
 */
package finance.iris.autopilot.presentation.common.trade

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun TradeUpdateItemLoading(modifier: Modifier = Modifier) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The leading column uses columnBase and the content column uses rowTitle, so each
        // constraint block can refer to the other.
        val (columnBase, rowTitle) = createRefs()

        // Leading column stretched to the height of the content column
        Column(
            modifier = Modifier
                .constrainAs(columnBase) {
                    top.linkTo(rowTitle.top)
                    bottom.linkTo(rowTitle.bottom)
                    start.linkTo(parent.start)
                    // With fillToConstraints, the height is the span between rowTitle's top and
                    // bottom, so the leading column stretches to match the content column.
                    height = Dimension.fillToConstraints
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ShimmerContent(true) {}
        }

        Column(
            modifier = Modifier
                .constrainAs(rowTitle) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The start edge sits 12dp after the leading column, and fillToConstraints
                    // gives this column all the width left up to the parent's end.
                    start.linkTo(columnBase.end, margin = 12.dp)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(bottom = 24.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShimmerContent(true) {}
                // The weighted spacer takes all free width in the row and pushes the chevron to
                // the end.
                Spacer(modifier = Modifier.weight(1F))
                Icon(
                    painter = painterResource(R.drawable.ic_right_chevron),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                    tint = APColor.paletteF
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))
            ShimmerContent(true) {}
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))
            ShimmerContent(true) {}
        }
    }
}

@Composable
fun LoadingPlaceholder(color: Color) {
    Box(
        modifier = Modifier
            .clip(shape = CircleShape)
            .background(
                color = color,
                shape = RectangleShape
            )
            .size(
                size = dimensionResource(id = R.dimen.padding_12)
            ),
        contentAlignment = Alignment.Center
    ) {
        // contentAlignment centres this 4dp white dot inside the outer circle.
        Box(
            modifier = Modifier
                .clip(shape = CircleShape)
                .background(
                    color = Color.White,
                    shape = RectangleShape
                )
                .size(
                    size = 4.dp
                ),
        )
    }
}
