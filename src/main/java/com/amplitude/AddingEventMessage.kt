/*
 * Lazily builds a log message giving an added event's size.
 */
package com.amplitude

private class AddingEventMessage(private val size: Long) : () -> Any {
    override fun invoke(): Any {
        return "Adding event: size=$size"
    }
}
