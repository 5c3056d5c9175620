/*
 * Draws a full-size background in two stacked layers inside a Box: a cached image, then a
 * translucent overlay over it. Both layers are blurred by 120 dp on each axis with rectangular
 * edge treatment, so the two blurs match in size and edges.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun backgroundImage(
    modifier: Modifier,
    imageUrl: String
) = Box(modifier = modifier) {
    // Crop scales the image to cover the whole box and cuts off whatever overflows, so no empty
    // edges show under the blur.
    CachedImage(
        imageUrl = imageUrl,
        modifier = Modifier.fillMaxSize().blur(
            radiusX = 120.dp,
            radiusY = 120.dp,
            edgeTreatment = BlurredEdgeTreatment.Rectangle
        ),
        contentScale = ContentScale.Crop
    )
    // Drawn after the image, so it sits on top; the overlay colour at 64% alpha dims the blurred
    // picture beneath it.
    Box(
        modifier = Modifier.fillMaxSize().background(
            color = APColor.overlay.copy(alpha = 0.64f),
            shape = RectangleShape
        ).blur(
            radiusX = 120.dp,
            radiusY = 120.dp,
            edgeTreatment = BlurredEdgeTreatment.Rectangle
        )
    )
}
