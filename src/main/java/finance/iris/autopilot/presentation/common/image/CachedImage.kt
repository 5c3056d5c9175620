package finance.iris.autopilot.presentation.common.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage

/**
 * Shows the image of [imageUrl] from the on-disk ImageCache when it was prefetched there, and
 * from the network otherwise.
 */
@Composable
fun CachedImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
) {
    val context = LocalContext.current
    val model = remember(imageUrl) { ImageCache.getCachedFile(context, imageUrl) ?: imageUrl }
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
    )
}
