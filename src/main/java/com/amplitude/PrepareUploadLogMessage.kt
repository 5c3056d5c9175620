/*
 * Lazily formats the upload URI list and the active URI, and a null active URI prints as "null".
 */
package com.amplitude

internal class PrepareUploadLogMessage(private val activeUri: String?, private val uris: ArrayList<*>) : () -> Any? {
    override fun invoke(): Any {
        return "Preparing data blocks for upload uris=" + uris + " activeUri=" + activeUri
    }
}
