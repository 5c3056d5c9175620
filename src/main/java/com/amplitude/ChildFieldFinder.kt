/*
 * Returns the Compose Modifier.Node "child" field opened for access, or null if lookup fails.
 */
package com.amplitude

import androidx.compose.ui.Modifier

internal object ChildFieldFinder : Function0<Any?> {
    // reflectively look up the field "child"
    override fun invoke(): Any? = try {
        Modifier.Node::class.java.getDeclaredField("child").apply { isAccessible = true }
    } catch (_: Throwable) {
        null
    }
}
