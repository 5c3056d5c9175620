/*
 * Provides a composable lambda that shows one quick reply chip with a one-word label inside a
 * Surface, colored with the theme's primary color.
 */
package zendesk.ui.compose.android.conversation.quickreply

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val QuickReplyShortOptionSurfaceContent =
    @Composable {
        Surface {
            QuickReplyOptionChip(
                optionText = "Archery",
                MaterialTheme.colorScheme.primary,
                MutableInteractionSource()
            )
        }
    }
