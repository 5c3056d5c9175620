package finance.iris.autopilot.utils

/**
 * Keeps the first element seen for each key and preserves the original order.
 */
inline fun <T, K> List<T>.distinctBy(f: (T) -> K): ArrayList<T> {
    val dst = LinkedHashSet<K>()
    val dst2 = ArrayList<T>()
    for (e in this) {
        val k = f(e)
        if (dst.contains(k)) continue
        dst.add(k)
        dst2.add(e)
    }
    return dst2
}
