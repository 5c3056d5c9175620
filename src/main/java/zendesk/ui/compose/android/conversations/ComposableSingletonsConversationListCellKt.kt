/*
 * Holds preview composables for the conversation list cell, each stored once as a lambda value in
 * a singleton. Two previews give ConversationListCell fixed sample text: one short and one long.
 * Two more wrap those previews in a Material3 Surface, so they draw on the theme's surface
 * background.
 */
package zendesk.ui.compose.android.conversations

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import zendesk.ui.compose.android.R
import zendesk.ui.compose.android.utils.resourceFloat

internal object ComposableSingletonsConversationListCellKt {
    /**
     * Reads the same onSurface theme color three times but changes only the third copy, which
     * takes its alpha from a dimension resource. The first two color arguments stay opaque and the
     * third is translucent. The click callback does nothing.
     */
    val conversationListCellPreview: @Composable () -> Unit =
        {
            val onSurface =
                MaterialTheme.colorScheme.onSurface
            val onSurface2 =
                MaterialTheme.colorScheme.onSurface
            val onSurface3 =
                MaterialTheme.colorScheme.onSurface
            ConversationListCell(
                "",
                "Jordan",
                "What can I help you with",
                "Just now",
                100,
                onSurface,
                onSurface2,
                onSurface3.copy(alpha = resourceFloat(R.dimen.zuic_conversation_list_cell_timestamp_alpha)),
                Color.g,
                Color.h,
                { },
            )
        }
    /**
     * Passes the short preview lambda as the Surface content, so the cell picks up the surface
     * background and content color.
     */
    val conversationListCellSurfacePreview: @Composable () -> Unit =
        {
            Surface(content = conversationListCellPreview)
        }
    /**
     * Uses the same arguments as the short preview except the name and message, which are long
     * enough to exercise overflowing text.
     */
    val longConversationListCellPreview: @Composable () -> Unit =
        {
            val onSurface =
                MaterialTheme.colorScheme.onSurface
            val onSurface2 =
                MaterialTheme.colorScheme.onSurface
            val onSurface3 =
                MaterialTheme.colorScheme.onSurface
            ConversationListCell(
                "",
                "Jordan has this super long name that never will be shown",
                "What can I help you with long long long long long long long longlong long long long long long long",
                "Just now",
                100,
                onSurface,
                onSurface2,
                onSurface3.copy(alpha = resourceFloat(R.dimen.zuic_conversation_list_cell_timestamp_alpha)),
                Color.g,
                Color.h,
                { },
            )
        }
    val longConversationListCellSurfacePreview: @Composable () -> Unit =
        {
            Surface(content = longConversationListCellPreview)
        }
}
