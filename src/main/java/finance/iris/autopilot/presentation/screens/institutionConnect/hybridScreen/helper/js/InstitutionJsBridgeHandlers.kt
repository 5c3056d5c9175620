/*
 * Pairs a callback for parsed results with a callback for error strings.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js

data class InstitutionJsBridgeHandlers<T>(
    val onReadJson: (T) -> Unit,
    val onError: (String) -> Unit
)
