/*
 * Binds one engine to a fixed URL so that load can start navigation later.
 */
package finance.iris.autopilot.presentation.background.service

import com.telnero.core.BrowserEngine

internal class UrlLoader(
    private val engine: BrowserEngine,
    private val url: String,
) {
    fun load() {
        engine.loadUrl(url)
    }
}
