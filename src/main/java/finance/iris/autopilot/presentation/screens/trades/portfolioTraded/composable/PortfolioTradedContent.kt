/*
 * Shows a full-screen story viewer, on a black backdrop, for the allocations of a traded
 * portfolio. Each page is drawn by StoryPage with its own background, a header with a close
 * control, a skip control and a done footer. A single StoriesState holds the current index, the
 * progress and the last-story flag, and a pager is kept in step with that index in both
 * directions. Reaching the last story or tapping done sends StoryComplete, while close or skip
 * sends CloseStory.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.intent.PortfolioTradedIntent
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.AllocationStoryUI
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.PortfolioTradedUiState
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.StoriesState
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun PortfolioTradedContent(
    uiState: PortfolioTradedUiState,
    proceedIntent: (PortfolioTradedIntent) -> Unit,
) {
    // Keyed on the current story value, so a new value is picked up on recomposition; while it is
    // null the function returns early and nothing is drawn.
    val storyState = remember(uiState.storyUiState.value) {
        uiState.storyUiState.value
    } ?: return
    val stories = storyState.allocations
    // Remembered without keys, so the index and progress persist across recompositions; StoryPage
    // and the pager effects below all read and write this one instance.
    val storiesState = remember { StoriesState() }
    DisposableEffect(storiesState) {
        onDispose {
            // Clears progress when the composable leaves composition.
            storiesState.progress.floatValue = 0f
        }
    }
    val storyCount = remember(stories) {
        stories.size
    }

    // The pager starts on the saved story index, and its page count comes from the remembered
    // story count.
    val pager = rememberPagerState(
        initialPage = storiesState.storyIndex.intValue,
        pageCount = { storyCount }
    )

    val onComplete = {
        proceedIntent(PortfolioTradedIntent.StoryComplete)
    }
    val onSkip = {
        proceedIntent(PortfolioTradedIntent.CloseStory)
    }

    // move the pager to the current story index
    LaunchedEffect(storiesState.storyIndex.intValue) {
        // The equality check stops a loop with the effect below: once a swipe has already copied
        // the page into storyIndex, no extra scroll is started.
        if (pager.currentPage != storiesState.storyIndex.intValue) {
            pager.animateScrollToPage(storiesState.storyIndex.intValue)
        }
    }

    // Keyed on the flag, so this runs when it turns true, and also on first composition if it is
    // already true.
    LaunchedEffect(storiesState.isLastStory.value) {
        if (storiesState.isLastStory.value)
            onComplete()
    }

    // in sync the pager and the currentStoryIndex
    LaunchedEffect(pager.currentPage) {
        // A swipe moves the index to the pager's page and restarts progress, e.g. swiping from
        // page 1 to 2 sets storyIndex to 2 and progress to 0f.
        if (storiesState.storyIndex.intValue != pager.currentPage) {
            storiesState.storyIndex.intValue = pager.currentPage
            storiesState.progress.floatValue = 0f
        }
    }


    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black)
    ) {
        // A copy of the list is passed, and each item is cast to AllocationStoryUI for its
        // background; the trailing lambda supplies the footer.
        StoryPage(
            ArrayList(stories),
            storiesState,
            onComplete,
            { item, _ ->
                PortfolioTradedBackground(allocationStoryUI = item as AllocationStoryUI)
            },
            { modifier ->
                Box(modifier = modifier.fillMaxSize()) {
                    // Close in the header and the skip control share the same onSkip action.
                    StoryHeader(item = storyState, modifier = Modifier, onClickClose = onSkip)
                    SkipButton(onSkip = onSkip)
                }
            }
        ) {
            StoryFooter(onDone = onComplete)
        }
    }
}

@Composable
private fun BoxScope.StoryFooter(onDone: () -> Unit) {
    // Tappable "done" label centred at the bottom, above the navigation bar.
    Text(
        text = stringResource(R.string.done),
        modifier = Modifier
            .clickableIf(onDone, true)
            .navigationBarsPadding()
            .padding(24.dp)
            .align(Alignment.BottomCenter),
        style = APFont.bodyMedium.copy(color = Color.White, fontWeight = FontWeight.Bold),
    )
}

@Composable
private fun BoxScope.SkipButton(
    onSkip: () -> Unit
) {
    // Skip label at the top end, below the status bar, in white at 48% alpha.
    Text(
        text = stringResource(R.string.skip),
        modifier = Modifier
            .clickableIf(onSkip, true)
            .statusBarsPadding()
            .align(Alignment.TopEnd),
        style = APFont.bodyMedium.copy(
            color = Color.White.copy(0.48f),
            fontWeight = FontWeight.Bold,
        ),
    )
}
