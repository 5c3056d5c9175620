package finance.iris.autopilot.utils

import android.net.Uri

/**
 * Return a new URL string where **only the host** (and optional port) has been
 * replaced with [newHost].
 *
 * Example:
 * ```
 * "https://app.example/img/x.png".withHost("qa-api.example")
 * // → "https://qa-api.example/img/x.png"
 * ```
 *
 * If [newHost] is null or blank, the host already matches, or the URL cannot
 * be parsed, the original string is returned unchanged.
 */
fun String.withHost(newHost: String?): String {
    // 1. Guard-rails — nothing to do without a usable host
    val safeHost = newHost?.takeIf { it.isNotBlank() } ?: return this

    // 2. Rebuild the authority via android.net.Uri so scheme, path, query and
    //    fragment are preserved.
    return try {
        val uri = Uri.parse(this)
        // Exact string comparison of the host; a match returns the input without rebuilding it.
        if (uri.host == safeHost) return this   // nothing to change

        val newAuthority = buildString {
            // keep user-info if present
            uri.userInfo?.let { append(it).append('@') }
            append(safeHost)
            if (uri.port != -1) append(':').append(uri.port)
        }

        uri.buildUpon()
            .encodedAuthority(newAuthority)
            .build()
            .toString()
    } catch (_: Throwable) {
        // If parsing failed, return original
        this
    }
}
