/*
 * Returns the Compose NodeChain Class object, typed as Any, when invoked.
 */
package com.amplitude

import androidx.compose.ui.node.NodeChain

internal object NodeChainClassLookup : () -> Any? {
    override fun invoke(): Any {
        return NodeChain::class.java
    }
}
