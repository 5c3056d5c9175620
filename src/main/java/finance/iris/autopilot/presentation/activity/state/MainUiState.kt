/*
 * Holds the main screen's UI state, where maintenanceMessage defaults to null when no message is
 * set.
 */
package finance.iris.autopilot.presentation.activity.state

data class MainUiState(val maintenanceMessage: String? = null)
