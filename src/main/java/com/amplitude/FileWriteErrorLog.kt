/*
 * Log message carrying the exception message of a failed file write.
 */
package com.amplitude

internal class FileWriteErrorLog(private val error: Throwable) :
    () -> String by {
        "Error writing to file: ${error.message}"
    }
