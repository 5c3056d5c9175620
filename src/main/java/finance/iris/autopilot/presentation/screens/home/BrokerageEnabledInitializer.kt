/*
 * Wraps one delegate so that its brokerage-enabled setup runs as a single suspending step.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate

class BrokerageEnabledInitializer(
    private val delegate: BrokerageEnabledDelegate,
) {
    suspend fun initialize() {
        delegate.initializeBrokerageEnabledDelegate()
    }
}
