/*
 * Looks up list[index] and passes it to itemContent; an index outside 0 until list.size throws
 * IndexOutOfBoundsException.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

class ItemsFromFunction6(
    private val itemContent: (Any?) -> Any?,
    private val list: List<*>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return itemContent(list[p1])
    }
}
