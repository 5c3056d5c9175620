package com.telnero.core.capabilities

import com.telnero.core.BrowserEngine

/**
 * Callback invoked when an existing pending popup is closed.
 */
fun interface PopupCloseHandler {
    /**
     * A fun interface, so a lambda taking the BrowserEngine can implement it.
     */
    fun onPopupClose(engine: BrowserEngine)
}
