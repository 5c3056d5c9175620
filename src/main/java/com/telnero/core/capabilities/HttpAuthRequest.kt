package com.telnero.core.capabilities

/**
 * An HTTP authentication challenge passed to an [HttpAuthRequestHandler].
 */
class HttpAuthRequest(
    val realm: String?,
    val onProceed: (username: String, password: String) -> Unit,
    val onCancel: () -> Unit,
)
