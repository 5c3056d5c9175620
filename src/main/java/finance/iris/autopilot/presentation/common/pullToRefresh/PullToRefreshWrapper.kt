/*
 * Lets the user pull the wrapped content down to call onRefresh, using Material 3's pullToRefresh
 * modifier. The caller owns the refreshing flag: the spinner stays until isPullRefreshing returns
 * to false. One remembered state is shared by the gesture and the indicator.
 */
package finance.iris.autopilot.presentation.common.pullToRefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@ExperimentalMaterial3Api
@Composable
fun PullToRefresh(
    isPullRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    indicatorEnabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit
) {
    // Kept across recompositions so the drag offset is not lost partway through a gesture.
    val pullToRefreshState = rememberPullToRefreshState()

    Box(
        modifier = modifier
            .pullToRefresh(
                isRefreshing = isPullRefreshing,
                onRefresh = onRefresh,
                state = pullToRefreshState
            ),
        contentAlignment = contentAlignment
    ) {
        // content body
        content()

        // body: indicator
        if(indicatorEnabled){
            // Declared after content so it draws above it; when indicatorEnabled is false, pulling
            // still calls onRefresh.
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = isPullRefreshing,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
