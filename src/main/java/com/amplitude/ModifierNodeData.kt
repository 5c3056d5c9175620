/*
 * Pairs captured modifier data with a draw modifier node that may be null.
 */
package com.amplitude

import androidx.compose.ui.node.DrawModifierNode

internal data class ModifierNodeData(
    val modifierData: ModifierData,
    val drawModifierNode: DrawModifierNode?
)
