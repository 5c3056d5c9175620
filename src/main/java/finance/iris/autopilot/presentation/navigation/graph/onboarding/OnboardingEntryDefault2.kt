/*
 * Function object that ignores its argument and always returns the map it was built with.
 */
package finance.iris.autopilot.presentation.navigation.graph.onboarding

internal class OnboardingEntryDefault2(val map: Map<*, *>) : Function1<Any, Map<*, *>> { override fun invoke(p1: Any): Map<*, *> = map }
