/*
 * Function object that ignores its argument and always returns the map given to its constructor.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

internal class PaymentMethodProfileEntryMap4(
    private val map: Map<*, *>
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        return this@PaymentMethodProfileEntryMap4.map
    }

}
