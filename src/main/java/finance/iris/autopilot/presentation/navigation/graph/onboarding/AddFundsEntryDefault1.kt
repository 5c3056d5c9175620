/*
 * Function object that returns the text form of any value it is given.
 */
package finance.iris.autopilot.presentation.navigation.graph.onboarding

internal object AddFundsEntryDefault1 : Function1<Any, String> { override fun invoke(p1: Any): String = p1.toString() }
