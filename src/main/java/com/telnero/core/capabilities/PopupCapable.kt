package com.telnero.core.capabilities

import com.telnero.core.BrowserCapability

/**
 * Capability — engines that support popup/window-open blocking.
 */
interface PopupCapable : BrowserCapability {

    /**
     * Register a handler that is called for popup window requests.
     * Pass `null` to remove a previously registered handler.
     */
    fun setPopupRequestHandler(handler: PopupRequestHandler?)

    /** Register a handler that is called when an existing pending popup closes. */
    fun setPopupCloseHandler(handler: PopupCloseHandler?)

    /**
     * Configure whether popup windows should be blocked.
     *
     * true blocks popup windows.
     * false allows popup windows to be created.
     */
    fun setPopupBlocking(blocking: Boolean)
}
