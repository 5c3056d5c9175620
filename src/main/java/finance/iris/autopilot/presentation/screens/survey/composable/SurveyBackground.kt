/*
 * Draws a full-size survey backdrop: a solid background color with the lake image at the top,
 * scaled to the full width. A gradient overlay fades that image into the same color.
 */
package finance.iris.autopilot.presentation.screens.survey.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun SurveyBackground(modifier: Modifier = Modifier) {
    // Read once so the base fill and both gradient stops use the same color; changing it here
    // keeps the fade seamless.
    val backgroundColor = APColor.SurveyBackground

    Box(
        modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        // This inner Box sizes to the image, so the overlay's matchParentSize takes the image's
        // height rather than the whole screen, and the gradient ends where the image ends.
        Box(
            Modifier
        ) {
            // FillWidth scales the image to the available width and keeps its aspect ratio, so its
            // drawn height follows the screen width.
            Image(
                painter = painterResource(R.drawable.img_lake),
                contentDescription = null,
                modifier = Modifier
                    .drawWithContent { drawContent() }
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
            // Fades the image into the background color towards the bottom
            Box(
                Modifier
                    .fillMaxWidth()
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(backgroundColor.copy(alpha = 0f), backgroundColor)
                        )
                    )
                    .blur(180.dp)
            )
        }
    }
}
