package com.telnero.core.capabilities

import com.telnero.core.BrowserEngine

/**
 * Handles popup window requests from the browser content.
 */
interface PopupRequestHandler {

    /**
     * Optional callback that fires when a popup request is detected.
     * Does nothing by default.
     *
     * @param request Details of the popup request
     */
    fun onPopupRequest(request: PopupRequest) {}

    /**
     * Open a popup window in a new browser instance.
     *
     * @param request The popup request details
     * @return A `BrowserEngine` instance for the popup, or null to ignore the request
     */
    fun openPopup(request: PopupRequest): BrowserEngine?
}
