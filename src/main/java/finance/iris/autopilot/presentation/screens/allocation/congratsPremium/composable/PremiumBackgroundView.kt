/*
 * Paints a blurred, tinted image over a solid palette color and fades the image's lower part into
 * that color with a gradient. The layers paint in order: base color, then the image area, then the
 * bottom gradient on top.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun PremiumBackgroundView(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    title: String?
) {
    val p = APColor.paletteP

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(p)
    ) {
        // The image area covers the top 60% of the height and the gradient covers the bottom 70%.
        // They overlap in the band from 30% to 60% of the height, where the image fades into the
        // base color.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxHeight(0.6f)
                .fillMaxWidth(),
        ) {
            // Crop fills the area while keeping the aspect ratio, and the 80 dp blur turns the
            // picture into soft color. A null imageUrl goes through orEmpty before it reaches the
            // loader.
            AsyncImage(
                model = imageUrl.orEmpty(),
                contentDescription = "Image $title",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxSize()
                    .blur(radius = 80.dp),
                contentScale = ContentScale.Crop
            )
            // A half-transparent palette tint dims the image. The Rectangle edge treatment clips
            // the blur to this box's bounds.
            Box(
                modifier = Modifier
                    .blur(
                        radiusX = 120.dp,
                        radiusY = 120.dp,
                        edgeTreatment = BlurredEdgeTreatment.Rectangle
                    )
                    .background(p.copy(alpha = 0.5f))
                    .fillMaxSize()
            )
        }
        // With startY at infinity clamped to the bottom, the gradient is opaque at the bottom and
        // clear at its top, which hides the image's lower edge.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            p,
                            p.copy(alpha = 0.0f)
                        ),
                        startY = Float.POSITIVE_INFINITY,
                        endY = 0.0f
                    )
                )
                .fillMaxWidth()
                .fillMaxHeight(0.7f),
        )
    }
}
