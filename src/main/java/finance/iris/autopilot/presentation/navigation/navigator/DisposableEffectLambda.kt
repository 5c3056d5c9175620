/*
 * Acts as the DisposableEffect body for a child navigator: invoking it only returns a result whose
 * dispose saves the child back stack into the parent's activeGraphs under its graph type. Saving
 * is skipped when the child stack is empty, when the parent has no child entry for that graph, or
 * when no route of the entry's parent route class remains on the parent stack.
 */
package finance.iris.autopilot.presentation.navigation.navigator

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import finance.iris.autopilot.presentation.navigation.route.NavGraph

internal class DisposableEffectLambda(
    private val navigator: ChildNavigator<NavGraph>,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return object : DisposableEffectResult {
            override fun dispose() {
                persistIfUserStartedFlow()
            }
        }
    }

    /**
     * Saves the child back stack while the child's parent route is still on the parent stack.
     */
    private fun persistIfUserStartedFlow() {
        with(navigator) {
            if (childBackStack.isEmpty()) return

            val parent = parentNavigator
            val routeClass = graphType
            // toList takes a copy, so the saved routes don't follow later edits to the child
            // stack.
            val snapshot = childBackStack.toList()

            val childEntry = parent.childNavigators[routeClass] ?: return
            val parentStack = parent.backStack
            val parentStillOnStack = parentStack.any {
                childEntry.parentRouteClass.isInstance(it)
            }

            if (parentStillOnStack) {
                if (snapshot.isNotEmpty()) {
                    parent.activeGraphs[routeClass] = ChildBackStackState(
                        routes = snapshot,
                        graphType = routeClass,
                    )
                }
            }
        }
    }
}
