/*
 * Draws a row of overlapping asset images clipped with clipToAvatarShape, followed by an optional
 * "+N" badge for assets past a visible limit. TradeAssetsRow takes the first maxVisible URLs and
 * passes each index to AssetAvatar, which uses it to shift the image left and lower its z-order so
 * each image tucks under the one before. It then calls the overflow slot with the leftover count,
 * which defaults to AssetCountBadge.
 */
package finance.iris.autopilot.presentation.common.trade

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImage
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Offset and z-index are fixed at the values an item at index 3 would get (offset -3 × overlap,
 * zIndex -4), matching the default maxVisible of 3. The badge is one dp larger than an avatar, and
 * its text is size / 2.5 sp, so 16 gives 6.4 sp.
 */
@Composable
fun AssetCountBadge(count: Int, size: Float, borderWidth: Float, overlap: Float) {
    Box(
        modifier = Modifier
            .size((size + 1).dp)
            .zIndex(-4f)
            .offset(x = (-overlap * 3).dp)
            .clipToAvatarShape()
            .background(
                color = APColor.paletteC,
                shape = RectangleShape,
            )
            .border(width = borderWidth.dp, color = Color.White, shape = AvatarShape(corner = 0)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "+$count",
            style = APFont.labelLarge.copy(
                color = APColor.paletteG,
                fontWeight = FontWeight.Normal,
                fontSize = (size / 2.5).sp,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

/**
 * With overlap 3: index 0 gets zIndex -1 and no shift, index 1 gets zIndex -2 and -3 dp, index 2
 * gets zIndex -3 and -6 dp.
 */
@Composable
fun AssetAvatar(url: String, index: Int, size: Float, borderWidth: Float, overlap: Float) {
    // Each following avatar is drawn below the previous one and shifted left to overlap it
    APAsyncImage(
        url,
        Modifier
            .zIndex(-(index + 1).toFloat())
            .offset(x = (-overlap * index).dp)
            .size(size.dp)
            .clipToAvatarShape()
            .border(width = borderWidth.dp, color = Color.White, shape = AvatarShape(corner = 0)),
        ContentScale.Fit,
    )
}

@Composable
fun TradeAssetsRow(
    assets: List<String>,
    modifier: Modifier = Modifier,
    maxVisible: Int = 3,
    avatarSize: Float = 16f,
    borderWidth: Float = 1f,
    overlap: Float = 3f,
    overflow: @Composable (remaining: Int) -> Unit = { remaining ->
        AssetCountBadge(remaining, avatarSize, borderWidth, overlap)
    },
) {
    // An empty list emits nothing, not even the Row with the caller's modifier.
    if (assets.isEmpty()) return
    val visibleAssets = assets.take(maxVisible)
    // This is negative when the list is shorter than maxVisible. For example, 5 assets with
    // maxVisible 3 give 2, and 2 assets give -1.
    val remainingCount = assets.size - maxVisible

    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        visibleAssets.forEachIndexed { index, asset ->
            AssetAvatar(
                url = asset.orEmpty(),
                index = index,
                size = avatarSize,
                borderWidth = borderWidth,
                overlap = overlap,
            )
        }
        // Only a positive remainder shows the overflow slot, so exactly maxVisible assets produce
        // no badge.
        if (remainingCount > 0) overflow(remainingCount)
    }
}
