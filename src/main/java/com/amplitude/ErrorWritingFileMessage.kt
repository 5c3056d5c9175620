/*
 * Lazily builds a log message carrying a file-write error's message text.
 */
package com.amplitude

private class ErrorWritingFileMessage(private val error: Throwable) : () -> Any {
    override fun invoke(): Any {
        return "Error writing data to file: ${error.message}"
    }
}
