/*
 * Five intent cases in a sealed hierarchy, none carrying data, so a handler's when can cover them
 * all without an else branch.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.intent

sealed class HoodMoreDetailIntent {
    data object LoadInitialData : HoodMoreDetailIntent()
    data object NavigateBack : HoodMoreDetailIntent()
    data object LoadReferralLink : HoodMoreDetailIntent()
    data object PressedCreateAnAccount : HoodMoreDetailIntent()
    data object PressedLearnMore : HoodMoreDetailIntent()

}
