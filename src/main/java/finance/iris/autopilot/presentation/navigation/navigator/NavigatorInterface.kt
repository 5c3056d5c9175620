package finance.iris.autopilot.presentation.navigation.navigator

import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnect
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectGraph
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import kotlin.reflect.KClass

/**
 * Extension helpers such as redirectToPortfolioGraph and navigateToLpoaGraph are built only from
 * these members.
 */
interface NavigatorInterface {

    fun navigateTo(route: NavKey, cleanBackStack: Boolean = false)

    /** With [replaceWith] the route takes the top entry's place; the rest of the stack stays. */
    fun navigateTo2(route: NavKey, replaceWith: Boolean) =
        if (replaceWith) this.replaceWith(route) else navigateTo(route, false)

    fun navigateToInstitution(
        institution: InstitutionConnect,
        replaceWith: Boolean = false
    )

    fun navigateToGraph(
        route: InstitutionConnectGraph
    )

    fun canGoBack(): Boolean

    /** Pops [count] entries, stopping early once nothing is left to pop. */
    fun navigateBack(count: Int = 1) {
        repeat(count) { if (!canGoBack()) return }
    }

    fun currentRoute(): NavKey?
    fun goBack()
    /** Ends the current flow: the navigator's form of finishing, back to the start route. */
    fun finish() = goBack()
    fun popTo(
        routeClass: KClass<out NavKey>,
        inclusive: Boolean
    ): Boolean
    fun removeMatching(key: NavKey, predicate: (NavKey) -> Boolean): Boolean
    fun navigateToReview(
        popCurrentStack: Boolean = false,
        includeReviewInStack: Boolean = true,
        from: ReviewPortfolioFrom? = null,
        stepIndex: Int? = null
    )

    fun replaceWith(route: NavKey)

    fun navigateWithParent(
        route: NavKey,
        parentRouteClass: KClass<out NavKey>? = null,
        popCurrent: Boolean = false,
    )

    /**
     * A null result means no match; redirectToPortfolioGraph then skips all further navigation
     * after popping.
     */
    fun findFirst(predicate: (NavKey) -> Boolean): NavKey?
    fun popWhere(predicate: (NavKey) -> Boolean, inclusive: Boolean): NavKey?

}

typealias NavEntryCondition = (NavKey) -> Boolean
