/*
 * Actions from the content composable. Unlike the matching events, they carry no broker data.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.intent

sealed class UpdateAccountTierLPOAIntent{
    data object UpdateAccountTier: UpdateAccountTierLPOAIntent()
    data object NavigateBack : UpdateAccountTierLPOAIntent()
}
