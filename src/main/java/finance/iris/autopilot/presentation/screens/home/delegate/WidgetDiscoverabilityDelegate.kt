package finance.iris.autopilot.presentation.screens.home.delegate

/**
 * Handles widget discoverability logic for the Home screen.
 */
interface WidgetDiscoverabilityDelegate {
    /**
     * Validates whether the widget discoverability can be shown.
     *
     * @return true if the UI should be shown.
     */
    suspend fun validateWidgetDiscoverability(inactivityWindowEnabled: Boolean): Boolean

    /**
     * Marks the widget discoverability as seen to prevent further displays.
     */
    suspend fun markWidgetDiscoverabilityAsSeen()
}
