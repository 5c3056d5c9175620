package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.validateScript

/**
 * Runs the script supplied by [provideJs] on the delegate's current engine, if one is set,
 * and reports success or the failure message.
 */
internal suspend fun runValidateScript(
    delegate: BrowserEngineBackedWebViewBuilderDelegate,
    provideJs: () -> String,
    flowName: String,
    onSuccess: () -> Unit,
    onError: (String) -> Unit,
) {
    // With no engine set, this returns without calling either onSuccess or onError.
    val engine = delegate.engineState.value ?: return

    engine.validateScript(provideJs, flowName, 3)
        .onSuccess { onSuccess() }
        .onFailure { onError(it.message.orEmpty()) }
}
