package finance.iris.autopilot.presentation.common.cache

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Watches the visible items of a lazy list and reports the parsed cache keys
 * once scrolling settles for [debounceMillis].
 */
@OptIn(FlowPreview::class)
@Composable
fun PreCacheEffect(
    state: LazyListState,
    onPreload: (PreCacheKeys) -> Unit,
    debounceMillis: Long = 150L,
) {
    // Keyed on state: a new state instance restarts collection and drops pending debounce.
    LaunchedEffect(state) {
        snapshotFlow {
            // Items with non-String keys, including default index keys, are ignored.
            state.layoutInfo.visibleItemsInfo.mapNotNull { it.key as? String }
        }
            .debounce(debounceMillis)
            .map { parsePreCacheKeys(it) }
            .distinctUntilChanged()
            .collect { keys ->
                if (keys.portfolioKeys.isNotEmpty() || keys.teamKeys.isNotEmpty()) {
                    // Repeats are filtered before the empty check, so A, then nothing, then A
                    // again reports A twice.
                    onPreload(keys)
                }
            }
    }
}

/**
 * Watches the visible pages of a pager and reports the parsed cache keys
 * once paging settles for [debounceMillis].
 */
@OptIn(FlowPreview::class)
@Composable
fun PreCacheEffect(
    state: PagerState,
    onPreload: (PreCacheKeys) -> Unit,
    debounceMillis: Long = 150L,
) {
    LaunchedEffect(state) {
        snapshotFlow {
            state.layoutInfo.visiblePagesInfo.mapNotNull { it.key as? String }
        }
            .debounce(debounceMillis)
            .map { parsePreCacheKeys(it) }
            .distinctUntilChanged()
            .collect { keys ->
                if (keys.portfolioKeys.isNotEmpty() || keys.teamKeys.isNotEmpty()) {
                    onPreload(keys)
                }
            }
    }
}

/**
 * Splits keys of the form "<type>-<id>" into portfolio and team ids;
 * entries without a separator or a numeric id are skipped.
 */
fun parsePreCacheKeys(list: List<String>): PreCacheKeys {
    // Lists are created only on first match.
    var portfolioKeys: MutableList<Int>? = null
    var teamKeys: MutableList<Int>? = null
    for (item in list) {
        val separatorIndex = item.indexOf('-')
        if (separatorIndex == -1) continue
        val type = item.substring(0, separatorIndex)
        // Only the first '-' splits, so "team-12" gives 12, "team-a-1" is skipped, and "team--5"
        // gives -5.
        val id = item.substring(separatorIndex + 1).toIntOrNull() ?: continue
        when {
            // A prefix match, so "portfolioRow-3" counts as a portfolio; a type matching neither
            // prefix is dropped.
            type.startsWith("portfolio") -> {
                if (portfolioKeys == null) portfolioKeys = ArrayList()
                portfolioKeys.add(id)
            }
            type.startsWith("team") -> {
                if (teamKeys == null) teamKeys = ArrayList()
                teamKeys.add(id)
            }
        }
    }
    return PreCacheKeys(portfolioKeys ?: emptyList(), teamKeys ?: emptyList())
}
