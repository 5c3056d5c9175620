/*
 * Holds browser state in a StateFlow and sends one-off browser events through a SharedFlow. Only
 * onPageFinished changes the state; every other callback just emits an event. Each emit runs in a
 * coroutine launched on the main dispatcher, so callers don't have to suspend.
 */
package com.telnero.webview

import com.telnero.core.BrowserError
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
 * Menyimpan state dengan pattern StateFlow untuk reactive updates.
 */
internal class WebViewStateStore {

    /**
     * SupervisorJob keeps one failed emit from cancelling the others; Main.immediate runs a launch
     * right away when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val mutableState = MutableStateFlow(BrowserState())
    /**
     * There is no replay and no buffer, so events emitted while nothing collects are dropped, and
     * each emit waits until all collectors take it.
     */
    private val mutableEvents = MutableSharedFlow<BrowserEvent>()

    val state: StateFlow<BrowserState> = mutableState.asStateFlow()
    val events: SharedFlow<BrowserEvent> = mutableEvents.asSharedFlow()

    fun onPageStarted(url: String) {
        scope.launch {
            mutableEvents.emit(BrowserEvent.PageStarted(url))
        }
    }

    /** Also records the finished page's URL, title and history flags in [state]. */
    fun onPageFinished(url: String, title: String, canGoBack: Boolean, canGoForward: Boolean) {
        // update retries its copy until the write wins, so concurrent updates are not lost.
        mutableState.update {
            it.copy(url = url, title = title, isLoading = false, canGoBack = canGoBack, canGoForward = canGoForward)
        }
        scope.launch {
            mutableEvents.emit(BrowserEvent.PageFinished(url, success = true))
        }
    }

    fun onReceivedError(error: BrowserError) {
        scope.launch {
            mutableEvents.emit(BrowserEvent.ErrorReceived(error))
        }
    }

    /**
     * Progress and title go out only as events; state keeps its old title.
     */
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
}
