/*
 * Shows full-screen pages from a list of composables and moves between them with taps or with
 * events from a channel. Tap, channel and indicator all work on one pager state. A tap on the left
 * third goes back one page and a tap on the right third goes forward. Each Unit taken from the
 * channel advances one page. A progress indicator tied to the same state sits over the top of the
 * pages.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.recap.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@OptIn(
    ExperimentalFoundationApi::class,
    ExperimentalComposeUiApi::class
)
@Composable
fun StoryPager(
    items: ArrayList<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    customEvent: CustomChannel<Unit>,
) {
    val coroutineScope = rememberCoroutineScope()
    // The page count lambda reads items.size each time the pager asks for it.
    val pagerState = rememberPagerState(pageCount = { items.size })

    // event to go next page
    customEvent.channel.receiveAsFlow().launchEffectEvent {
        // Clamping to the last index keeps repeated events on the final page instead of scrolling
        // past it.
        pagerState.animateScrollToPage((pagerState.currentPage + 1).coerceAtMost(items.size - 1))
    }

    Box(modifier.fillMaxSize()) {

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    detectTapGestures {
                        // The tap callback is not suspending, so the suspending
                        // animateScrollToPage runs in a coroutine from the remembered scope.
                        coroutineScope.launch {
                            // The width is an Int, so the division truncates. For a width of 900
                            // px, taps below 300 go back, taps from 300 to 600 do nothing, and
                            // taps above 600 go forward.
                            val third = size.width.div(3)
                            when {
                                // Handle the tap based on whether it's in the left, middle, or right third of the screen.
                                it.x < third -> pagerState
                                    .animateScrollToPage(
                                        (pagerState.currentPage - 1).coerceAtLeast(0)
                                    )

                                // The middle band is bounded by an integer two-thirds of the
                                // width, which is computed separately from third.
                                it.x <= size.width * 2 / 3 -> { /* middle - no scroll */
                                }

                                else -> pagerState
                                    .animateScrollToPage(
                                        (pagerState.currentPage + 1).coerceAtMost(items.size - 1)
                                    )
                            }
                        }
                    }
                }
        ) {
            // The page index given by the pager picks which composable to invoke.
            items[it]()
        }

        // The indicator is declared after the pager, so the Box draws it on top.
        // safeDrawingPadding keeps it clear of system bars.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            activeColor = Color.Green,
            inactiveColor = Color.DarkGray,
            indicatorHeight = 4.dp,
            modifier = Modifier
                .safeDrawingPadding()
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(16.dp),
        )
    }
}
