/*
 * Draws the pilot selection screen as a lazy list inside a box, with a black gradient over the
 * list's bottom edge. Every user action reaches the caller through onProceedIntent. Ready-made
 * intents pass straight through, header indexes become view-switch intents, and keys from the
 * pre-cache effect are wrapped in OnPreCacheKeys. The remembered list state is shared by the
 * LazyColumn and PreCacheEffect, so both work from the same scroll position.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.presentation.common.cache.PreCacheEffect
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.intent.SelectPilotUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.state.SelectPilotUiState

@Composable
fun SelectPilotContent(
    navigator: Navigator,
    state: SelectPilotUiState,
    subscriptionState: SubscriptionState,
    isPremiumUser: Boolean,
    onProceedIntent: (SelectPilotUiIntent) -> Unit,
    changeStateOnboarding: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val listState = rememberLazyListState()
    // Whatever keys PreCacheEffect reports for this list state are wrapped in OnPreCacheKeys and
    // sent on through onProceedIntent.
    PreCacheEffect(listState, { onProceedIntent(SelectPilotUiIntent.OnPreCacheKeys(it)) })

    // The list is placed first and the fade second, because a Box draws later children on top;
    // reversing them would hide the gradient under the list.
    Box(modifier = modifier,
        contentAlignment = Alignment.TopStart) {
        // The 50 dp bottom padding matches the fade's height, so the last row can scroll clear of
        // the gradient.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = 50.dp),
            // The header reports its titles as indexes: 0 the portfolios, 1 the pilots.
            content = SelectPilotListContent(isPremiumUser, state, navigator, changeStateOnboarding, { intent ->
                when (intent) {
                    is SelectPilotUiIntent -> onProceedIntent(intent)
                    // The when has no else branch, so a value that is neither an intent nor 0 or 1
                    // is dropped. For example, index 1 sends OnSelectPilotView, while index 2
                    // sends nothing.
                    0 -> onProceedIntent(SelectPilotUiIntent.OnSelectPortfolioView)
                    1 -> onProceedIntent(SelectPilotUiIntent.OnSelectPilotView)
                }
            }, subscriptionState, 0),
        )
        // Fade over the bottom edge of the list
        Box(
            modifier = Modifier
                .background(brush = Brush.verticalGradient(colors = listOf(Color.Transparent, Color.Black)))
                .align(alignment = Alignment.BottomCenter)
                .fillMaxWidth()
                .height(50.dp),
        )
    }
}
