/*
 * Declares the single intent, PressedDone, that LPOAResultContent sends from either confirmation
 * state.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.intent

sealed class LPOAResultIntent {
    data object PressedDone : LPOAResultIntent()
}
