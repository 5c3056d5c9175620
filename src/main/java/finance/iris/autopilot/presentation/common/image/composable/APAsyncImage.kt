/*
 * Shows a Coil-loaded image filling a Box and overlays a placeholder, a full-size Loader by
 * default, until the load succeeds; loading state is kept locally and reported to the caller on
 * success.
 */
package finance.iris.autopilot.presentation.common.image.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

@Composable
fun APAsyncImage(
        url: String,
        modifier: Modifier = Modifier,
        scale: ContentScale = ContentScale.Crop,
        alignment: Alignment = Alignment.Center,
        onState: (isLoading: Boolean) -> Unit = {},
        placeholder: @Composable () -> Unit = {
            Loader(modifier = Modifier.fillMaxSize())
        }
) = Box(modifier = modifier, contentAlignment = alignment) {
    // Starts true so the placeholder shows before Coil reports any state.
    var isLoading by remember { mutableStateOf(true) }
    AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            onState = { state ->
                isLoading = if (state !is AsyncImagePainter.State.Success) {
                    // Empty, Loading and Error states all keep the placeholder visible, so a
                    // failed load leaves it showing.
                    true
                } else {
                    // The caller is notified only on success, always with false.
                    onState(false)
                    false
                }
            },
            alignment = alignment,
            contentScale = scale
    )
    // Drawn after AsyncImage in the Box, so the placeholder sits on top of it.
    if (isLoading) {
        placeholder()
    }
}
