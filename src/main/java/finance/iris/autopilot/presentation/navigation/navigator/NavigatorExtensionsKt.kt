/*
 * Sends an institution-connect start route through one of two caller-supplied functions: replaceFn
 * when replaceWith is true, else navigateFn. A start route that is already a ParentGraph goes as
 * is; any other is wrapped in InstitutionConnectGraph first, so the chosen function gets exactly
 * one key.
 */
package finance.iris.autopilot.presentation.navigation.navigator

import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnect
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectGraph
import finance.iris.autopilot.presentation.navigation.route.ParentGraph

fun NavigatorInterface.navigateToInstitutionGraph(
    startRoute: InstitutionConnect,
    replaceWith: Boolean,
    navigateFn: (NavKey) -> Unit,
    replaceFn: (NavKey) -> Unit
) {
    logD("Navigator", "navigateToInstitutionGraph: startRoute=$startRoute, replaceWith=$replaceWith")

    // Choose navigation/replace function based on replaceWith
    val nav: (NavKey) -> Unit = if (replaceWith) {
        replaceFn
    } else {
        navigateFn
    }

    // If startRoute is already a ParentGraph, navigate to it directly
    if (startRoute is ParentGraph) {
        logD("Navigator", "navigateToInstitutionGraph: startRoute is ParentGraph")
        nav(startRoute)
    } else {
        // Otherwise wrap it in InstitutionConnectGraph
        logD("Navigator", "navigateToInstitutionGraph: wrapping in InstitutionConnectGraph")
        // Example: a plain InstitutionConnect route S with replaceWith false calls
        // navigateFn(InstitutionConnectGraph(S)).
        nav(InstitutionConnectGraph(startRoute))
    }
}
