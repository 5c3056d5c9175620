/*
 * Lazily formats a log line for base64 bitmap rendering that includes the view type's string form.
 */
package com.amplitude

internal class ViewBitmapRenderingLogMessage(private val viewType: ViewType) : () -> Any? {
    override fun invoke(): Any {
        return "AndroidViewBitmapRendering: Getting base64 for bitmap rendering, viewType: " + viewType
    }
}
