package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import finance.iris.autopilot.presentation.screens.allocation.common.AmountCalculator
import finance.iris.autopilot.utils.HapticFeedbackManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Keyboard lambda selected by [variant]: 0 handles a tapped allocation suggestion,
 * any other value fills the key grid.
 */
@Suppress("UNCHECKED_CAST")
class NumericKeyboardActionLambda(
    val scope: CoroutineScope,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int,
) : Function1<Any, Any?> {
    /**
     * p1 must match the variant: an AllocationSuggestion for 0, a LazyGridScope otherwise; a
     * mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any): Any? =
        when (variant) {
            0 -> {
                val hapticFeedbackManager = first as HapticFeedbackManager
                val calculateAmount = second as suspend (AmountCalculator.AllocationSuggestion) -> Any?
                val onAmountCalculated = third as (Any?) -> Unit
                val suggestion = p1 as AmountCalculator.AllocationSuggestion
                // A suggestion outside buying power starts no calculation, though the haptic below
                // still fires.
                if (suggestion.withinBuyingPower) {
                    scope.launch {
                        // The suspend calculation runs in scope, so its result arrives after this
                        // call has returned.
                        onAmountCalculated(calculateAmount(suggestion))
                    }
                }
                // Runs synchronously, usually before the launched calculation finishes.
                hapticFeedbackManager.performDoubleClick()
                Unit
            }
            else -> {
                val channel = first as Channel<Any?>
                val configuration = second as KeyboardConfiguration
                val decimalSeparator = third as String
                val gridScope = p1 as LazyGridScope
                // Item order fixes key positions: digits 1–9 first, then separator, 0 and delete,
                // twelve items in all.
                val numbers = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9)
                gridScope.items(numbers) { number ->
                    NumericKeyItem(
                        number = number,
                        scope = scope,
                        channel = channel,
                        keyboardConfig = configuration,
                    )
                }
                // The separator text comes from the caller, so the key can show "." or "," as
                // configured.
                gridScope.item {
                    DecimalKeyItem(
                        decimalSeparator = decimalSeparator,
                        keyboardConfig = configuration,
                        scope = scope,
                        channel = channel,
                    )
                }
                gridScope.item {
                    NumericKeyItem(
                        number = 0,
                        scope = scope,
                        channel = channel,
                        keyboardConfig = configuration,
                    )
                }
                gridScope.item {
                    DeleteKeyItem(
                        scope = scope,
                        channel = channel,
                        keyboardConfig = configuration,
                    )
                }
                Unit
            }
        }
}
