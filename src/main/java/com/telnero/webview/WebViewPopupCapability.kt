/*
 * Stores the popup request handler, the popup close handler and the flag passed to
 * setPopupBlocking on the shared delegate hub. Each setter only replaces one hub field, so the
 * latest call wins and null clears a handler.
 */
package com.telnero.webview

import com.telnero.core.capabilities.PopupCapable
import com.telnero.core.capabilities.PopupCloseHandler
import com.telnero.core.capabilities.PopupRequestHandler

internal class WebViewPopupCapability(
    val delegates: WebViewDelegateHub,
) : PopupCapable {
    override fun setPopupRequestHandler(handler: PopupRequestHandler?) {
        delegates.popupRequestHandler = handler
    }

    override fun setPopupCloseHandler(handler: PopupCloseHandler?) {
        delegates.popupCloseHandler = handler
    }

    override fun setPopupBlocking(enabled: Boolean) {
        delegates.allowBackgroundPopups = enabled
    }
}
