/*
 * Lays out pairs in a lazy grid as rows grouped by their first value, in ascending order of that
 * value, and places an empty item before each group.
 */
package finance.iris.autopilot.presentation.common.modifiers

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

inline fun <T : Comparable<T>, E> LazyGridScope.items2DRow(
    items: List<Pair<T, E>>,
    noinline key: ((T) -> Any?)? = null,
    noinline keyMinor: ((E) -> Any?)? = null,
    crossinline itemContent: @Composable LazyGridItemScope.(item: T, childItem: E, isEnabled: Boolean, rowItems: List<Pair<T, E>>) -> Unit
) {
    val rows = items.groupBy { it.first }.toSortedMap()
    rows.values.forEach { rowItems ->
        item {}
        items(count = rowItems.size) { index ->
            val pair = rowItems[index]
            // isEnabled is false only for a group's last item: a group of three gets true, true,
            // false, and a lone item gets false.
            itemContent(
                pair.first,
                pair.second,
                index < rowItems.lastIndex,
                rowItems
            )
        }
    }
}
