/*
 * Shows a timed story viewer. StoryPage picks the current item from StoriesState and runs a timer
 * effect that fills progress, then either advances or calls onComplete. It stacks the background,
 * the progress-bar overlay and a full-size tap layer in one Box. CustomPressBox sorts each press
 * into a left tap, a right tap or a hold, and StoryNavigation maps these to previous, next, pause
 * and resume. A hold sets isAnimating to false, which restarts the timer effect, so the gesture
 * handlers and the effect share storyIndex, progress and isAnimating in StoriesState.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import finance.iris.autopilot.R
import finance.iris.autopilot.common.getAbsoluteTimeAgoDescription
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryItemUi
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryUIState
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.StoriesState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CustomPressBox(
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
    onLongPress: () -> Unit,
    onPressReleased: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The long-press timer runs in this composition-scoped coroutine scope rather than inside the
    // gesture coroutine, so it can be started and cancelled independently for each press.
    val coroutineScope = rememberCoroutineScope()
    // Uses the platform's long-press threshold, so hold-to-pause starts after the same delay as a
    // system long press.
    val longPressTimeoutMillis= LocalViewConfiguration.current.longPressTimeoutMillis
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // onPress runs once per press, and tryAwaitRelease suspends it until the finger
                // lifts or the gesture is cancelled; the timer job races against that release.
                detectTapGestures(
                    onPress = { offset ->
                        var isLongPress = false
                        val job = coroutineScope.launch {
                            delay(longPressTimeoutMillis)
                            // The flag is set before onLongPress runs, so the release branch below
                            // sees the press as a hold even though the callback fired mid-press.
                            isLongPress = true
                            onLongPress()
                        }

                        tryAwaitRelease()
                        job.cancel() // Cancels the long-press detection if finger is lifted early

                        if (isLongPress) {
                            // A hold only resumes on release and never also navigates, so pausing
                            // to read does not skip a story.
                            onPressReleased()
                        } else if (offset.x < size.width / 2f) {
                            // The split is at half the box width: in a 400 px wide box, a tap at x
                            // = 150 goes back, while a tap at x = 200 is not below 200 and goes
                            // forward.
                            onLeftClick()
                        } else {
                            onRightClick()
                        }
                    }
                )
            }
    )
}

@Composable
fun BoxScope.StoryHeader(item:StoryUIState, modifier: Modifier, onClickClose:()->Unit){
    // When the item has no user, the whole header row is skipped, including the close icon; the
    // avatar and date are each drawn only when present.
    item.user?.let {
        Row(
           modifier= modifier.padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            it.avatarUrl?.let { linkAvatar->
                CachedImage(
                    imageUrl = linkAvatar,
                    modifier = Modifier
                        .size(32.dp)
                        .clipToAvatarShape()
                        .background(
                            Color.Gray,
                            RectangleShape
                        ),
                    contentDescription = null,
                )
            }

            Text(
                text = it.username,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            item.createdAt?.let { createdAt->
                Text(
                     createdAt.getAbsoluteTimeAgoDescription("M/d/yy", 1),
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 12.sp,
                )
            }

            // The weighted spacer takes all leftover width, pushing the close icon to the row's
            // end.
            Spacer(Modifier.weight(1f))

            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier.clickableIf(onClickClose, true),
                tint = Color.White
            )
        }
    }
}

@Composable
fun StoryOverlay(
    stories: ArrayList<StoryItemUi>,
    state: StoriesState,
    content:@Composable ( modifier: Modifier)-> Unit
) {
    // zIndex 5 keeps the progress bars and header above the background and tap layer, even though
    // this column is declared first in StoryPage's Box.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(top = dimensionResource(R.dimen.padding_medium))
            .padding(horizontal = dimensionResource(R.dimen.padding_medium))
            .zIndex(5f)

    ) {
        StoryProgressIndicators(
            count = stories.size,
            currentIndex = state.storyIndex.intValue,
            currentProgress = state.progress.floatValue,
        )

        // The content slot receives a fresh Modifier, not the column's modifier.
        content(Modifier)

    }
}
@Composable
fun StoryPage(
    items: ArrayList<StoryItemUi>,
    storiesState: StoriesState,
    onComplete: () -> Unit,
    background: @Composable ( item: StoryItemUi, scope:BoxScope)-> Unit,
    overlay: @Composable (modifier: Modifier)-> Unit,
    extraOverlay: (@Composable BoxScope.( )-> Unit)? = null,
) {
    // An empty list renders nothing; this return also keeps the items.last() fallback below from
    // throwing.
    if (items.isEmpty()) return

    // An out-of-range index falls back to the last item; for example, index 5 with 3 items shows
    // the third item.
    val item = remember(items, storiesState.storyIndex.intValue) { items.getOrNull(storiesState.storyIndex.intValue) ?: items.last() }
    val onCompleteAction = remember(onComplete) { onComplete }

    // Advances the current story's progress while animating, then moves on
    LaunchedEffect(item.description,storiesState.storyIndex.intValue,storiesState.isAnimating.value) {
        // When isAnimating changes, the effect restarts, so a paused story waits here and the
        // elapsed time continues from the saved progress.
        if(!storiesState.isAnimating.value) return@LaunchedEffect

        // The start time is moved back by the progress already saved. With progress 0.4 on a 5000
        // ms story, startTime is now minus 2000 ms, so a resumed story continues from 2000 ms
        // instead of restarting.
        val startTime = System.currentTimeMillis() - (storiesState.progress.floatValue * item.duration.toFloat()).toLong()
        // The loop ends either when the bar is full or when a hold clears isAnimating; a change to
        // any effect key also cancels it.
        while (storiesState.progress.floatValue < 1f && storiesState.isAnimating.value) {
            // Progress is recomputed from wall-clock time on each 50 ms tick, so late ticks do not
            // slow the bar.
            delay(50L)
            val elapsed = System.currentTimeMillis() - startTime
            // Progress is the share of item.duration, in milliseconds, that has passed, counting the
            // progress saved before this effect run. For example, 2500 ms into a 5000 ms story gives 0.5. The value is
            // capped at 1.
            storiesState.progress.floatValue = (elapsed / item.duration.toFloat()).coerceAtMost(1f)

        }
        // Only a story that reached 1 moves on; a loop left by pausing keeps its partial progress
        // for the next run.
        if (storiesState.progress.floatValue >= 1f) {
            // Non-last stories advance through nextStory. On the last one, for example index 2 of
            // 3 items, onComplete runs instead.
            if (storiesState.storyIndex.intValue < items.size - 1) {
                storiesState.nextStory(items.size)
            } else {
                onCompleteAction()
            }
        }
    }




    // Children are drawn in order: the tap layer sits over the background, so taps reach
    // CustomPressBox, and extraOverlay comes last so it is drawn above the tap layer.
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        StoryOverlay(
            items,
            storiesState,
            overlay
        )

        // With contentKey set to description, the crossfade runs only when the description
        // changes; two consecutive items with the same description swap without a fade.
        AnimatedContent(
            targetState = item,
            label = "story_background",
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            contentKey = { it.description }
        ) {
            // The outer Box's scope is passed on, so backgrounds can align themselves within the
            // full page rather than within the animated container.
            background(it,this@Box)
        }

        StoryNavigation(storiesState, items.size)

        extraOverlay?.invoke(this)
    }

}


@Composable
fun StoryProgressIndicators(
    count: Int,
    currentIndex: Int,
    currentProgress: Float,
    modifier: Modifier = Modifier
) {
    // Stories before the current one show full, the current one shows its live progress, and later
    // ones show empty. For count 4, index 2 and progress 0.3, this gives [1, 1, 0.3, 0]. The list
    // is rebuilt on every progress tick.
    val progresses = remember(count, currentIndex, currentProgress) {
        (0 until count).map { index ->
            when {
                index < currentIndex -> 1f
                index == currentIndex -> currentProgress
                else -> 0f
            }
        }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Equal weights split the row width evenly among the bars, with 4 dp gaps between them.
        progresses.forEach { progress ->
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .weight(1f)
                    .height(2.dp)
                    .clip(RoundedCornerShape(1.dp)),
                color = Color.White,
                trackColor = Color.White.copy(alpha = 0.4f),
                drawStopIndicator = {},
            )
        }
    }
}

@Composable
fun StoryNavigation(state: StoriesState, count: Int){
    Row(
        modifier = Modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Left taps go back and right taps advance, bounded by count. A hold pauses the timer
        // effect and releasing resumes it.
        CustomPressBox(
            onLeftClick = { state.previousStory() },
            onRightClick = { state.nextStory(count) },
            onLongPress = {state.isAnimating.value = false},
            onPressReleased = { state.isAnimating.value = true},
        )

    }
}
