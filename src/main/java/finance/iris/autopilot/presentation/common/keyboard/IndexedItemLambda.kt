/*
 * Turns a per-element function into a per-index one: idx selects list[idx], and block receives
 * that element.
 */
package finance.iris.autopilot.presentation.common.keyboard

private class IndexedItemLambda(
    private val block: (Any) -> Any?,
    private val list: List<Any>
) : (Int) -> Any? {
    override fun invoke(idx: Int) = block(list[idx])
}
