package finance.iris.autopilot.presentation.common.drag

/** Where an expandable sheet rests, or which rest point it is moving to. */
enum class ExpandableState {
    PARTIAL,
    EXPANDED,
    IN_PROGRESS_PARTIAL,
    IN_PROGRESS_EXPANDED,
}
