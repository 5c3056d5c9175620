package finance.iris.autopilot.presentation.screens.profile.blacklist.state

/**
 * What confirming a blacklist row does: Add puts the asset on the user's blacklist, Remove takes
 * it off.
 */
enum class ActionType {
    Add,
    Remove,
}
