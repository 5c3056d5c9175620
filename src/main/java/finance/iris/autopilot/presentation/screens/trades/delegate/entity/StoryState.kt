package finance.iris.autopilot.presentation.screens.trades.delegate.entity

/**
 * How far a portfolio traded story has been seen; NO_EXIST when there is no story for a key.
 */
enum class StoryState {
    NOT_VIEWED,
    DOT_VIEWED,
    STORY_VIEWED,
    NO_EXIST,
}
