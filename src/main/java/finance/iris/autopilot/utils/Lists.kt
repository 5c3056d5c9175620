/*
 * Keeps the first element for each key returned by selector, preserving the list's original order.
 */
package finance.iris.autopilot.utils

inline fun <T, K> List<T>.distinctBy(selector: (T) -> K): ArrayList<T> {
    val seenKeys = LinkedHashSet<K>()
    val result = ArrayList<T>()
    for (e in this) {
        val key = selector(e)
        if (seenKeys.contains(key)) continue
        seenKeys.add(key)
        result.add(e)
    }
    return result
}
