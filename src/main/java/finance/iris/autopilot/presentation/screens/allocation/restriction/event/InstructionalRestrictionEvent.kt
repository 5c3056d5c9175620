package finance.iris.autopilot.presentation.screens.allocation.restriction.event

import finance.iris.autopilot.domain.full.models.broker.BrokerName

/**
 * ## InstructionalRestrictionEvent
 *
 * Defines **one-time side effects** emitted to the UI layer.
 *
 * Examples include navigation actions, which are commands rather than data.
 */
sealed class InstructionalRestrictionEvent {
    /**
     * Emitted to navigate back to the previous screen.
     *
     * @property refreshInformation Whether the information should be refreshed.
     */
    data class NavigateBack(
        val refreshInformation: Boolean
    ) : InstructionalRestrictionEvent()

    /**
     * Emitted to navigate to the given broker.
     *
     * @property broker The broker that should be navigated to.
     */
    data class NavigateToBroker(
        val broker: BrokerName
    ) : InstructionalRestrictionEvent()
}
