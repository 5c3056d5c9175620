/*
 * Ignores its argument and returns null for any input.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

object HoldingsContentKeyDefault : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
