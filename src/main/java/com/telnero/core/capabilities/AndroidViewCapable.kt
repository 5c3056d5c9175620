package com.telnero.core.capabilities

import android.view.View
import com.telnero.core.BrowserCapability

/**
 * Capability exposed by engines that produce an Android [View].
 *
 * Example:
 * ```kotlin
 * if (engine is AndroidViewCapable) {
 *     AndroidView(factory = { engine.view })
 * }
 * ```
 */
interface AndroidViewCapable : BrowserCapability {
    /**
     * The View this engine renders into; hosts embed it, for example through AndroidView.
     */
    val view: View
}
