/*
 * Lazily builds a log message that describes an error raised while clearing a block.
 */
package com.amplitude

internal class ClearBlockErrorLambda(error: Throwable) : () -> String {
    private val error: Throwable = error

    override fun invoke(): String = "Error clearing block: $error"
}
