/*
 * Chooses a color for previews: the action_color resource when asked, otherwise the theme's
 * onBackground color.
 */
package zendesk.ui.compose.android.composer

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import zendesk.ui.compose.android.R

internal object PreviewHelper {

    /**
     * Must run inside a composition, because both branches read composition locals through
     * colorResource and MaterialTheme.
     */
    @Composable
    fun resolveColor(useActionColor: Boolean): Color {
        return if (useActionColor) {
            colorResource(R.color.action_color)
        } else {
            MaterialTheme.colorScheme.onBackground
        }
    }
}
