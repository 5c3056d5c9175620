/*
 * Yields the log text for skipping an incremental snapshot that has no changes.
 */
package com.amplitude

private object NoChangesLogMessage : () -> Any {
    override fun invoke(): Any = "No changes in incremental snapshot. Skipping."
}
