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

    fun navigateTo2(route: NavKey, replaceWith: Boolean)

    fun navigateToInstitution(
        institution: InstitutionConnect,
        replaceWith: Boolean
    )

    fun navigateToGraph(
        route: InstitutionConnectGraph
    )

    fun canGoBack(): Boolean
    fun currentRoute(): NavKey?
    fun goBack()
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

    fun replaceCurrent(route: NavKey)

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
    fun popWhere(predicate: (NavKey) -> Boolean, replaceWith: Boolean): NavKey?

}
