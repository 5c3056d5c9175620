package com.telnero.core

/** Events emitted by a browser engine. */
sealed class BrowserEvent {
    /** Loading of a page started for the supplied URL. */
    data class PageStarted(val url: String) : BrowserEvent()

    /** Loading of a page finished successfully or with an error. */
    data class PageFinished(val url: String, val success: Boolean) : BrowserEvent()

    /** Loading progress changed. */
    data class ProgressChanged(val progress: Float) : BrowserEvent()

    /** Page title change reported from content. */
    data class TitleChanged(val title: String) : BrowserEvent()

    /** URL changed as the engine navigated to a new page. */
    data class UrlChanged(val url: String) : BrowserEvent()

    /** An error reported by the engine. */
    data class ErrorReceived(val error: BrowserError) : BrowserEvent()
}
