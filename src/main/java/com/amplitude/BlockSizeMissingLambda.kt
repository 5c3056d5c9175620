/*
 * Lazily builds a log message naming a URI whose stored data could not be found.
 */
package com.amplitude

internal class BlockSizeMissingLambda(uri: String) : () -> String {
    private val uri: String = uri

    override fun invoke(): String = "Get data block size - Unable to locate stored data for $uri"
}
