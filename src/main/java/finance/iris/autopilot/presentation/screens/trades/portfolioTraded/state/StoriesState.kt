package finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Stable
class StoriesState {

    /**
     * Current story index in the list.
     */
    val storyIndex = mutableIntStateOf(0)

    /**
     * Controls animation state.
     */
    val isAnimating = mutableStateOf(true)

    /**
     * Current animation progress.
     */
    val progress: MutableFloatState = mutableFloatStateOf(0f)

    /**
     * Flag to handle last story.
     */
    val isLastStory = mutableStateOf(false)

    /**
     * Coroutine scope for managing animations.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Handles story advancement.
     */
    fun nextStory(size: Int) {
        // Runs on the main dispatcher; storyIndex never goes past size - 1, and reaching the end
        // only sets isLastStory.
        scope.launch {
            // Check if we have reached the last index
            if (storyIndex.intValue >= size - 1) {
                // Handle the actual completion when user tries to advance past the last story
                isLastStory.value = true
            } else {
                // Advance to the next story if not the last one
                isAnimating.value = false
                // Progress is reset and the index moved while animation is off; after 100 ms
                // animation resumes for the new story.
                progress.floatValue = 0f
                storyIndex.intValue += 1
                delay(100)
                isAnimating.value = true
            }
        }
    }

    /**
     * Steps back to the previous story, or restarts the progress on the first one.
     */
    fun previousStory() {
        scope.launch {
            // On the first story only the progress restarts; the index never drops below 0.
            if (storyIndex.intValue <= 0) {
                progress.floatValue = 0f
            } else {
                isAnimating.value = false
                progress.floatValue = 0f
                storyIndex.intValue -= 1
                delay(100)
                isAnimating.value = true
            }
        }
    }

}
