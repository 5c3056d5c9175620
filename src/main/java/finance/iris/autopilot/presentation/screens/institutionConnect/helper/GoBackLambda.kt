/*
 * A suspending callable that asks the given browser engine to navigate back through the imported
 * goBack helper.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import com.telnero.core.BrowserEngine
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.goBack

internal class GoBackLambda(private val engine: BrowserEngine) {
    suspend operator fun invoke() { engine.goBack() }
}
