/*
 * Provides a composable lambda that shows a single quick reply chip with a long, two-line label
 * inside a Surface, using the theme's primary color and an interaction source.
 */
package zendesk.ui.compose.android.conversation.quickreply

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val QuickReplyLongOptionSurfaceContent =
    @Composable {
        Surface {
            QuickReplyOptionChip(
                optionText = "A really long example of a quick reply that spans two lines.",
                MaterialTheme.colorScheme.primary,
                MutableInteractionSource()
            )
        }
    }
