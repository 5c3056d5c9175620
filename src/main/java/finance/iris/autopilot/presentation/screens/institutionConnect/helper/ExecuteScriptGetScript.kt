/*
 * Reads the delegate's current script each time value is called.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

// Wrapper method
internal class ExecuteScriptGetScript(private val delegate: BrowserEngineBackedWebViewBuilderDelegate) {
    fun value (): String? = delegate.currentScript
}
