/*
 * A serializable, argument-free InstitutionConnect destination that reports the
 * TdAmeritradeMigrationView analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object TDMigrationRoute : InstitutionConnect {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.TdAmeritradeMigrationView
}
