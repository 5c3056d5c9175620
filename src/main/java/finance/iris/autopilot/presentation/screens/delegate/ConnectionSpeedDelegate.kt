/*
 * Contract for reporting the current connection speed as a state flow, re-evaluating it on demand,
 * and checking for an active VPN.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.domain.full.models.app.ConnectionSpeed

import kotlinx.coroutines.flow.StateFlow

interface ConnectionSpeedDelegate {
    val connectionSpeed: StateFlow<ConnectionSpeed>

    suspend fun evaluateConnectionSpeed(): ConnectionSpeed

    suspend fun isVPNActive(): Boolean
}
