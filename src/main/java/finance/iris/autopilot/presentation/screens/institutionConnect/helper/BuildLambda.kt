/*
 * Builds a browser engine for the delegate at most once per call. It runs the caller's
 * configuration block against the delegate and stops if the block throws or if an engine already
 * exists. Otherwise it records the injection type and the resolved engine type on the delegate and
 * loads services. It then creates the engine on the main thread.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import android.content.Context
import com.telnero.core.identityLabel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BuildLambda(
    private val delegate: BrowserEngineBackedWebViewBuilderDelegate,
    private val injection: TypeInjection,
    private val context: Context,
    private val block: (suspend WebViewBuilderDelegate.() -> Unit),
) {
    suspend fun CoroutineScope.run() {
        val engineState = delegate.engineState
        // A failing configuration block aborts the build.
        val configureFailure = runCatching { block.invoke(delegate) }.exceptionOrNull()?.let { error ->
            delegate.logDebug("build(configureFailed)", "typeInjection=$injection error=${error.message}")
            // Cancellation is rethrown so the coroutine still cancels. Any other error is only
            // logged, and the build then returns early.
            if (error is CancellationException) throw error
            true
        } ?: false
        if (configureFailure) return
        // The engine check comes after the configuration block has run. If the state already holds
        // an engine, the build is logged as skipped and no delegate fields are changed.
        if (engineState.value != null) {
            delegate.logDebug(
                "build(skipped)",
                "reason=engineAlreadyExists engine=${identityLabel(engineState.value)} typeInjection=$injection",
            )
            return
        }
        delegate.typeInjection = injection
        val resolvedEngineType = delegate.resolveEngineType()
        delegate.selectedEngineType = resolvedEngineType
        // These three flags only feed the start log entry and do not change which path the build
        // takes.
        val hasOverride = delegate.overrideUrlCallback != null
        val hasOnLoadPage = delegate.loadPageCallback != null
        val hasReadActions = delegate.baseActionsCallback != null
        delegate.logDebug(
            "build(start)",
            "resolvedEngineType=$resolvedEngineType typeInjection=$injection hasOverride=$hasOverride hasOnLoadPage=$hasOnLoadPage hasReadActions=$hasReadActions",
        )
        // Services are loaded on the caller's dispatcher, before the switch to the main thread.
        delegate.ensureServicesLoaded()
        // Engine creation needs the main dispatcher. Using immediate skips a re-dispatch when the
        // caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            delegate.createBrowserEngine(context)
        }
    }
}
