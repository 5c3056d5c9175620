/*
 * Passes an event name and its optional details on to the delegate's debug log and does nothing
 * else.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

internal class BridgeHandlersFunction(
    private val delegate: BrowserEngineBackedWebViewBuilderDelegate,
) {
    operator fun invoke(
        event: String,
        details: String?
    ) {
        delegate.logDebug(event, details)
    }
}
