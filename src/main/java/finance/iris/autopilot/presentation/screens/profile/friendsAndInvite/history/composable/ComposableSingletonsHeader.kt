/*
 * Holds one reusable composable that draws a header title in the theme's medium label style, in
 * the on-surface color at 60% opacity.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.composable

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object ComposableSingletonsHeaderKt {
    /**
     * The font size is 9.sp times 1.2, giving 10.8sp, and it replaces the style's own size.
     */
    public val headerComposable: @Composable (String) -> Unit = { title: String ->
        Text(
            text = title, style = MaterialTheme.typography.labelMedium.copy(
                color = MaterialTheme.colorScheme.onSurface.copy(
                    alpha = 0.6f
                ), fontSize = 9.sp.times(1.2f)
            )
        )
    }
}
