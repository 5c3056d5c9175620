/*
 * Throws NullPointerException on every call, whatever index is given.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

class HoldingsContentTypeUnsupported() : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        throw NullPointerException()
    }
}
