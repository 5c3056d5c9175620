/*
 * Log message with the JSON syntax error raised while parsing the remote config.
 */
package com.amplitude

import com.google.gson.JsonSyntaxException

internal class RemoteConfigParseLog(private val exception: JsonSyntaxException) :
    () -> String by {
        "Error parsing remote config: ${exception.message}"
    }
