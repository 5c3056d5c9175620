/*
 * Lazily formats a warning that names an event storage file that could not be found.
 */
package com.amplitude

internal class EventStorageFileMissingMessage(private val path: String) : () -> Any? {
    override fun invoke(): Any {
        return "Event storage file not found: $path"
    }
}
