package com.amplitude

/**
 * Message for view hierarchy.
 */
class ViewHierarchyMessage(private val hierarchy: String) : () -> Any? {
    /**
     * The hierarchy text starts on the line after the header.
     */
    override fun invoke(): String = "View Hierarchy:\n$hierarchy"
}
