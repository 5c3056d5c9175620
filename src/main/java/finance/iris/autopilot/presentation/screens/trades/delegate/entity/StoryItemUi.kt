package finance.iris.autopilot.presentation.screens.trades.delegate.entity

/**
 * A story shown in the stories pager; each subclass supplies its id, display duration, timestamp and description.
 */
abstract class StoryItemUi {
    abstract val id: String
    abstract val duration: Long
    abstract val timestamp: Long
    abstract val description: String?
}
