/*
 * Finds getRoot declared directly on the class from LazyHandlerHolder.first, opened for access;
 * null if that class or method is unavailable.
 */
package com.amplitude

internal object RootMethodFinder : Function0<Any?> {
    // reflectively look up the "getRoot" method
    override fun invoke(): Any? {
        val clazz = LazyHandlerHolder.first.value ?: return null
        return try {
            clazz.getDeclaredMethod("getRoot").apply { isAccessible = true }
        } catch (_: Throwable) {
            null
        }
    }
}
