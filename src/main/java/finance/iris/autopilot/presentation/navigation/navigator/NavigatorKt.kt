/*
 * Returns true for instances, subtypes included, of WebBackendRoute, OAuthNavRoute or
 * InstitutionConnectRoute, and false for every other key.
 */
package finance.iris.autopilot.presentation.navigation.navigator

import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectRoute
import finance.iris.autopilot.presentation.navigation.route.OAuthNavRoute
import finance.iris.autopilot.presentation.navigation.route.WebBackendRoute

// Helper function to check if a route is institution-bound
fun NavKey.isInstitutionRoute(): Boolean {
    // Type checks only; the route's contents are never read.
    return this is WebBackendRoute ||
            this is OAuthNavRoute ||
            this is InstitutionConnectRoute
}
