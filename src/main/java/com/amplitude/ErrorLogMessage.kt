/*
 * Lazily formats "[<source name>] <error message>"; a null throwable message prints as "null".
 */
package com.amplitude

internal class ErrorLogMessage(source: ChannelBase, error: Throwable) : () -> Any? {
    private val source: ChannelBase = source
    private val error: Throwable = error

    override fun invoke(): Any {
        return "[" + this.source.name() + "] " + this.error.message
    }
}
