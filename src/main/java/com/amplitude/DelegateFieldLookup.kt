package com.amplitude

import androidx.compose.ui.node.DelegatingNode

import java.lang.reflect.AccessibleObject

// Returns the accessible "delegate" field of DelegatingNode, or null when it cannot be read.
internal object DelegateFieldLookup : () -> Any? {
    override fun invoke(): Any? {
        return try {
            val field: AccessibleObject = DelegatingNode::class.java.getDeclaredField("delegate")
            // This allows reading the field even though it is not public.
            field.isAccessible = true
            field
        } catch (e: Throwable) {
            null
        }
    }
}
