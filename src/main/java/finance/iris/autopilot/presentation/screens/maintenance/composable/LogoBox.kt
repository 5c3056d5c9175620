/*
 * Draws a maintenance-screen logo tile: a 104dp rounded square with a dark vertical gradient and a
 * faint white border, holding two stacked copies of the thin logo centered at 65% width. The lower
 * copy is a dim, white-tinted ghost that is always shown in full. The upper copy is revealed by
 * boxWidth. When preview is true, boxWidth sets how much of the upper copy's height shows, rising
 * from the bottom at full opacity. Otherwise the whole copy shows and boxWidth becomes its alpha,
 * so one value drives the effect in either mode.
 */
package finance.iris.autopilot.presentation.screens.maintenance.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

/**
 * This composable draws a styled box with a logo
 * based on the box input width and the preview bool.
 */
@Composable
fun LogoBox(
    boxWidth: Float,
    modifier: Modifier,
    preview: Boolean,
) {
    // The caller's modifier is applied only here, so placement comes from outside while the tile
    // keeps its fixed 104dp size.
    Column(
        modifier = modifier,
    ) {
        // Logo - Blurry and thin
        Box(
            modifier =
                Modifier
                    .size(104.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(
                        brush =
                            Brush.verticalGradient(
                                colors =
                                    listOf(
                                        Color(0xFF1E1E1E),
                                        APColor.APPrimaryBottomGradient,
                                    ),
                            ),
                    ).border(
                        width = 3.dp,
                        color = Color.White.copy(alpha = 0.08f),
                        shape = RoundedCornerShape(24.dp),
                    ),
        ) {
            // Both images fill this inner box, so they share the same bounds and the core layer
            // lands exactly over the ghost. The 0.65 fraction leaves about 18dp of margin on each
            // side of the 104dp tile.
            Box(
                modifier = Modifier.fillMaxWidth(0.65f).align(Alignment.Center),
            ) {
                // The ghost sits in its own Box declared first, so it is drawn beneath the core
                // Image that follows.
                Box {
                    // 1. The Bloom / Ghost Layer: a faint blurred copy behind everything
                    Image(
                        painter = painterResource(id = R.drawable.ic_autopilot_logo_thin),
                        null,
                        modifier =
                            Modifier
                                .fillMaxWidth(1f)
                                .clip(CircleShape)
                                .blur(1.dp)
                                .addGridLines(),
                        colorFilter = ColorFilter.tint(Color.White.copy(alpha = 0.1f)),
                    )
                }

                // 2. The Core Layer: revealed according to boxWidth
                Image(
                    painter = painterResource(id = R.drawable.ic_autopilot_logo_thin),
                    null,
                    modifier =
                        Modifier
                            .fillMaxWidth(1f)
                            .clip(CircleShape)
                            .graphicsLayer {
                                // 2. GRAVITY EFFECT: Clip the canvas at the top
                                // We want it to "rise" from the bottom, so we clip
                                // the visible area to the bottom percentage of the container.
                                clip = true
                                // The shape reads preview and boxWidth when the outline is built.
                                // With clip = true the layer draws only inside this shape, so the
                                // clipped area is all the user sees of the core logo.
                                shape =
                                    object : Shape {
                                        // The outline is rebuilt from the layer's current size, so
                                        // the reveal line scales with whatever width the logo ends
                                        // up with.
                                        override fun createOutline(
                                            size: Size,
                                            layoutDirection: LayoutDirection,
                                            density: Density,
                                        ): Outline {
                                            // Clip the canvas to the bottom 'percent'
                                            val clipTopY = if (preview) boxWidth else 1f

                                            // starY is the height of the visible band, measured up
                                            // from the bottom. For example, a height of 200 and a
                                            // boxWidth of 0.25 in preview give starY 50, so the
                                            // reveal line sits at y 150 and the bottom quarter
                                            // shows. Outside preview clipTopY is 1, so starY
                                            // equals the height, the line sits at y 0 and
                                            // everything shows.
                                            val starY = size.height * clipTopY

                                            // The path forms a rectangle spanning the full width,
                                            // from the reveal line down to the bottom edge.
                                            val path =
                                                Path().apply {
                                                    // Start at the bottom-left corner
                                                    moveTo(x = 0f, y = size.height)

                                                    // Up the left edge to the reveal line
                                                    lineTo(0f, size.height - starY)
                                                    // Run the reveal line across the full width
                                                    for (i in 0..size.width.toInt()) {
                                                        // Every step keeps the same y, so all the added
                                                        // points lie on one horizontal edge and the top of
                                                        // the clip stays straight.
                                                        lineTo(
                                                            i.toFloat(),
                                                            size.height - starY,
                                                        )
                                                    }

                                                    // Back down to the bottom-right corner
                                                    lineTo(size.width, size.height)

                                                    // close() joins the bottom-right corner back to the
                                                    // bottom-left start, sealing the region along the
                                                    // bottom edge.
                                                    close()
                                                }
                                            // Outline.Generic is needed because the clip is built
                                            // from a Path rather than a plain rectangle or rounded
                                            // shape.
                                            return Outline.Generic(path)
                                        }
                                    }
                            }.clipToBounds()
                            .graphicsLayer {
                                // We use a simple Alpha reveal based on the same boxWidth
                                alpha = if (preview) 1f else boxWidth
                            }.shadow(
                                elevation = 2.dp,
                                shape = CircleShape,
                                spotColor = Color.White,
                            ).blur(1.dp)
                            .addGridLines(),
                )
            }
        }
    }
}
