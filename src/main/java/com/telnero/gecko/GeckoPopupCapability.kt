/*
 * Writes popup blocking and the popup open and close handlers into the shared GeckoDelegateHub,
 * which holds each as a field.
 */
package com.telnero.gecko

import com.telnero.core.capabilities.PopupCapable
import com.telnero.core.capabilities.PopupCloseHandler
import com.telnero.core.capabilities.PopupRequestHandler

internal class GeckoPopupCapability(
    private val delegates: GeckoDelegateHub,
) : PopupCapable {
    override fun setPopupBlocking(enabled: Boolean) {
        delegates.popupBlocking = enabled
    }

    override fun setPopupRequestHandler(handler: PopupRequestHandler?) {
        // Each setter overwrites the hub's value, so passing null clears the earlier handler.
        delegates.popupRequestHandler = handler
    }

    override fun setPopupCloseHandler(handler: PopupCloseHandler?) {
        delegates.popupCloseHandler = handler
    }
}
