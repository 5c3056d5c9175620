/*
 * Renders one numbered step of a restriction instruction list: a circled index on the left and a
 * title with a description on the right. The content column sets the row height, and the index
 * column is stretched to match it. When requested, a dashed vertical line fills the space under
 * the circle. IndexLabel draws the circle and is reused for the index.
 */
package finance.iris.autopilot.presentation.screens.allocation.restriction.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Draws the number centred in a filled circle of the given size, 32dp by default.
 */
@Composable
fun IndexLabel(
    index: Int,
    size: Dp = 32.dp,
    color: Color = APColor.paletteB,
    style: TextStyle = APFont.titleSmall.copy(color = APColor.paletteP, fontWeight = FontWeight.Normal)
) {
    // The clip comes before the background so the fill is cut to the circle. In the reverse order,
    // a square would be painted.
    Box(modifier = Modifier
        .size(size = size)
        .clip(CircleShape)
        .background(color = color)
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = "$index",
            style = style
        )
    }
}

@Composable
fun RestrictionInstructionItem(
    title: String,
    description: String,
    index: Int,
    showDivider: Boolean,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        val (indexSectionRef, contentRef) = createRefs()
        Column(
            // Stretches vertically alongside the content so the divider spans its full height
            modifier = Modifier.constrainAs(indexSectionRef) {
                // The index column is linked to the content column's edges, not the parent's. Its
                // height therefore includes the content's 32dp bottom padding.
                top.linkTo(contentRef.top)
                bottom.linkTo(contentRef.bottom)
                start.linkTo(parent.start)
                height = Dimension.fillToConstraints
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            IndexLabel(index)
            // When this is false, only the circle is drawn and nothing fills the remaining column
            // height.
            if (showDivider) {
                // The remember call keeps one dash effect across recompositions. The intervals are
                // 10px drawn and 10px skipped.
                val pathEffect = remember { PathEffect.dashPathEffect(floatArrayOf(10F, 10F)) }
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .weight(weight = 1F)
                        .drawBehind {
                            // The line runs down the horizontal centre of the 2dp box, from top to
                            // bottom. Its 2f stroke is in pixels, not dp.
                            drawLine(
                                color = APColor.paletteB,
                                start = Offset(
                                    x = size.width / 2f,
                                    y = 0f
                                ),
                                end = Offset(
                                    x = size.width / 2f,
                                    y = size.height
                                ),
                                strokeWidth = 2f,
                                pathEffect = pathEffect
                            )
                        }
                )
            }
        }
        Column(
            modifier = Modifier
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // A 12dp margin separates the text from the index column.
                    start.linkTo(indexSectionRef.end, margin = 12.dp)
                    end.linkTo(parent.end)
                    // Filling to constraints bounds the width to the space between the index
                    // column and the parent end, so long text wraps.
                    width = Dimension.fillToConstraints
                }
                .padding(bottom = 32.dp)
        ) {
            Text(
                modifier = Modifier,
                text = title,
                style = APFont.titleSmall.copy(color = APColor.paletteP, fontWeight = FontWeight.Normal)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                modifier = Modifier,
                text = description,
                style = APFont.bodyLarge.copy(color = APColor.paletteK, fontWeight = FontWeight.Medium)
            )
        }
    }
}
