/*
 * Builds the pilot review screen: a LazyColumn of header, sticky category chips, portfolio rows
 * and disclaimer, with a compact toolbar drawn over its top. A coroutine started once watches the
 * scroll. Using the expanded header height that the header writes into scrollIndex, it writes a
 * 0-to-1 collapse progress into offsetState. That progress pushes the list down, shrinks the
 * header's top spacing and fades the toolbar in. Most actions become ReviewPilotUiIntent values
 * for onProceedIntent; back goes to onPressedBack, links open in the browser, and disclaimer
 * actions go to the DisclaimerDelegate.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import android.content.Context
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.common.disclaimerView.composable.DisclaimerBottomSheet
import finance.iris.autopilot.presentation.common.disclaimerView.composable.DisclaimerContent
import finance.iris.autopilot.presentation.common.cache.PreCacheEffect
import finance.iris.autopilot.presentation.common.cache.PreCacheKeys
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.DisclaimerIntentAction
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReadDisclosureRow
import finance.iris.autopilot.presentation.screens.teamDetail.intent.ReviewPilotUiIntent
import finance.iris.autopilot.presentation.screens.teamDetail.state.ReviewPilotUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.openBrowser
import finance.iris.autopilot.utils.prefixedPortfolioId
import kotlinx.coroutines.launch

/**
 * Height of the compact toolbar; the header's top spacing is this value times (1 - progress), so
 * 56 when expanded and 0 when collapsed.
 */
val ReviewHeaderHeight = 56.dp

/**
 * Draws nothing when disclaimer is null. With revamped disclosures on, it shows a read-disclosure
 * row; otherwise it shows a short disclaimer with a read-more link.
 */
@Composable
fun ReviewPilotDisclaimer(
    disclaimer: Disclaimer?,
    delegate: DisclaimerDelegate,
) {
    disclaimer ?:return
    val uiState by delegate.disclaimerState.collectAsState()
    // Uses the passed disclaimer when the flag is off or the general disclaimer is null, so the
    // bottom sheet below gets non-null data.
    val disclaimerData = uiState.generalDisclaimer.takeIf { uiState.isRevampedDisclosuresEnabled } ?: disclaimer

    Column(
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (uiState.isRevampedDisclosuresEnabled) {
            ReadDisclosureRow(
                onClick = remember(delegate) {
                    // Each of the three controls builds DisclaimerIntentAction with its own
                    // number, remembered per delegate so the same action object is reused.
                    DisclaimerIntentAction(delegate, 3)
                }
            )
        } else {
            DisclaimerContent(disclaimer = disclaimerData, modifier = Modifier, showShortVersion = true,
                onClickReadMore = remember(delegate) {
                    DisclaimerIntentAction(delegate, 4)
                }, style = APFont.labelMedium.copy(
                    color = APColor.paletteG,
                    fontWeight = FontWeight.Light
                )
            )
        }

        // The bottom sheet is added on top of whichever branch ran, for as long as the delegate
        // state marks it visible.
        if (uiState.isDisclaimerVisible) {
            DisclaimerBottomSheet(disclaimerData, remember(delegate) {
                DisclaimerIntentAction(delegate, 5)
            })
        }
    }
}

/**
 * Rows of the team page: the expanded header, the category chips kept at the top while the list
 * scrolls, one row per portfolio, then the disclaimer. The header reports its height in pixels to
 * [scrollIndex] for the collapse progress, and its top gap shrinks as the list padding grows.
 */
private fun reviewPilotListContent(
    state: ReviewPilotUiState,
    context: Context,
    subscriptionState: SubscriptionState,
    onProceedIntent: (ReviewPilotUiIntent) -> Unit,
    offsetState: MutableFloatState,
    scrollIndex: MutableIntState,
    disclaimerDelegate: DisclaimerDelegate,
): LazyListScope.() -> Unit = {
    item {
        // The measured header height in pixels becomes the distance ScrollProgressEffect uses to
        // turn scrolling into collapse progress.
        ReviewPilotHeaderExpanded(
            onClickLink = { url -> context.openBrowser(url.orEmpty()) },
            percentageOfVisibility = { coordinates -> scrollIndex.intValue = coordinates.size.height },
            modifier = Modifier,
            subscriptionState = subscriptionState,
            state = state,
            spacing = ReviewHeaderHeight.value * (1f - offsetState.floatValue),
            onProceedIntent = onProceedIntent,
        )
    }
    stickyHeader {
        // The white background keeps rows scrolling under the pinned chips hidden; search and
        // category taps are sent as intents.
        drawCategoryHeaderContent(
            onClickSearch = { onProceedIntent(ReviewPilotUiIntent.OpenSearchScreen) },
            displayCategories = state.listOfCategories.value,
            onPressedCategory = { category -> onProceedIntent(ReviewPilotUiIntent.SelectCategory(category)) },
            selectedCategory = state.currentCategory,
            modifier = Modifier
                .background(Color.White)
                .padding(start = dimensionResource(R.dimen.padding_medium)),
        )
    }
    val portfolios = state.portfolios.value
    items(
        count = portfolios.size,
        // "portfolio-<key>" keys let PreCacheEffect pick up the visible portfolios.
        key = PortfolioKeyFn({ portfolio -> prefixedPortfolioId(portfolio.portfolioKey.orEmpty(), "") }, portfolios),
        contentType = PortfolioContentFn({ portfolio -> prefixedPortfolioId(portfolio.portfolioKey.orEmpty(), "") }, portfolios),
    ) { index ->
        PortfolioRowItem(portfolios, onProceedIntent, state)(this, index)
    }
    item {
        // Last item; it draws nothing when there is no pilot or the pilot has no
        // disclaimerPortfolio.
        ReviewPilotDisclaimer(state.pilot?.disclaimerPortfolio, disclaimerDelegate)
    }
}

/**
 * Holds the shared scroll values: scrollIndex is 0 until the header is first measured, and
 * offsetState starts at 0, fully expanded.
 */
@Composable
fun ReviewPilotContentScreen(
    state: ReviewPilotUiState,
    onPressedBack: () -> Unit,
    onProceedIntent: (ReviewPilotUiIntent) -> Unit,
    subscriptionState: SubscriptionState,
    disclaimerDelegate: DisclaimerDelegate,
) {
    val listState = rememberLazyListState()
    val scrollIndex = remember { mutableIntStateOf(0) }
    val offsetState = remember { mutableFloatStateOf(0f) }
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the scroll watcher starts once on entering composition; ScopeDisposer
    // cancels the scope on leaving, which ends the collectLatest loop that would otherwise never
    // return.
    DisposableEffect(Unit) {
        scope.launch {
            ScrollProgressEffect(listState, scrollIndex, offsetState)
        }
        ScopeDisposer(scope)
    }

    // Keys reported here are forwarded as an OnPreCacheKeys intent; remembering on onProceedIntent
    // keeps one callback until that changes.
    PreCacheEffect(listState, remember(onProceedIntent) { { keys: PreCacheKeys -> onProceedIntent(ReviewPilotUiIntent.OnPreCacheKeys(keys)) } })

    val context = LocalContext.current

    Box(Modifier.fillMaxSize()) {
        // Top padding is 56 × progress dp: 0 when expanded, 28 dp at progress 0.5, and 56 dp when
        // collapsed, leaving room for the overlaid toolbar.
        LazyColumn(
            state = listState,
            modifier = Modifier.padding(top = (56 * offsetState.floatValue).dp),
            content = remember(state, context, subscriptionState, onProceedIntent, disclaimerDelegate) {
                // Rebuilt only when a remember key changes; offsetState and scrollIndex are the
                // same remembered objects on every pass and are read as state inside the items.
                reviewPilotListContent(
                    state,
                    context,
                    subscriptionState,
                    onProceedIntent,
                    offsetState,
                    scrollIndex,
                    disclaimerDelegate
                )
            }
        )

        val currentPilot = state.pilot
        // The toolbar is drawn only once a pilot is loaded; its alpha is the clamped progress, so
        // it stays invisible while the header is fully expanded.
        if (currentPilot != null) {
            ReviewPilotHeader(
                currentPilot,
                state.shareOption,
                onPressedBack,
                remember(onProceedIntent) { { url: String? -> onProceedIntent(ReviewPilotUiIntent.PressedShare(url as String)) } },
                alpha = offsetState.floatValue.coerceIn(0f, 1f),
                toolbarHeight = ReviewHeaderHeight.value,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
