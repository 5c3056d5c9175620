/*
 * Copies a piece of text to the clipboard when a link in annotated text is tapped, then shows a
 * toast naming what was copied.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import finance.iris.autopilot.utils.showToast

class ClipboardLinkListener(
    val clipboardManager: ClipboardManager,
    val context: Context,
    val textState: State<String>,
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        // The state is read at click time, so the latest value is copied; the tapped link itself
        // is not used, and an empty string copies nothing and shows no toast.
        val textToCopy = textState.value
        if (textToCopy.isNotEmpty()) {
            clipboardManager.setText(AnnotatedString(textToCopy))
            val message = "$textToCopy was copied to clipboard"
            context.showToast(message)
        }
    }
}
