/*
 * Renders the trade history section of the portfolio home screen: it picks a loading, content or
 * empty state from the UI state, then lists trades with a staggered entry animation and a
 * load-more button that opens the full history. TradeHistoryStates and TradeHistoryContent share a
 * saveable flag, existingInitialData. It starts false, so the first content display animates, and
 * TradeHistoryContent sets it to true 1200ms later through a callback. Once it is true, each
 * AnimatedTradeItem, the title and the button use no enter transition, so recompositions, newly
 * loaded rows and restored screens appear without replaying the reveal. Both item clicks and the
 * load-more button pass routes to the caller's navigation lambda.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.presentation.common.button.LoadMoreButton
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryDetailRoute
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryRoute
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable.PortfolioTradeItem
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable.PortfolioTradeLoadingItem
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.util.TradeHistoryFlowSource
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.delay

/**
 * Shows one trade row that either appears at once, when skipDelay is true, or fades, slides and
 * scales in after a delay that grows with its position in the list.
 */
@Composable
fun AnimatedTradeItem(
    history: TradeHistory,
    index: Int,
    onItemClick: (ScreenRoute) -> Unit,
    skipDelay: Boolean
) {
    // Items that were already shown appear immediately, without the staggered delay
    var visible by remember { mutableStateOf(skipDelay) }

    // Keyed on index as well, so a row that moves before it has been revealed restarts its wait;
    // for a row that is already visible, rerunning only sets visible to true again.
    LaunchedEffect(skipDelay, index) {
        // With skipDelay true, visible already started true, so there is nothing to wait for.
        if (!skipDelay) {
            // Stagger by index, capped at 300ms
            delay((index * 50L).coerceAtMost(300L))
            // Worked delays: index 3 waits 150ms and index 10 waits 300ms, because 500ms is
            // capped; every row is therefore visible within 300ms, well before the 1200ms flag
            // flip in TradeHistoryContent.
            visible = true
        }
    }

    AnimatedVisibility(
        visible = visible,
        enter = if (skipDelay) {
            EnterTransition.None
        } else {
            // Starts 40 pixels below its final place at 92% scale and settles with a medium-bouncy
            // spring, while the fade runs over 400ms.
            fadeIn(tween(400, easing = FastOutSlowInEasing)) + slideInVertically(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,
                    stiffness = Spring.StiffnessMedium
                ),
                initialOffsetY = { 40 }
            ) + scaleIn(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,
                    stiffness = Spring.StiffnessMedium
                ),
                initialScale = 0.92f
            )
        },
        exit = fadeOut(tween(200)) + shrinkVertically(tween(200)) + scaleOut(tween(200), targetScale = 0.95f),
        label = "trade_item_${history.triggerHistoryKey}"
    ) {
        var isPressed by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.pointerInput(history) {
                detectTapGestures(
                    onPress = {
                        isPressed = true
                        tryAwaitRelease()
                        isPressed = false
                    }
                )
            }
        ) {
            // A tap opens the detail screen for this trade's triggerHistoryKey, tagged with the
            // landing-portfolio flow source.
            PortfolioTradeItem(
                tradeHistory = history,
                onClick = { onItemClick(TradeHistoryDetailRoute(it.triggerHistoryKey, TradeHistoryFlowSource.LandingPortfolio.source)) }
            )
        }
    }
}

@SuppressLint()
@Composable
fun TradeHistoryStates(
    portfolioUiState: SlavePortfolioUiState,
    onNavigateTo: (ScreenRoute) -> Unit,
) {
    // rememberSaveable keeps the flag across configuration changes and restored state, so the
    // reveal plays only the first time content is shown.
    var existingInitialData by rememberSaveable { mutableStateOf(false) }

    // Precedence matters here: a non-empty list counts as Content even while more rows are
    // loading, so paging never swaps the list back to the placeholder.
    val state = when {
        portfolioUiState.tradeHistory.value.isEmpty() && portfolioUiState.tradeHistoryLoading ->
            TradeHistoryState.Loading
        portfolioUiState.tradeHistory.value.isNotEmpty() ->
            TradeHistoryState.Content
        else -> TradeHistoryState.Empty
    }

    // Changing between the three states cross-fades: the new state fades in over 240ms while the
    // old one fades out over 200ms.
    AnimatedContent(
        targetState = state,
        transitionSpec = {
            fadeIn(tween(240)) togetherWith fadeOut(tween(200))
        },
        label = "trade_history_state"
    ) { targetState ->
        when (targetState) {
            // While the first page loads, only the header is shown, and it includes a placeholder
            // row.
            TradeHistoryState.Loading -> TradeHistoryHeader()
            TradeHistoryState.Content -> TradeHistoryContent(
                state = portfolioUiState,
                onItemClick = onNavigateTo,
                existingInitialData = existingInitialData,
                onLoaderAnimationComplete = {
                    existingInitialData = true
                }
            )
            // An empty list with no load in progress renders nothing, so the section disappears.
            TradeHistoryState.Empty -> Unit
        }
    }

}

@Composable
fun TradeHistoryContent(
    state: SlavePortfolioUiState,
    onItemClick: (ScreenRoute) -> Unit,
    existingInitialData: Boolean,
    onLoaderAnimationComplete: () -> Unit
) {
    // Report animation completion after the new content has been shown so items animate only once
    LaunchedEffect(existingInitialData) {
        // Runs only while the flag is still false; after the callback sets it to true, the effect
        // restarts and does nothing.
        if (!existingInitialData) {
            // 1200ms leaves room for the 300ms maximum stagger plus the item entry animations. If
            // it were shorter than the stagger cap, the restart triggered by skipDelay could
            // cancel a pending reveal and leave that row hidden.
            delay(1200)
            onLoaderAnimationComplete()
        }
    }

    // Spring-animated size change, so the section's height grows and shrinks smoothly as rows or
    // the button appear and disappear.
    Column(
        modifier = Modifier
            .animateContentSize(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,
                    stiffness = Spring.StiffnessLow
                )
            )
    ) {
        // Title — animate in from bottom with fade
        AnimatedVisibility(
            visible = true,
            enter = if (existingInitialData) {
                // No enter animation is used once content has been revealed.
                EnterTransition.None
            } else {
                fadeIn(tween(400)) + slideInVertically(
                    animationSpec = tween(400, easing = FastOutSlowInEasing),
                    initialOffsetY = { 40 }
                )
            },
            label = "section_title"
        ) {
            TradeHistoryHeader()
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))


        // History items with staggered reveal and animations
        state.tradeHistory.value.forEachIndexed { index, history ->
            key(history.triggerHistoryKey) {
                // The key ties each row's remembered visibility to its triggerHistoryKey rather
                // than its position, so inserting or removing trades does not hand one row's state
                // to another.
                AnimatedTradeItem(
                    history = history,
                    index = index,
                    onItemClick = onItemClick,
                    skipDelay = existingInitialData
                )
            }
        }

        // Load-more button — animate in/out
        AnimatedVisibility(
            visible = state.tradeHistoryLoadMoreVisible,
            enter = if (existingInitialData) {
                // No enter animation is used after the first reveal, matching the rows.
                EnterTransition.None
            } else {
                // The fade starts 100ms after the spring height expansion begins, so the button
                // appears after the rows have started to settle.
                fadeIn(tween(durationMillis = 300, delayMillis = 100)) + expandVertically(
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessMedium
                    )
                )
            },
            exit = fadeOut(tween(200)) + shrinkVertically(tween(200)),
            label = "load_more_button"
        ) {
            // "More" opens this pilot's whole trade history.
            LoadMoreButton(state.tradeHistoryLoading) {
                // With no loaded portfolio, the safe calls yield null and orEmpty supplies the
                // values sent with the route.
                onItemClick(
                    TradeHistoryRoute(
                        state.slavePortfolio.value?.autoPilotSettingsKey.orEmpty(),
                        state.slavePortfolio.value?.masterTitle.orEmpty(),
                        TradeHistoryFlowSource.LandingPortfolio.source
                    )
                )
            }
        }
    }
}

// ── Section header with loading placeholder ───────────────────────────────────

@Composable
fun TradeHistoryHeader() {
    // Used both as the loading view and as the content title, so both states show the same
    // placeholder row under the title.
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
                text = stringResource(R.string.lbl_history),
                color = Color.Black,
                style = APFont.titleSmall,
                fontWeight = FontWeight.Normal
            )
            // Trailing space after the title, equal to the medium padding.
            Spacer(modifier = Modifier.padding(start = dimensionResource(R.dimen.padding_medium)))
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        // Placeholder row shown below the title.
        PortfolioTradeLoadingItem()
    }
}
