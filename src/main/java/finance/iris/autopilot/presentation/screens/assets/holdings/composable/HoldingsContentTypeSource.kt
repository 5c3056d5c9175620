/*
 * Maps an index to a value by applying itemContent to items[index]; both constructor arguments
 * must be non-null, or invoke throws NullPointerException.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

class HoldingsContentTypeSource(itemContent: Function1<Any?, Any?>?, items1: List<Any?>?) : Function1<Int, Any?> {
    val itemContent: Function1<Any?, Any?>?

    val items: List<Any?>?

    override fun invoke(p1: Int): Any? {
        return this.itemContent!!.invoke(this.items!!.get(p1))
    }

    init {
        this.itemContent = itemContent
        this.items = items1
    }
}
