package com.telnero.core.capabilities

/**
 * Result of a navigation interception decision.
 *
 * Matches [InterceptResult] but specific to navigation interception.
 */
sealed class NavigationResult {
    /** Allow the navigation to continue. */
    object Allow : NavigationResult()

    /** Block the navigation (cancel). */
    object Block : NavigationResult()

    /** Redirect navigation to a different URL. */
    data class Redirect(val newUrl: String) : NavigationResult()

    /** Navigation was consumed by the app (deep link, etc.). */
    object ConsumedByApp : NavigationResult()
}
