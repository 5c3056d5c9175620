package finance.iris.autopilot.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Tints the drawn content with [color] while white areas stay white: Lighten keeps each channel's
 * larger value, so dark pixels take the color and white ones do not. The content is then drawn
 * again as a DstIn mask so transparent areas stay transparent.
 */
fun Modifier.tintExceptWhite(color: Color): Modifier = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        drawRect(color = color, blendMode = BlendMode.Lighten)
        drawIntoCanvas { canvas ->
            canvas.saveLayer(Rect(Offset.Zero, size), Paint().apply { blendMode = BlendMode.DstIn })
            drawContent()
            canvas.restore()
        }
    }
