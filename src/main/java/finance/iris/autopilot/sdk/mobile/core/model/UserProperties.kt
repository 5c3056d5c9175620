package finance.iris.autopilot.sdk.mobile.core.model

/**
 * Properties kept for the current user, set by the app as its state changes.
 */
class UserProperties {
    /** Whether the user is routed to the pilot (home) experience. */
    @Volatile
    var isPilotFeatureFlagEnabled: Boolean = false
}
