/*
 * Serializable sealed base for notice screens and graphs, requiring authentication unless a
 * subclass overrides it.
 */
package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

@Serializable
sealed class NoticeGraph : ScreenRoute, NavGraph {
    override val requireAuth: Boolean
        get() = true
}
