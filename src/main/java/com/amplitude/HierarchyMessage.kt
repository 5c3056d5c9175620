/*
 * Builds a log text that places the given hierarchy string under a heading line.
 */
package com.amplitude

private class HierarchyMessage(private val hierarchy: String) : () -> Any {
    override fun invoke(): Any = "RRMobileViewNode Hierarchy:\n$hierarchy"
}
