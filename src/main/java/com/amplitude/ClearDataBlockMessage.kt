/*
 * Lazily builds the log line naming a key whose stored data could not be found.
 */
package com.amplitude

import kotlin.jvm.internal.Lambda

internal class ClearDataBlockMessage(private val key: String) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "Clear data block - Unable to locate stored data for $key"
    }
}
