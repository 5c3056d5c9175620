package com.telnero.core.capabilities

/** Image formats a screenshot can be written in. */
enum class ImageFormat {
    PNG,
    JPEG,
    WEBP,
}
