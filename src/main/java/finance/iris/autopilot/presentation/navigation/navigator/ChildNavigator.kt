/*
 * Keeps one nested graph's back stack and sends each call either into it or up to the parent
 * Navigator, depending on whether the target route is an instance of graphType. On construction it
 * registers itself with the parent and restores saved routes for its graph. Lookups search this
 * stack from the top and ask the parent only when nothing matches. A ParentGraph route of this
 * graph is never pushed itself; its startRoute is pushed instead.
 */
package finance.iris.autopilot.presentation.navigation.navigator

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.navigation.route.Home
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnect
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectGraph
import finance.iris.autopilot.presentation.navigation.route.NavGraph
import finance.iris.autopilot.presentation.navigation.route.ParentGraph
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlin.reflect.KClass

/**
 * Navigator for the routes of graph [T], kept in [childBackStack].
 * Routes outside the graph are handed to [parentNavigator].
 */
class ChildNavigator<T : NavGraph>(
    val parentNavigator: Navigator,
    val childBackStack: NavBackStack<NavKey>,
    val parentRouteClass: KClass<out NavKey>,
    val graphType: KClass<T>
) : NavigatorInterface {
    companion object {
        private const val INITIAL_INDEX = 0
    }

    /**
     * An explicit value overrides the back-stack check; while it is null, atHome falls back to
     * whether the top route is Home, read only when atHomeState emits and not on later stack
     * changes.
     */
    val atHomeState = MutableStateFlow<Boolean?>(null)
    val atHome: Flow<Boolean> =
        atHomeState.map { it ?: (currentRoute() is Home) }

    init {
        val activeGraphs = parentNavigator.activeGraphs
        val childNavigators = parentNavigator.childNavigators
        // Save the routes of a navigator previously registered for this graph
        val previousRoutes = childNavigators[graphType]
            ?.navigator
            ?.childBackStack
            ?.toList()
            .orEmpty()
        // The old navigator's routes must be read before its childNavigators entry is overwritten
        // below, and they replace anything already saved in activeGraphs for this graph.
        if (previousRoutes.isNotEmpty()) {
            activeGraphs[graphType] =
                ChildBackStackState(
                    routes = previousRoutes,
                    graphType = graphType
                )
        }
        childNavigators[graphType] =
            ChildNavigatorEntry(
                navigator = this,
                parentRouteClass = parentRouteClass,
                graphType = graphType
            )
        parentNavigator.routeGraphTypes[parentRouteClass] = graphType
        // Restore saved routes for this graph
        val activeGraphState = activeGraphs[graphType]
        if (activeGraphState != null &&
            activeGraphState.routes.isNotEmpty()
        ) {
            val routesToApply = activeGraphState.routes
            if (routesToApply.isNotEmpty()) {
                // Only mutate if content differs
                if (childBackStack.toList() != routesToApply) {
                    // New routes are appended before the old ones are removed from the front, so
                    // the stack is never empty in between; e.g. [A] restored to [B, C] goes [A, B,
                    // C] then [B, C].
                    val removeCount = childBackStack.size
                    routesToApply.forEach { childBackStack.add(it) }
                    repeat(removeCount) { childBackStack.removeAt(INITIAL_INDEX) }
                }
                activeGraphs.remove(graphType)
            }
        }
    }

    override fun popTo(
        route: KClass<out NavKey>,
        inclusive: Boolean
    ): Boolean {
        // Route classes that are this graph type or a subtype are popped locally, and then a miss
        // on this stack returns false without asking the parent.
        return if (graphType.java.isAssignableFrom(route.java)) {
            popBackStackTo(route, inclusive)
        } else {
            parentNavigator.popTo(route, inclusive)
        }
    }

    override fun navigateTo(
        route: NavKey,
        cleanBackStack: Boolean
    ) {
        logE(
            "ChildNavigator",
            "navigateTo(route=$route, cleanBackStack=$cleanBackStack)"
        )
        // Three cases: a ParentGraph of this graph pushes its startRoute, another route of this
        // graph goes through pushRoute, and any other route goes to the parent, where
        // cleanBackStack means popping the parent route that hosts this child.
        if ((route is ParentGraph) && graphType.isInstance(route)) {
            logE(
                "ChildNavigator",
                "navigateTo(route=$route, cleanBackStack=$cleanBackStack) IS PARENT"
            )
            if (cleanBackStack) {
                Navigator.clearToRoot(parentNavigator)
            }
            childBackStack.add(route.startRoute)
        } else if (graphType.isInstance(route)) {
            // Child requests target another route inside same subgraph
            logE(
                "ChildNavigator",
                "navigateTo(route=$route, cleanBackStack=$cleanBackStack) IS isChildRoute"
            )
            if (cleanBackStack) {
                Navigator.clearToRoot(parentNavigator)
            }
            pushRoute(route)
        } else {
            logE(
                "ChildNavigator",
                "navigateTo(route=$route, cleanBackStack=$cleanBackStack) IS navigateOutToParent"
            )
            navigateToParent(
                route = route,
                popToParentRoute = cleanBackStack
            )
        }
    }

    override fun popWhere(
        predicate: (NavKey) -> Boolean,
        inclusive: Boolean
    ): NavKey? {
        val targetIndex =
            childBackStack.indexOfLast { key ->
                predicate(key)
            }

        if (targetIndex == -1) {
            return parentNavigator.popWhere(predicate, inclusive)
        }

        // Example with size 4 and a match at 1: inclusive removes indices 3, 2 and 1 and returns
        // the match; exclusive removes 3 and 2 and returns the entry at 2. An exclusive pop of a
        // top match removes nothing and returns null.
        val firstRemovedIndex = if (inclusive) targetIndex else targetIndex + 1
        var lastRemoved: NavKey? = null

        while (childBackStack.size > firstRemovedIndex) {
            lastRemoved = childBackStack.removeAt(childBackStack.lastIndex)
        }

        return lastRemoved
    }

    override fun navigateToGraph(route: InstitutionConnectGraph) {
        parentNavigator.navigateToGraph(route)
    }

    override fun removeMatching(
        route: NavKey,
        fallbackBoundary: (NavKey) -> Boolean
    ): Boolean {
        // Matching is by exact class, so subclasses of the route's class do not count.
        val targetIndex =
            childBackStack.indexOfLast { target -> target::class == route::class }

        if (targetIndex != -1) {
            // Drops only the entries above the match and keeps the match; e.g. size 5 with a match
            // at 2 removes two entries.
            repeat(childBackStack.lastIndex - targetIndex) {
                childBackStack.removeAt(childBackStack.lastIndex)
            }
            return true
        }

        val boundaryIndex = childBackStack.indexOfLast { entry -> fallbackBoundary(entry) }

        // With no boundary here, a non-ParentGraph route replaces the parent's top entry, while a
        // ParentGraph route repeats the whole search on the parent.
        if (boundaryIndex == -1) {
            if (route !is ParentGraph) {
                parentNavigator.replaceWith(route)
                return true
            }
            return parentNavigator.removeMatching(route, fallbackBoundary)
        }

        // The boundary entry itself is removed, but index 0 is always kept: [A, B, C, D] with the
        // boundary at 2 keeps [A, B], and a boundary at 0 keeps [A].
        val keepIndex = maxOf(boundaryIndex, INITIAL_INDEX + 1)
        while (childBackStack.size > keepIndex) {
            childBackStack.removeAt(childBackStack.lastIndex)
        }

        // Routes of this graph are appended directly, bypassing pushRoute's Home handling; others
        // go through navigateTo, which hands them to the parent.
        if (graphType.isInstance(route)) {
            childBackStack.add(route)
        } else {
            navigateTo(route, cleanBackStack = false)
        }
        return true
    }

    /**
     * Never pops this child's own stack; it calls clearToRoot on the parent and then the parent's
     * goBack.
     */
    override fun goBack() {
        Navigator.clearToRoot(parentNavigator)
        parentNavigator.goBack()
    }

    override fun navigateToReview(
        cleanBackStack: Boolean,
        forceStart: Boolean,
        from: ReviewPortfolioFrom?,
        index: Int?
    ) {
        // The origin is stored in a global flag before navigating, defaulting to
        // DISCOVER_PORTFOLIO_VIEW, and the target comes from the parent's startRoute.
        GeneralFlags.pendingReviewPortfolioFrom =
            from
                ?: ReviewPortfolioFrom.DISCOVER_PORTFOLIO_VIEW
        navigateTo(parentNavigator.startRoute(forceStart, index), cleanBackStack)
    }

    override fun currentRoute(): NavKey? = childBackStack.lastOrNull()

    /**
     * Not a pure query: with more than one entry it removes the top entry and returns true, and
     * only a single-entry stack defers to the parent.
     */
    override fun canGoBack(): Boolean = if (childBackStack.size > 1) {
        childBackStack.removeAt(childBackStack.lastIndex)
        true
    } else {
        parentNavigator.canGoBack()
    }

    override fun findFirst(predicate: (NavKey) -> Boolean): NavKey? {
        // The local search takes the topmost match, and the parent is searched only when there is
        // no local match.
        val selfMatch =
            childBackStack.indexOfLast { entry -> predicate(entry) }.takeIf {
                it != -1
            }
        return if (selfMatch != null) {
            childBackStack[selfMatch]
        } else {
            parentNavigator.findFirst(predicate)
        }
    }

    override fun replaceWith(route: NavKey) {
        when {
            route is ParentGraph && graphType.isInstance(route) -> {
                childBackStack.removeAt(childBackStack.lastIndex)
                childBackStack.add(route.startRoute)
            }

            graphType.isInstance(route) -> {
                // With one entry, the new route is added before index 0 is removed so the stack
                // never becomes empty; with more, the top entry is popped and replaced.
                if (childBackStack.size > 1) {
                    childBackStack.removeAt(childBackStack.lastIndex)
                    childBackStack.add(route)
                } else {
                    childBackStack.add(route)
                    childBackStack.removeAt(INITIAL_INDEX)
                }
            }

            else -> {
                parentNavigator.replaceWith(route)
            }
        }
    }

    override fun navigateToInstitution(
        startRoute: InstitutionConnect,
        cleanBackStack: Boolean
    ) {
        // cleanBackStack becomes the replace flag; plain navigation uses navigateTo without
        // cleaning, and replacement uses this navigator's replaceWith.
        navigateToInstitutionGraph(
            startRoute = startRoute,
            replaceWith = cleanBackStack,
            navigateFn = { route -> navigateTo(route, false) },
            replaceFn = this::replaceWith
        )
    }

    override fun navigateWithParent(
        route: NavKey,
        popToClass: KClass<out NavKey>?,
        inclusive: Boolean
    ) {
        // A route of this graph first pops this stack to popToClass, if given; any other route
        // passes popToClass and inclusive unchanged to the parent.
        when {
            route is ParentGraph && graphType.isInstance(route) -> {
                popToClass?.let { popBackStackTo(it, inclusive) }
                childBackStack.add(route.startRoute)
            }

            graphType.isInstance(route) -> {
                popToClass?.let { popBackStackTo(it, inclusive) }
                pushRoute(route)
            }

            else -> {
                navigateToParent(
                    route,
                    popToClass,
                    inclusive,
                    false
                )
            }
        }
    }

    private fun pushRoute(key: NavKey) {
        when (key) {
            is Home -> {
                // Home is only re-added when it is not already on top
                val homeIndex =
                    childBackStack.indexOfFirst { entry -> entry::class == key::class }
                // A missing Home gives -1, which differs from the last index of a non-empty stack,
                // so Home is added; e.g. [Home, A] becomes [A, Home], while [Home] stays
                // unchanged.
                if (homeIndex != childBackStack.lastIndex) {
                    childBackStack.removeIf { it is Home }
                    childBackStack.add(key)
                }
            }

            else -> {
                childBackStack.add(key)
            }
        }
    }

    private fun popBackStackTo(
        popToClass: KClass<out NavKey>,
        inclusive: Boolean
    ): Boolean {
        val targetIndex =
            childBackStack.indexOfLast { key -> popToClass.isInstance(key) }
        if (targetIndex == -1) return false

        // isInstance also matches subclasses and the topmost match wins; e.g. a match at 2 in a
        // stack of 5 keeps indices 0 to 2, or 0 to 1 when inclusive.
        var firstRemovedIndex = targetIndex + if (inclusive) 0 else 1
        while (childBackStack.size > firstRemovedIndex) {
            childBackStack.removeAt(childBackStack.lastIndex)
        }
        return true
    }

    private fun navigateToParent(
        route: NavKey,
        popToClass: KClass<out NavKey>? = null,
        inclusive: Boolean = false,
        popToParentRoute: Boolean = false
    ) {
        val parent = parentNavigator
        // Asks the parent to pop inclusive of parentRouteClass, the route class hosting this
        // child, before the new route is handed over.
        if (popToParentRoute) {
            parent.popTo(parentRouteClass, inclusive = true)
        }
        parent.navigateWithParent(
            route = route,
            parentRouteClass = popToClass,
            inclusive = inclusive
        )
    }
}
