/*
 * Registers Navigation 3 entries for the recurring investment screens. Each route type is mapped
 * to a NavGraphContent built from the shared navigator and an integer that differs per route, and
 * that NavGraphContent is then invoked with the route instance. Small function objects of type
 * (Any?) -> Any? sit alongside. The ToString ones turn any input, null included, into its string
 * form. The Map ones ignore their input and return the map they were built with. The two extension
 * functions are independent, and a caller adds them to an EntryProviderScope<NavKey> while
 * building its entries.
 */
package finance.iris.autopilot.presentation.navigation.graph.root

import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.graph.NavGraphContent
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ChooseInvestmentFrequencyRoute
import finance.iris.autopilot.presentation.navigation.route.ChooseRecurringInvestmentAmountRoute
import finance.iris.autopilot.presentation.navigation.route.ManageRecurringInvestmentRoute
import finance.iris.autopilot.presentation.navigation.route.NewRecurringArgs
import finance.iris.autopilot.presentation.navigation.route.RecurringInvestmentConfirmationRoute
import finance.iris.autopilot.presentation.navigation.route.ReviewRecurringInvestmentRoute

/**
 * Kotlin's Any?.toString gives the string "null" for a null input, so invoke never returns null.
 */
internal object ManageRecurringInvestmentToString1 : (Any?) -> Any? {
    override fun invoke(it: Any?) = it.toString()
}

/**
 * Returns the same map reference for every input, because the argument is never read.
 */
internal class ManageRecurringInvestmentMap2(private val map: Map<*, *>):(Any?) -> Any?{
    override fun invoke(it: Any?) = map
}

internal object ManageRecurringInvestmentToString3 : (Any?) -> Any? {
    override fun invoke(it: Any?) = it.toString()
}

internal class ManageRecurringInvestmentMap4(private val map: Map<*, *>):(Any?) -> Any?{
    override fun invoke(it: Any?) = map
}

/**
 * The SetupNewRecurringInvestment ToString and Map objects repeat the two behaviours of the
 * ManageRecurringInvestment ones above.
 */
internal object SetupNewRecurringInvestmentToString1 : (Any?) -> Any? {
    override fun invoke(it: Any?) = it.toString()
}

internal class SetupNewRecurringInvestmentMap2(private val map: Map<*, *>):(Any?) -> Any?{
    override fun invoke(it: Any?) = map
}

internal object SetupNewRecurringInvestmentToString3 : (Any?) -> Any? {
    override fun invoke(it: Any?) = it.toString()
}

internal class SetupNewRecurringInvestmentMap4(private val map: Map<*, *>):(Any?) -> Any?{
    override fun invoke(it: Any?) = map
}

internal object SetupNewRecurringInvestmentToString5 : (Any?) -> Any? {
    override fun invoke(it: Any?) = it.toString()
}

internal class SetupNewRecurringInvestmentMap6(private val map: Map<*, *>):(Any?) -> Any?{
    override fun invoke(it: Any?) = map
}

internal object SetupNewRecurringInvestmentToString7 : (Any?) -> Any? {
    override fun invoke(it: Any?) = it.toString()
}

internal class SetupNewRecurringInvestmentMap8(private val map: Map<*, *>):(Any?) -> Any?{
    override fun invoke(it: Any?) = map
}

/** Registers the recurring investment setup steps (the routes of SetupRecurringInvestmentGraph). */
fun EntryProviderScope<NavKey>.setupNewRecurringInvestmentGraph(navigator: Navigator) {
    // Each entry builds a fresh NavGraphContent when its content runs and passes it the typed
    // route. The integers are 14 to 17 here and 18 and 19 below, so no two routes share one.
    entry<ChooseRecurringInvestmentAmountRoute> { route -> NavGraphContent(navigator, 14)(route) }
    entry<ChooseInvestmentFrequencyRoute> { route -> NavGraphContent(navigator, 15)(route) }
    entry<ReviewRecurringInvestmentRoute> { route -> NavGraphContent(navigator, 16)(route) }
    entry<RecurringInvestmentConfirmationRoute> { route -> NavGraphContent(navigator, 17)(route) }
}

/** Registers the manage and new recurring investment screens (the routes of RecurringInvestmentGraph). */
fun EntryProviderScope<NavKey>.manageRecurringInvestmentGraph(navigator: Navigator) {
    // Both routes go through the same NavGraphContent path and differ only in their integer.
    entry<ManageRecurringInvestmentRoute> { route -> NavGraphContent(navigator, 18)(route) }
    entry<NewRecurringArgs> { route -> NavGraphContent(navigator, 19)(route) }
}
