package com.telnero.core.capabilities

/**
 * Result of an interceptor decision.
 */
internal sealed class InterceptResult {
    /** Allow the request/response to continue normal processing. */
    object Allow : InterceptResult()

    /** Block the request with no response body (cancel). */
    object Block : InterceptResult()

    /** Provide custom response data. [data] is the body bytes, [mimeType] the MIME type. */
    data class Respond(
        val data: ByteArray,
        val mimeType: String,
    ) : InterceptResult() {
        /**
         * Overridden because ByteArray equality is by identity; contentEquals compares the bytes
         * themselves.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Respond
            return data.contentEquals(other.data) && mimeType == other.mimeType
        }

        /**
         * Hashes the bytes by content and combines that with mimeType using the 31 multiplier.
         */
        override fun hashCode(): Int = 31 * data.contentHashCode() + mimeType.hashCode()
    }

    /** Redirect the request to a different URL. */
    data class Redirect(
        val newUrl: String,
    ) : InterceptResult()
}
