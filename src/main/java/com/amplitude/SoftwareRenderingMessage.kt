/*
 * Lazily builds a log message naming the renderer that uses software rendering.
 */
package com.amplitude

private class SoftwareRenderingMessage(private val renderer: RecordedBitmapRenderer) : () -> Any {
    override fun invoke(): Any {
        return "Using software rendering for bitmap: ${renderer.name}"
    }
}
