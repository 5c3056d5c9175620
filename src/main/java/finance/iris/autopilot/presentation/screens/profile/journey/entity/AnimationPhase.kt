package finance.iris.autopilot.presentation.screens.profile.journey.entity

/**
 * Phases of one journey step animation, in the order they run: PROGRESS_ANIMATION →
 * PROGRESS_ICON_ANIMATION → FADE_OUT_REVEAL → VALIDATING_NEXT_ANIMATION → IDLE.
 */
enum class AnimationPhase {
    IDLE,
    PROGRESS_ANIMATION,
    PROGRESS_ICON_ANIMATION,
    FADE_OUT_REVEAL,
    VALIDATING_NEXT_ANIMATION,
}
