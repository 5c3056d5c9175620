/*
 * Gives a composable one StoriesState that survives recomposition, and cancels that state's
 * coroutine scope when it leaves the composition.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.cancel

@Composable
fun rememberStoriesState(): StoriesState {
    val storiesState = remember { StoriesState() }
    // Cancel running story animations when the state leaves the composition
    DisposableEffect(storiesState) {
        onDispose {
            // After this, coroutines launched by nextStory or previousStory no longer run.
            storiesState.scope.cancel()
        }
    }
    return storiesState
}
