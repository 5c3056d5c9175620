/*
 * Maps an index to itemContent applied to list[index]; an index outside the list throws
 * IndexOutOfBoundsException.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

class ItemsFromFunction4(
    private val itemContent: (Any?) -> Any?,
    private val list: List<*>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return itemContent(list[p1])
    }
}
