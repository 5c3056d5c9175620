package finance.iris.autopilot.utils

/**
 * Where a captured cookie header came from.
 */
enum class CookieSource {
    SCRIPT,
    BROWSER_ENGINE,
    AUTH_ADD
}
