package com.telnero.gecko

import com.telnero.core.BrowserEvent
import com.telnero.core.BrowserState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Internal state holder for the Gecko engine implementation.
 */
internal class GeckoStateStore {

    // Main dispatcher keeps event emission on the main thread.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val mutableState = MutableStateFlow(BrowserState())

    /**
     * Observable stream of the current [BrowserState]. Collectors always
     * receive the latest value on subscription and every subsequent change.
     */
    val state: StateFlow<BrowserState> = mutableState.asStateFlow()

    /**
     * No replay and no buffer, so emit suspends until every current collector has taken the event.
     * An event emitted while nobody collects is lost.
     */
    private val mutableEvents = MutableSharedFlow<BrowserEvent>()

    /**
     * Stream of transient [BrowserEvent]s.
     */
    val events: SharedFlow<BrowserEvent> = mutableEvents.asSharedFlow()

    fun onPageStarted(url: String) {
        // Each event gets its own coroutine so the caller never waits on slow collectors. The
        // SupervisorJob keeps one failed emit from cancelling the others.
        scope.launch {
            mutableEvents.emit(BrowserEvent.PageStarted(url))
        }
    }

    // Reports the finished page with the URL currently held in the state.
    fun onPageLoadStopped(secure: Boolean) {
        scope.launch {
            // The URL is read from the state when this coroutine runs, not passed in by the
            // caller.
            mutableEvents.emit(BrowserEvent.PageFinished(mutableState.value.url, secure))
        }
    }

    fun updateProgress(progress: Float) {
        scope.launch {
            mutableEvents.emit(BrowserEvent.ProgressChanged(progress))
        }
    }

    fun updateTitle(title: String) {
        scope.launch {
            mutableEvents.emit(BrowserEvent.TitleChanged(title))
        }
    }

    /** Also records [newUrl] in [state], where [onPageLoadStopped] reads it. */
    fun updateUrl(newUrl: String) {
        mutableState.update { it.copy(url = newUrl) }
        scope.launch {
            mutableEvents.emit(BrowserEvent.UrlChanged(newUrl))
        }
    }

}
