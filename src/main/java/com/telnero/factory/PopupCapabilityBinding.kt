/*
 * Applies a popup blocking flag and two popup handlers to an engine's popup capability. Returns
 * that class once they are applied, or logs and returns an empty set when the engine has none.
 */
package com.telnero.factory

import com.telnero.core.BrowserCapability
import com.telnero.core.BrowserEngine
import com.telnero.core.logSkipped
import com.telnero.core.capabilities.PopupCapable
import com.telnero.core.capabilities.PopupCloseHandler
import com.telnero.core.capabilities.PopupRequestHandler
import kotlin.reflect.KClass

internal class PopupCapabilityBinding(
    private val blockPopups: Boolean,
    private val requestHandler: PopupRequestHandler?,
    private val closeHandler: PopupCloseHandler?,
) : BrowserEngineCapability {
    override fun supportedCapabilities(engine: BrowserEngine): Set<KClass<out BrowserCapability>> {
        val capability = engine.getCapability(PopupCapable::class)
        if (capability == null) {
            logSkipped("PopupCapabilityBinding", PopupCapable::class)
            return emptySet()
        }
        // All three setters run on every call, so null handlers are passed through as given and
        // repeated calls reapply the same values.
        capability.setPopupBlocking(blockPopups)
        capability.setPopupRequestHandler(requestHandler)
        capability.setPopupCloseHandler(closeHandler)
        return setOf(PopupCapable::class)
    }
}
