/*
 * Returns the Compose Modifier.Node "kindSet" field opened for access, or null if lookup fails.
 */
package com.amplitude

import androidx.compose.ui.Modifier

internal object KindSetFieldFinder : Function0<Any?> {
    // access Node.kindSet via reflection
    override fun invoke(): Any? = try {
        Modifier.Node::class.java.getDeclaredField("kindSet").apply { isAccessible = true }
    } catch (_: Throwable) {
        null
    }
}
