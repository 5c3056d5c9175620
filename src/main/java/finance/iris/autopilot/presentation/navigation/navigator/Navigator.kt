/*
 * Keeps one global back stack of navigation keys and hands work to child navigators that hold
 * their own stacks for nested graphs. Each public operation first asks whether the route belongs
 * to a registered child graph whose parent route is still on the global stack; if so, the child
 * handles it, otherwise the global stack is changed. Four maps link route classes, graph types,
 * child navigators and graph state. Whenever a global entry is popped, popKey prunes those maps so
 * they never point at a graph that has left the stack. clearState wipes them all before any full
 * reset.
 */
package finance.iris.autopilot.presentation.navigation.navigator

import androidx.compose.runtime.Stable
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.activity.delegate.NavigationHelperDelegate
import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute
import finance.iris.autopilot.presentation.navigation.route.HomeGraph
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnect
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectGraph
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.navigation.route.LandingWelcomeRoute
import finance.iris.autopilot.presentation.navigation.route.NavGraph
import finance.iris.autopilot.presentation.navigation.route.SelectPilotRoute
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import kotlin.math.max
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.reflect.KClass

@Stable
class Navigator(
    val backStack: NavBackStack<NavKey>,
    navigationHelper: NavigationHelperDelegate,
) : NavigatorInterface {

    val navigationHelper: NavigationHelperDelegate = navigationHelper
    /**
     * Runs on the main thread with a SupervisorJob, so a failing child coroutine does not cancel
     * its siblings.
     */
    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() +
            Dispatchers.Main.immediate
    )
    /**
     * Keyed by graph type. Each entry carries the child navigator, its graph type and the parent
     * route class that must be on the global stack for delegation to happen.
     */
    internal val childNavigators =
        mutableMapOf<KClass<out NavKey>, ChildNavigatorEntry<*>>()


    /**
     * Maps a route class on the global stack to the graph type it opened. popKey and
     * currentChildNavigator look up the graph through this map.
     */
    internal val routeGraphTypes = mutableMapOf<KClass<out NavKey>, KClass<out NavKey>>()

    /**
     * Caches which graph type a route class resolved to in findChildNavigator. A stored null reads
     * the same as a missing key, so a route with no graph is searched again on every call.
     */
    private val resolvedChildRoutes =
        mutableMapOf<KClass<out NavKey>, KClass<out NavKey>?>()

    companion object {
        // Keeps only the current top entry and drops everything beneath it, with graph cleanup.
        fun clearToRoot(navigator: Navigator) = navigator.removeAllButTop()
    }

    /**
     * Per-graph child stack state, keyed by graph type. It is removed together with the matching
     * childNavigators entry.
     */
    internal val activeGraphs = mutableMapOf<KClass<out NavKey>, ChildBackStackState>()

    /**
     * Before pushing, drops the state and navigator of any graph already mapped for
     * InstitutionConnectGraph, so the new graph starts without a stale child navigator.
     */
    override fun navigateToGraph(route: InstitutionConnectGraph) {
        // Clean up any existing graph of the same type before pushing
        val graphClass = InstitutionConnectGraph::class
        routeGraphTypes[graphClass]?.let { existingGraphType ->
            activeGraphs.remove(existingGraphType)
            childNavigators.remove(existingGraphType)
        }
        backStack.add(route)
        // Logs the class names of the whole stack after the push.
        logE("LpoaReconnect", "Navigator.pushGraph after=${backStack.map { it::class.simpleName }}")
    }

    /**
     * Pops to a route class. If that class belongs to a child graph, the global stack is first cut
     * back to the graph's parent entry and the pop then runs inside the child; otherwise it falls
     * back to popUpToType.
     */
    override fun popTo(
        route: KClass<out NavKey>,
        inclusive: Boolean,
    ): Boolean {
        // 1. Check if target route belongs to a child graph
        val targetGraphEntry = childNavigators.values.firstOrNull { entry ->
            entry.graphType.java.isAssignableFrom(route.java) ||
                entry.navigator.childBackStack.any { route.isInstance(it) }
        }

        if (targetGraphEntry != null) {
            // 2. Find the parent graph index on the main backstack
            val parentIndex = backStack.indexOfLast { key ->
                targetGraphEntry.parentRouteClass.isInstance(key)
            }

            if (parentIndex != -1) {
                // 3. Remove all items after the parent entry
                val removedItems = mutableListOf<Pair<NavKey, KClass<out NavKey>?>>()
                // For example, [Home, Parent, A, B] with the parent at index 1 loses B and then A,
                // ending at size 2. Each removed key is paired with its graph type before the maps
                // change.
                while (backStack.size > parentIndex + 1) {
                    val removed = backStack.removeLastOrNull()
                    if (removed != null) {
                        removedItems.add(removed to routeGraphTypes[removed::class])
                    }
                }

                // 4. Cleanup child navigator and ALL type mappings
                val uniqueTypes = mutableSetOf<KClass<out NavKey>>()
                // Only removed keys that had a graph mapping contribute a type, and their
                // route-class mapping is dropped at the same time.
                removedItems.forEach { (route, graphType) ->
                    graphType?.let {
                        uniqueTypes.add(it)
                        routeGraphTypes.remove(route::class)
                    }
                }

                uniqueTypes.forEach { graphType ->
                    activeGraphs.remove(graphType)
                    childNavigators.remove(graphType)
                    // Removes every cached route resolution that pointed at the discarded graph.
                    resolvedChildRoutes.entries.removeAll { it.value == graphType }
                }

                // 5. Perform popTo on child navigator
                return targetGraphEntry.navigator.popTo(route, inclusive)
            }
        }

        // Returns false when the class is not on the global stack.
        return popUpToType(route, inclusive)
    }

    /**
     * Pops one entry per loop pass, from the active child first and then from the global stack,
     * until the stop predicate matches or only one global entry is left. Returns the last route
     * removed, or the stop route itself when inclusive.
     */
    fun popUntilStop(
        stopPredicate: (NavKey) -> Boolean,
        inclusive: Boolean,
    ): NavKey? {
        // Stays null if the loop stops before anything is removed.
        var removedRoute: NavKey? = null

        while (true) {
            val currentNavigator = currentChildNavigator()
            val subActiveRoute = currentNavigator?.currentRoute()
            val globalActiveRoute = backStack.lastOrNull()

            // 1. Check if we hit the stop predicate in the active child graph
            val subRouteIsStop = subActiveRoute?.let(stopPredicate) == true
            // When inclusive, the stop route is returned even when it is the child's only entry
            // and so stays in place.
            if (currentNavigator != null && subRouteIsStop) {
                if (inclusive) {
                    // Remove the stop route unless it is the child graph's only entry
                    val childBackStack = currentNavigator.childBackStack
                    if (childBackStack.size > 1) {
                        childBackStack.removeLastOrNull()
                    }
                    return subActiveRoute
                }
                // When not inclusive, returns the previously removed route, which is null if the
                // stop route was already on top.
                return removedRoute
            }

            // 2. Check if we hit the stop predicate on the global active route
            val globalRouteIsStop = globalActiveRoute?.let(stopPredicate) == true
            // A global match only counts when no child route is active, so a child graph on top is
            // always drained first.
            if (globalRouteIsStop && subActiveRoute == null) {
                if (inclusive) {
                    removedRoute = backStack.removeLastOrNull()
                    popKey(removedRoute) // Cleanup
                }
                return removedRoute
            }

            // 3. Pop child graph routes if available
            val canPopChild = currentNavigator != null &&
                subActiveRoute != null &&
                currentNavigator.childBackStack.size > 1
            // Child pops do not call popKey, because they leave the global maps untouched.
            if (canPopChild) {
                removedRoute = currentNavigator.childBackStack.removeLastOrNull()
                continue
            }

            // 4. Fall back to popping global routes
            if (backStack.size > 1) {
                removedRoute = backStack.removeLastOrNull()
                popKey(removedRoute)
            } else {
                // With a single global entry left and nothing matching, the loop ends without
                // touching the root.
                return removedRoute
            }
        }
    }

    /**
     * Pushes a route after cutting the stack back to its parent class. For example, [Home, X, Y]
     * with parent X gives [Home, X, route], or [Home, route] when inclusive. If the parent is
     * absent nothing is popped and the route goes on top.
     */
    override fun navigateWithParent(
        route: NavKey,
        parentRouteClass: KClass<out NavKey>?,
        inclusive: Boolean,
    ) {
        // 1. Try to handle in child graph first
        val childNavigator = findChildNavigator(route)
        // The same delegation check appears in removeMatching, navigateTo and replaceWith: a child
        // navigator is only used while its parent route is somewhere on the global stack.
        if (childNavigator != null) {
            val entry = childNavigators.values.firstOrNull { it.navigator == childNavigator }
            val isChild = entry != null &&
                backStack.any { entry.parentRouteClass.isInstance(it) }

            if (isChild) {
                return childNavigator.navigateWithParent(route, parentRouteClass, inclusive)
            }
        }

        // 2. Fallback to global backstack: pop up to parent then add route
        if (parentRouteClass != null) {
            popUpToType(parentRouteClass, inclusive)
        }
        backStack.add(route)
    }

    /**
     * Returns to an existing instance of the route's class, or else rebuilds from a boundary
     * entry. Returns whether the stack ended on a usable route.
     */
    override fun removeMatching(
        route: NavKey,
        fallbackBoundary: NavEntryCondition,
    ): Boolean {
        // 1. Try child graph first
        val childNavigator = findChildNavigator(route)
        if (childNavigator != null) {
            val entry = childNavigators.values.firstOrNull { it.navigator == childNavigator }
            val isChild = entry != null &&
                backStack.any { entry.parentRouteClass.isInstance(it) }
            if (isChild) {
                return childNavigator.removeMatching(route, fallbackBoundary)
            }
        }

        // 2. Fallback to previous route with same class in global backstack
        val prevIndex = backStack.indexOfLast { it::class == route::class }
        if (prevIndex != -1) {
            while (backStack.size > prevIndex + 1) {
                popKey(backStack.removeLastOrNull())
            }
            return true
        }

        // 3. Last fallback: pop back to the last boundary route, keeping at least the root
        val rootIndex = backStack.indexOfLast(fallbackBoundary)
        if (rootIndex != -1) {
            val safeRootIndex = max(rootIndex, 1)
            while (backStack.size > safeRootIndex) {
                popKey(backStack.removeLastOrNull())
            }
            // A graph route is not pushed here, and false is returned even though entries were
            // already popped.
            if (route is NavGraph) return false

            backStack.add(route)
            return true
        }
        return false
    }


    override fun navigateTo(
        route: NavKey,
        cleanBackStack: Boolean,
    ) {
        val childNavigator = findChildNavigator(route)
        if (childNavigator != null) {
            val entry = childNavigators.values.firstOrNull { it.navigator == childNavigator }
            val isChild = entry != null &&
                backStack.any { entry.parentRouteClass.isInstance(it) }
            if (isChild) {
                return childNavigator.navigateTo(route, cleanBackStack)
            }
        }

        // Cleaning the back stack discards the whole stack and all graph state before the push.
        if (cleanBackStack) {
            clearState()
            backStack.clear()
        }
        backStack.add(route)
    }

    /**
     * Pops back to the newest entry that matches the predicate, trying the active child stack
     * before the global one. Returns the last route removed, or null when the predicate matches
     * nothing on either stack.
     */
    override fun popWhere(
        predicate: NavEntryCondition,
        inclusive: Boolean,
    ): NavKey? {
        var removedRoute: NavKey? = null

        // 1. Try to pop in the currently active child graph first
        val childNavigator = currentChildNavigator()
        if (childNavigator != null) {
            val targetIndex = childNavigator.childBackStack.indexOfLast(predicate)
            if (targetIndex != -1) {
                var currentSize = childNavigator.childBackStack.size
                // Pop until the stack shrinks to popTo
                val popTo = if (inclusive) targetIndex else targetIndex + 1

                while (currentSize > popTo) {
                    removedRoute = childNavigator.childBackStack.removeLastOrNull()
                    currentSize = childNavigator.childBackStack.size
                }
                // If the match is already on top and the pop is not inclusive, nothing is removed
                // and the search moves on to the global stack.
                if (removedRoute != null) return removedRoute
            }
        }

        // 2. Fallback to popping in the global backstack
        val targetIndex = backStack.indexOfLast(predicate)
        if (targetIndex == -1) return null

        var currentSize = backStack.size
        val popTo = if (inclusive) targetIndex else targetIndex + 1

        while (currentSize > popTo) {
            removedRoute = backStack.removeLastOrNull()
            popKey(removedRoute)
            currentSize = backStack.size
        }

        return removedRoute
    }

    /**
     * Drops every map entry tied to the graph the popped key opened. A key with no graph mapping,
     * or a null key, changes nothing.
     */
    fun popKey(route: NavKey?) {
        route?.let { key ->
            val graphType = routeGraphTypes[key::class]
            if (graphType != null) {
                activeGraphs.remove(graphType)
                childNavigators.remove(graphType)
                routeGraphTypes.remove(key::class)
                resolvedChildRoutes.entries.removeAll { it.value == graphType }
            }
        }
    }

    fun clearState() {
        activeGraphs.clear()
        childNavigators.clear()
        routeGraphTypes.clear()
        resolvedChildRoutes.clear()
    }

    // Drops routes from the bottom of the backstack until only the top one remains
    fun removeAllButTop() {
        while (backStack.size > 1) {
            popKey(backStack.removeFirstOrNull())
        }
    }

    /**
     * Pops down to the newest instance of a class, keeping it unless inclusive. For example, [A,
     * B, C, D] with B at 1 ends as [A, B], or [A] when inclusive. Returns false and pops nothing
     * when the class is absent.
     */
    fun popUpToType(
        routeClass: KClass<out NavKey>,
        inclusive: Boolean,
    ): Boolean {
        var targetIndex = backStack.indexOfLast { routeClass.isInstance(it) }
        if (targetIndex == -1) return false
        if (!inclusive) targetIndex++
        while (backStack.size > targetIndex) {
            popKey(backStack.removeLastOrNull())
        }
        return true
    }


    override fun navigateToInstitution(
        startRoute: InstitutionConnect,
        replaceWith: Boolean,
    ) {
        // Passes a push that keeps the stack, and replaceWith, as the two ways the helper may show
        // the start route.
        navigateToInstitutionGraph(
            startRoute = startRoute,
            replaceWith = replaceWith,
            navigateFn = { route -> navigateTo(route, false) },
            replaceFn = ::replaceWith,
        )
    }

    /**
     * A cached graph type is used directly. On a cache miss the first registered graph whose type
     * the route is an instance of is chosen, and the result is stored, including null when no
     * graph matches.
     */
    fun findChildNavigator(route: NavKey): ChildNavigator<*>? {
        val routeClass = route::class

        val resolvedGraphType = resolvedChildRoutes[routeClass]
        if (resolvedGraphType == null) {
            val entry = childNavigators.values.firstOrNull { it.graphType.isInstance(route) }
            resolvedChildRoutes[routeClass] = entry?.graphType
            return entry?.navigator
        }

        return childNavigators[resolvedGraphType]?.navigator
    }

    /**
     * Only the top global entry counts, so a child graph buried under other routes is never
     * treated as active.
     */
    fun currentChildNavigator(): ChildNavigator<*>? {
        val top = backStack.lastOrNull()
        val graphType = top?.let { routeGraphTypes[it::class] }
        return graphType?.let { childNavigators[it]?.navigator }
    }

    override fun replaceWith(route: NavKey) {
        val childNavigator = findChildNavigator(route)
        if (childNavigator != null) {
            val entry = childNavigators.values.firstOrNull { it.navigator == childNavigator }
            val isChild = entry != null &&
                backStack.any { entry.parentRouteClass.isInstance(it) }
            if (isChild) {
                return childNavigator.replaceWith(route)
            }
        }
        // On an empty stack, removeLastOrNull gives null, popKey does nothing, and the route
        // simply becomes the only entry.
        popKey(backStack.removeLastOrNull())
        backStack.add(route)
    }

    override fun navigateToReview(
        reset: Boolean,
        discoverFlag: Boolean,
        from: ReviewPortfolioFrom?,
        index: Int?,
    ) {
        // Records where the review began, defaulting to the discover portfolio view when no source
        // is given.
        GeneralFlags.pendingReviewPortfolioFrom =
            from ?: ReviewPortfolioFrom.DISCOVER_PORTFOLIO_VIEW

        val startRoute = startRoute(discoverFlag, index)
        if (reset) {
            resetTo(startRoute)
            return
        }

        navigateTo(
            route = startRoute,
            cleanBackStack = false,
        )
    }

    /**
     * Resets the whole stack to a start route picked from the user state, setting the analytics
     * logged-in flag on the way. Nothing is popped one level.
     */
    override fun goBack() {
        val startRoute = when (navigationHelper.userState) {
            UserState.NoSession -> {
                (MobileSdkServiceLocator.analyticsClient as AnalyticsClientImpl).isLoggedIn = false
                LandingWelcomeRoute
            }

            UserState.OnboardingIncomplete -> {
                (MobileSdkServiceLocator.analyticsClient as AnalyticsClientImpl).isLoggedIn = false
                GeneralFlags.pendingReviewPortfolioFrom = ReviewPortfolioFrom.ONBOARDING_VIEW
                // Only the three tabbed discover options lead to DiscoverRoute; every other
                // option, including any added later, falls to SelectPilotRoute.
                when (navigationHelper.discoverOption) {
                    DiscoverPageOption.TABS_VISIBLE,
                    DiscoverPageOption.TABS_BEHIND_SEARCH,
                    DiscoverPageOption.TABBED_OUT_DISCOVER_ITEMS,
                    -> DiscoverRoute(isPortfolioShowed = true, teamKey = null)

                    else -> SelectPilotRoute(
                        isPortfolioShowed = true,
                    )
                }
            }

            UserState.OnboardingComplete -> {
                (MobileSdkServiceLocator.analyticsClient as AnalyticsClientImpl).isLoggedIn = true
                // The fresh random uuid gives each reset a LandingRoute whose field differs from
                // earlier ones.
                HomeGraph(
                    startRoute = LandingRoute(
                        uuid = Random.nextLong(),
                    ),
                )
            }
        }
        resetTo(startRoute)
    }

    /**
     * State is cleared before the stack, so no map outlives the entries it described.
     */
    fun resetTo(route: NavKey) {
        clearState()
        backStack.clear()
        backStack.add(route)
    }


    /**
     * Chooses the entry route for the user state, wrapping DiscoverRoute in HomeGraph once
     * onboarding is complete.
     */
    fun startRoute(
        discoverFlag: Boolean,
        index: Int?,
    ): NavKey = when (navigationHelper.userState) {
        UserState.NoSession -> LandingWelcomeRoute
        UserState.OnboardingIncomplete -> DiscoverRoute(discoverFlag, index)
        UserState.OnboardingComplete -> HomeGraph(DiscoverRoute(discoverFlag, index))
    }

    /**
     * Searches from the top, so the match nearest the top is returned, and the active child stack
     * is checked before the global one.
     */
    override fun findFirst(predicate: NavEntryCondition): NavKey? {
        // 1. Check current active child graph first
        val childNavigator = currentChildNavigator()
        if (childNavigator != null) {
            val childBackStack = childNavigator.childBackStack
            val childIndex = childBackStack.indexOfLast(predicate)
            val found = if (childIndex == -1) null else childBackStack.getOrNull(childIndex)
            if (found != null) return found
        }

        // 2. Fallback to global backstack
        val globalIndex = backStack.indexOfLast(predicate)
        if (globalIndex == -1) return null
        return backStack.getOrNull(globalIndex)
    }


    /**
     * This does more than check: when more than one entry exists it also pops the top with graph
     * cleanup, and it returns false on a stack of zero or one entries.
     */
    override fun canGoBack(): Boolean {
        if (backStack.size <= 1) return false
        popKey(backStack.removeLastOrNull())
        return true
    }

    /**
     * Reads only the global stack, so a child graph's own top route is not reported here.
     */
    override fun currentRoute(): NavKey? = backStack.lastOrNull()


}
