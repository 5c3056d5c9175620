/*
 * Index lookups and de-duplication for lists; each scans from the start.
 */
package finance.iris.autopilot.common

inline fun <T> List<T>.firstIndexOfOrNull(predicate: (T) -> Boolean): Int? =
    indices.find { predicate(this[it]) }

fun <T> List<T>.removingDuplicatesBy(selector: (T) -> Any): List<T> {
    val seen = mutableSetOf<Any>()
    val result = mutableListOf<T>()
    for (item in this) {
        val key = selector(item)
        // A repeated key fails to add, so the first item wins and order holds.
        if (seen.add(key)) {
            result.add(item)
        }
    }
    return result
}

fun <T> List<T>.firstIndexOfOrNull(value: T): Int? =
    indices.find { this[it] == value }
