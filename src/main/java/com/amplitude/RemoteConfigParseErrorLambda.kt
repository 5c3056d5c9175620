/*
 * Lazily builds a log message for stored remote config that failed JSON parsing, including the
 * exception's message.
 */
package com.amplitude

import com.google.gson.JsonSyntaxException

internal class RemoteConfigParseErrorLambda(exception: JsonSyntaxException) : () -> String {
    private val exception: JsonSyntaxException = exception

    override fun invoke(): String = "Error parsing remote config from storage: ${exception.message}"
}
