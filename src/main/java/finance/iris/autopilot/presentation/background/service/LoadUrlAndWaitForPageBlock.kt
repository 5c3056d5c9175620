package finance.iris.autopilot.presentation.background.service

import com.telnero.core.BrowserEngine
import com.telnero.core.BrowserEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Loads [url] on [engine] and suspends until [BrowserEvent.PageFinished] arrives.
 *
 * Returns the event's success flag, or false if waiting for it failed.
 */
internal suspend fun InstitutionRefreshUsingWebViewUseCase.loadUrlAndWaitForPage(
    engine: BrowserEngine,
    url: String
): Boolean = coroutineScope {
    // The wait starts before the load so that a PageFinished emitted early is not missed; only the
    // first such event counts.
    val pageFinishedDeferred = async {
        engine.events.filterIsInstance<BrowserEvent.PageFinished>().first()
    }
    withContext(Dispatchers.Main) { engine.loadUrl(url) }
    logRoute("loadUrlAndWaitForPage", "URL loaded — waiting for PageFinished")
    // A failed wait becomes false instead of an exception, as does a missing success flag.
    val pageFinished = runCatching { pageFinishedDeferred.await() }
    val success = pageFinished.getOrNull()?.success ?: false
    logRoute("loadUrlAndWaitForPage", "PageFinished: $success")
    success
}
