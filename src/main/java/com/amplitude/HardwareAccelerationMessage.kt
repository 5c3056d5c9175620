/*
 * Lazily builds a log message naming the renderer that uses hardware acceleration.
 */
package com.amplitude

private class HardwareAccelerationMessage(private val renderer: RecordedBitmapRenderer) : () -> Any {
    override fun invoke(): Any {
        return "Using hardware acceleration for rendering: ${renderer.name}"
    }
}
