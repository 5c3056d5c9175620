/*
 * One event, carrying an autopilot settings key, for adding another broker.
 */
package finance.iris.autopilot.presentation.screens.delegate.event

sealed class PilotStateEvent {

    data class AddOtherBroker(val autopilotSettingsKey: Int) : PilotStateEvent()
}
