/*
 * Reads a float resource from the current Context inside a read-only composable.
 */
package zendesk.ui.compose.android.utils

import androidx.annotation.AnyRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext

@Composable
@ReadOnlyComposable
fun resourceFloat(@AnyRes id: Int): Float {
    // Resources.getFloat needs API 29 and throws NotFoundException for an unknown id.
    return LocalContext.current.resources.getFloat(id)
}
