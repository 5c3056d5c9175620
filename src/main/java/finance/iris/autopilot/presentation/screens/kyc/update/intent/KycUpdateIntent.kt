/*
 * Actions passed up through onProceedIntent; the status item's rows send only
 * PressedEditPersonalData.
 */
package finance.iris.autopilot.presentation.screens.kyc.update.intent

sealed class KycUpdateIntent {
    data object PressedEditPersonalData : KycUpdateIntent()
    data object ListenChanges : KycUpdateIntent()
    data object LoadInitialData : KycUpdateIntent()
    data object SendUpdateChanges : KycUpdateIntent()
}
