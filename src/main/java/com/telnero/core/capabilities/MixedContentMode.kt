package com.telnero.core.capabilities

/** How a secure page may load insecure (HTTP) content. */
enum class MixedContentMode {
    NEVER_ALLOW,
    COMPAT_MODE,
    ALWAYS_ALLOW,
}
