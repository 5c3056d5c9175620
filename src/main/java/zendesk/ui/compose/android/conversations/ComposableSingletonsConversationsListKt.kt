/*
 * Supplies fixed composable lambdas for the conversations list screen: a navigation toolbar with a
 * sample title, and a new-conversation button. The button's label is a separate RowScope lambda
 * passed as the Button content. Every click handler is empty, and all colors come from the current
 * MaterialTheme color scheme.
 */
package zendesk.ui.compose.android.conversations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import zendesk.ui.compose.android.R
import zendesk.ui.compose.android.conversation.NavigationToolbar

internal object ComposableSingletonsConversationsListKt {
    /**
     * Passes the colors by position, onPrimary first and then primary, followed by a callback that
     * does nothing.
     */
    val toolbarContent: @Composable () -> Unit =
        {
            NavigationToolbar(
                "Example Support",
                MaterialTheme.colorScheme.onPrimary,
                MaterialTheme.colorScheme.primary,
                { },
            )
        }
    /**
     * The receiver is RowScope because Button places its content in a row. The text color is set
     * to onPrimary explicitly.
     */
    val newConversationButtonText: @Composable RowScope.() -> Unit =
        {
            Text(text = "New conversation", color = MaterialTheme.colorScheme.onPrimary)
        }
    /**
     * Padding comes before fillMaxWidth, so the button spans the full width minus the large
     * spacing on each side. The secondary color replaces the default container color.
     */
    val newConversationButton: @Composable () -> Unit =
        {
            Button(
                onClick = { },
                modifier =
                    Modifier
                        .padding(
                            start = dimensionResource(R.dimen.zuic_spacing_large),
                            end = dimensionResource(R.dimen.zuic_spacing_large),
                        ).fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary),
                content = newConversationButtonText,
            )
        }
}
