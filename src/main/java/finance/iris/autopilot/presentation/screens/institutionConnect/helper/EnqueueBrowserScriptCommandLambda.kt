package finance.iris.autopilot.presentation.screens.institutionConnect.helper

/** Runs [command], logging its start and finish under [tag] with [script] as the message. */
internal suspend fun BrowserEngineBackedWebViewBuilderDelegate.runBrowserScript(
    tag: String,
    script: String,
    command: suspend () -> Unit
) {
    logDebug("browserScript.start($tag)", script)
    // If command throws, the finish line is never logged, so an unmatched start marks a failure.
    command.invoke()
    logDebug("browserScript.finish($tag)", script)
}
