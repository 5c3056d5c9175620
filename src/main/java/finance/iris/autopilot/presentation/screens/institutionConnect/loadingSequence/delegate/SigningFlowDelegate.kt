/*
 * Read-only view of the loading sequence, published as a StateFlow of SigningFlowState snapshots.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.delegate

import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.SigningFlowState

import kotlinx.coroutines.flow.StateFlow

interface SigningFlowDelegate {
    val flowState: StateFlow<SigningFlowState>
}
