package finance.iris.autopilot.presentation.navigation.graph.onboarding

/**
 * Function object that ignores its argument and always returns the map it was built with.
 */
internal class AddFundsEntryWithArgs3(val map: Map<*, *>) : Function1<Any, Map<*, *>> { override fun invoke(p1: Any): Map<*, *> = map }
