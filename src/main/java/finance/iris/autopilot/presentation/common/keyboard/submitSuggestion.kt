/*
 * Passes the suggestion's amount as text to onInput, then reports true to onResult after input
 * completes.
 */
package finance.iris.autopilot.presentation.common.keyboard

import finance.iris.autopilot.presentation.screens.allocation.common.AmountCalculator

suspend fun submitSuggestion(
    onInput: suspend (String) -> Unit,
    suggestion: AmountCalculator.AllocationSuggestion,
    onResult: (Boolean) -> Unit
)  {
    onInput(suggestion.amount.toString())
    onResult(true)
}
