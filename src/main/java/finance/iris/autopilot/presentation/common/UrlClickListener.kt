/*
 * Handles a tap on a text link by logging the stored URL and opening it through the context's
 * openBrowser extension.
 */
package finance.iris.autopilot.presentation.common

import android.content.Context
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.theme.openBrowser

internal class UrlClickListener(private val url: String, private val context: Context) : LinkInteractionListener {
    /**
     * The tapped link argument is not read, so every annotation using this listener opens the URL
     * given at construction.
     */
    override fun onClick(link: LinkAnnotation) {
        logE("URL_DATA", "URL: $url")
        context.openBrowser(url)
    }
}
