package com.amplitude

import androidx.compose.ui.Modifier

internal object ChildFieldGetter : Function1<Any?, Any?> {
    // get child node
    override fun invoke(node: Any?): Any? {
        // The cast sits outside the try, so a non-Node argument throws instead of returning null.
        val n = node as Modifier.Node
        return try {
            // Uses whatever field LazyTripleHolder.third holds; a missing field, a failed read or
            // a non-Node value all give null.
            val f = LazyTripleHolder.third.value
            val ch = f?.get(n)
            if (ch is Modifier.Node) ch else null
        } catch (_: Throwable) {
            null
        }
    }
}
