/*
 * Renders a row of up to three overlapping avatars built from a list of strings. Each string is
 * passed to TeamAvatarImage as its abbr with no URL. Each avatar sits in a box with a white
 * border, is clipped to the given shape, and is shifted left by overlap times its index.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import finance.iris.autopilot.presentation.common.image.TeamAvatarImage
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Displays up to three overlaid images with slight horizontal offset.
 *
 * @param size Size of each profile image in dp.
 * @param overlap Horizontal overlap between images in dp.
 * @param shape Custom shape for image clipping (e.g., CircleShape).
 */
@Composable
fun ImageWithOverflow(
    images: ImmutableWrapper<List<String>>,
    size: Dp,
    overlap: Dp,
    shape: Shape
) {
    // Offset moves only where a box is drawn, not its layout slot, so the Row keeps the full width
    // of every box. With three 48dp images and a 16dp overlap, the Row is 144dp wide, the last
    // avatar ends at 112dp, and 32dp stays empty at the end.
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
        // Entries after the third are ignored, and an empty list draws nothing. The zIndex equal
        // to the index puts each later avatar on top of the one before it.
        images.value.take(3).forEachIndexed { index, imageName ->
            Box(
                modifier = Modifier
                    .offset(x = -overlap * index)
                    .zIndex(index.toFloat())
                    .size(size)
                    .border(2.dp, Color.White, shape)
                    .clip(shape),
                contentAlignment = Alignment.TopStart
            ) {
                // Because url is null, the avatar comes only from the string. The size is passed
                // as the plain float of the Dp value.
                TeamAvatarImage(
                    abbr = imageName,
                    url = null,
                    modifier = Modifier.fillMaxSize(),
                    size = size.value,
                    shape = shape
                )
            }
        }
    }
}
