/*
 * Uploads files or text to a RemoteStorageDestination and reports success either through an
 * onComplete Boolean callback or, in the suspend form, as the returned Boolean.
 */
package finance.iris.autopilot.domain.full.services

import java.io.File

interface RemoteStorageService {

    /**
     * Defaults to the mht extension; unlike the text uploads, additionalIdentifier has no default
     * here, and the call also returns an untyped Any.
     */
    fun uploadFile(
        file: File,
        additionalIdentifier: String,
        destination: RemoteStorageDestination,
        fileExtension: String = "mht",
        onComplete: (Boolean) -> Unit
    ): Any

    fun uploadTextContent(
        content: String,
        destination: RemoteStorageDestination,
        additionalIdentifier: String = "",
        fileExtension: String = "log",
        onComplete: (Boolean) -> Unit
    )

    /**
     * Uses the same defaults as the callback overload, but coroutine callers get the result
     * directly instead of through onComplete.
     */
    suspend fun uploadTextContent(
        content: String,
        destination: RemoteStorageDestination,
        additionalIdentifier: String = "",
        fileExtension: String = "log"
    ): Boolean
}
