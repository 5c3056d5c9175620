/*
 * Returns the delegate's current script, read again on every call to value.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

internal class HandlePageFinishedGetScript(val delegate: BrowserEngineBackedWebViewBuilderDelegate) {
    fun value (): String? = delegate.currentScript
}
