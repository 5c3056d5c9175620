package com.telnero.core

import com.telnero.core.capabilities.CacheMode
import com.telnero.core.capabilities.MixedContentMode

/**
 * Configuration options for a browser engine.
 *
 * @property javaScriptEnabled Whether JavaScript execution is enabled
 * @property domStorageEnabled Whether DOM storage (localStorage, sessionStorage) is enabled
 * @property geolocationEnabled Whether geolocation API access is enabled
 * @property cookiesEnabled Whether cookies are accepted
 * @property thirdPartyCookiesEnabled Whether third-party cookies are accepted
 * @property cacheMode The cache loading strategy
 * @property mixedContentMode How mixed HTTP/HTTPS content is handled
 * @property supportMultipleWindows Whether the browser supports opening multiple windows
 * @property userAgent Custom User-Agent string (null = default)
 * @property interceptRequest Whether to enable request interception
 */
data class BrowserConfig(
    val javaScriptEnabled: Boolean = true,
    val domStorageEnabled: Boolean = true,
    val geolocationEnabled: Boolean = false,
    val cookiesEnabled: Boolean = true,
    val thirdPartyCookiesEnabled: Boolean = true,
    val cacheMode: CacheMode = CacheMode.DEFAULT,
    val mixedContentMode: MixedContentMode = MixedContentMode.NEVER_ALLOW,
    val supportMultipleWindows: Boolean = false,
    val userAgent: String? = null,
    val interceptRequest: Boolean = false,
)
