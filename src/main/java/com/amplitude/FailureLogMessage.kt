/*
 * Lazily formats "[<source name>] <error message>" for failure logs, with the same text as
 * ErrorLogMessage.
 */
package com.amplitude

internal class FailureLogMessage(source: ChannelBase, error: Throwable) : () -> Any? {
    private val source: ChannelBase = source
    private val error: Throwable = error

    override fun invoke(): Any {
        return "[" + this.source.name() + "] " + this.error.message
    }
}
