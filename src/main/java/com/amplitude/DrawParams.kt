/*
 * Keeps the four drawing inputs as one mutable value that compares, hashes and prints by content.
 */
package com.amplitude

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Holds the density, layout direction, canvas and size that a draw scope draws with.
 */
class DrawParams {
    /**
     * density, layoutDirection and canvas are lateinit, so reading any of them before assignment
     * throws UninitializedPropertyAccessException. This includes reads made by equals, hashCode
     * and toString.
     */
    lateinit var density: Density
    lateinit var layoutDirection: LayoutDirection
    lateinit var canvas: Canvas
    /**
     * Only size has a default, Size.Zero.
     */
    var size: Size = Size.Zero

    /**
     * Returns true only when all four fields are equal; the same instance returns true at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawParams) return false
        if (density != other.density) return false
        if (layoutDirection != other.layoutDirection) return false
        if (canvas != other.canvas) return false
        return size == other.size
    }

    /**
     * Combines the same fields as equals, in the same order, using multiplier 31, so equal
     * instances get equal hashes. Changing any field changes the hash.
     */
    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + canvas.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        val sizeValue = size.toString()
        return "DrawParams(density=$density, layoutDirection=$layoutDirection, canvas=$canvas, " +
                "size=$sizeValue)"
    }
}
