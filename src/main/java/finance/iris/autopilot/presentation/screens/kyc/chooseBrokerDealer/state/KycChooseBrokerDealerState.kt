/*
 * Immutable snapshot of the broker-dealer choice screen, with a derived flag gating continue.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.state

data class KycChooseBrokerDealerState(
    val options: ArrayList<Pair<Int?, String>>,
    val selected: String?,
    val brokerageInput: String,
    val selectedYes: Boolean?,
    val enabledOnClick: Boolean
){
    /**
     * Computed once per instance, so every copy recomputes it; e.g. selected "Other" with empty
     * brokerageInput gives false.
     */
    val canContinue: Boolean = selected != null && (selected != "Other" || brokerageInput.isNotEmpty())
}
