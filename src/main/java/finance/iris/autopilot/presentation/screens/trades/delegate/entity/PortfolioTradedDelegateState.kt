/*
 * Holds the story list for traded portfolios, with a derived queue flag and a lookup of a story's
 * status by key.
 */
package finance.iris.autopilot.presentation.screens.trades.delegate.entity

import finance.iris.autopilot.utils.ImmutableWrapper

data class PortfolioTradedDelegateState(
    val allStories: ImmutableWrapper<List<StoryUIState>>,
    val isAutoPromptEnabled: Boolean = false,
    val autoPromptWasViewed: Boolean,
    val queueStory: ImmutableWrapper<List<StoryUIState>>,
    val isPortfolioTradedEnabled: Boolean,
) {
    /**
     * Set once when the object is built, and copy() computes it again. Example: enabled with an
     * empty queue gives false.
     */
    val isQueueAvailable: Boolean = isPortfolioTradedEnabled == true && queueStory.value.isNotEmpty()

    /**
     * Returns the status of the first story whose storyKey matches; no match or an empty list
     * gives StoryState.NO_EXIST.
     */
    fun getStoryStatus(key: Int): StoryState =
        allStories.value.firstOrNull { it.storyKey == key }?.status ?: StoryState.NO_EXIST
}
