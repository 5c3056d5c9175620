/*
 * Contract for a delegate that publishes brokerage-enabled state as a StateFlow and offers calls
 * to initialize it, refresh installation status, redirect to brokerage creation and clear errors.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.presentation.screens.delegate.state.BrokerageEnabledDelegateState

import kotlinx.coroutines.flow.StateFlow

interface BrokerageEnabledDelegate {

    val brokerageDelegateState: StateFlow<BrokerageEnabledDelegateState>

    fun updateBrokerageInstalled()
    fun silenceInitializeBrokerageEnabledDelegate(silence: Boolean)
    fun initializeBrokerageEnabledDelegate()
    /**
     * Takes two suspending callbacks; which one runs, and when, is left to the implementation.
     */
    fun redirectToCreateBrokerage(
        primaryAction: suspend () -> Unit,
        secondaryAction: suspend () -> Unit
    )
    fun dismissErrorFromBrokerageDelegate()
}
