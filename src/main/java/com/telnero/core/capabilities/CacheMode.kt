package com.telnero.core.capabilities

/** Cache loading strategy of a browser engine, mapped to the engine's own cache setting. */
enum class CacheMode {
    DEFAULT,
    NO_CACHE,
    CACHE_ELSE_NETWORK,
    CACHE_ONLY,
}
