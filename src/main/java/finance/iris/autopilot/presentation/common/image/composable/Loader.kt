package finance.iris.autopilot.presentation.common.image.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent

/** Placeholder shown while an image loads: a shimmer over the given area. */
@Composable
fun Loader(modifier: Modifier = Modifier) {
    ShimmerContent(enabled = true, modifier = modifier) {}
}
