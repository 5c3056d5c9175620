package com.telnero.core.capabilities

/**
 * Declared as a fun interface so a Kotlin lambda can serve as the handler.
 */
fun interface HttpAuthRequestHandler {
    /**
     * Called when authentication is required.
     *
     * @return `true` if the request was handled, `false` otherwise.
     */
    fun handle(request: HttpAuthRequest): Boolean
}
