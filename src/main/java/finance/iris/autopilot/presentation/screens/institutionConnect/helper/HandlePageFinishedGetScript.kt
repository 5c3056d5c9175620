package finance.iris.autopilot.presentation.screens.institutionConnect.helper

internal class HandlePageFinishedGetScript(val receiver: BrowserEngineBackedWebViewBuilderDelegate) {
    /**
     * Reads the receiver's current script at each call, not at construction.
     */
    fun value (): String? = receiver.currentScript
}
