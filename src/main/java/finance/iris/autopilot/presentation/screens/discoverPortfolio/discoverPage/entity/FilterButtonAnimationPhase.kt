package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.entity

/**
 * Steps of the filter button's apply animation: at rest, the ball leaving the sheet, the button
 * animating, and done.
 */
enum class FilterButtonAnimationPhase {
    IDLE,
    BALL_ANIMATION_STARTED,
    IN_PROGRESS,
    COMPLETED
}
