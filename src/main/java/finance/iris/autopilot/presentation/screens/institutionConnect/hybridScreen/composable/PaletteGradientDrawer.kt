/*
 * Tints whatever a composable draws with a gradient in the institution's button colour, for use as
 * a cache-draw block.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import finance.iris.autopilot.utils.domainHelper.InstitutionPalette

internal class PaletteGradientDrawer(
    private val palette: InstitutionPalette,
) : (CacheDrawScope) -> DrawResult {
    /**
     * The content lambda runs on each draw, while this builder itself runs only when the cache is
     * rebuilt.
     */
    override fun invoke(scope: CacheDrawScope): DrawResult = scope.onDrawWithContent { contentPaint() }

    /**
     * Content is drawn first, then covered by the gradient.
     */
    private fun ContentDrawScope.contentPaint() {
        drawContent()
        // SrcAtop keeps the gradient only where content pixels exist. It fades from full button
        // colour to 50% alpha along the default diagonal.
        drawRect(
            brush =
                Brush.linearGradient(
                    listOf(palette.buttonColor, palette.buttonColor.copy(alpha = 0.5f)),
                ),
            blendMode = BlendMode.SrcAtop,
        )
    }
}
