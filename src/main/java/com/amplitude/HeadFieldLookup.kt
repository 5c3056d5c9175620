/*
 * Resolves a reflected Field from ComposeReflection.nodeChainClass, which may itself be null, and
 * returns it made accessible or null.
 */
package com.amplitude

import java.lang.reflect.Field

internal object HeadFieldLookup : () -> Field? {
    override fun invoke(): Field? {
        // Opens NodeChain's private "head" field; null when unavailable.
        return ComposeReflection.nodeChainClass.value?.let { cls ->
            try {
                val field = cls.getDeclaredField("head")
                field.isAccessible = true
                field
            } catch (e: Throwable) {
                null
            }
        }
    }
}
