/*
 * Log message with the status code and body of a failed remote config response.
 */
package com.amplitude

internal class RemoteConfigFetchErrorLog(private val remoteConfig: SimpleUrlResponse) :
    () -> String by {
        "Error fetching remote config: ${remoteConfig.code} ${remoteConfig.body}"
    }
