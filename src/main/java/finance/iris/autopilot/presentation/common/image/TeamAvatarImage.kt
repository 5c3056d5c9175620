/*
 * Shows a square avatar of the given size clipped to shape: a cached, cropped image when abbr has
 * text, otherwise a paletteG-filled placeholder.
 */
package finance.iris.autopilot.presentation.common.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor

/**
 * size is taken as dp, and the shape defaults to a circle.
 */
@Composable
fun TeamAvatarImage(abbr: String?, url: String?, modifier: Modifier = Modifier, size: Float, shape: Shape = CircleShape) {
    // A null abbr counts as empty, so null and "" both take the placeholder branch.
    if ((abbr.orEmpty()).isNotEmpty()) {
        CachedImage(
            imageUrl = abbr.orEmpty(), modifier = modifier.size(size.dp).clip(shape), contentScale = ContentScale.Crop, contentDescription = url
        )
    } else {
        // The clip comes before the background, so the RectangleShape fill still shows only inside
        // shape.
        Box(modifier = modifier.then(Modifier.size(size.dp)).clip(shape).background(APColor.paletteG, shape = RectangleShape))
    }
}
