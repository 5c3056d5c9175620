package finance.iris.autopilot.presentation.screens.trades.delegate.entity

/**
 * Sealed: subclasses stay in this package and module, each supplying timestamp and description.
 */
sealed class StoryItemUi {
    abstract val timestamp: Long
    abstract val description: String
}
