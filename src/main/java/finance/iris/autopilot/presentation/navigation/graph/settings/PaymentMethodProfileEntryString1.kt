/*
 * Singleton function that returns its argument's toString text; null gives "null".
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

internal object PaymentMethodProfileEntryString1 : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        return p1.toString()
    }

}
