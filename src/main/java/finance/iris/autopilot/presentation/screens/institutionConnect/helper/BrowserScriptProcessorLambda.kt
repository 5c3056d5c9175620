/*
 * Suspending pass-through that returns the given boolean unchanged.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

internal class BrowserScriptProcessorLambda() {
    suspend fun invoke(
        value: Boolean
    ): Boolean = value
}
