/*
 * Compose modifier element that tags a composable with a mask mode string; it creates a stateless
 * node and exposes the mode to the inspector as ampMask.
 */
package com.amplitude

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal data class MaskModifierElement(val mode: String) : ModifierNodeElement<EmptyModifierNode>() {

    override fun create(): EmptyModifierNode {
        return EmptyModifierNode()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "ampMask"
        value = mode
    }

    override fun update(node: EmptyModifierNode) {
        // The node keeps no state to update.
    }

    /**
     * Equality and hash depend only on mode, so Compose treats elements with the same mode as
     * unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaskModifierElement) return false

        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        return mode.hashCode()
    }

    override fun toString(): String {
        return "MaskElement(mode=$mode)"
    }
}
