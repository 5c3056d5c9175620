/*
 * Serializable graph route for connecting an institution that holds only its start route, always
 * requires authentication and reports no analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class InstitutionConnectGraph(
	override val startRoute: ScreenRoute
) : InstitutionConnect, ParentGraph {
	override val requireAuth: Boolean
		get() = true
	override val screenName: ScreenNamesAnalytics?
		get() = null

}
