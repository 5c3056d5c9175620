/*
 * Casts three untyped fields per variant. Variant 0 receives a suggestion, computes an amount
 * asynchronously only when the suggestion is within buying power, and triggers haptic feedback in
 * every case. Any other variant receives a LazyGridScope and adds twelve cells: nine for the
 * numbers 1 to 9, a decimal key, then two NumericKeyItem cells told apart by 0 and 1.
 */
package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.foundation.lazy.grid.LazyGridScope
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
    override fun invoke(p1: Any): Any? =
        when (variant) {
            0 -> {
                val hapticFeedbackManager = first as HapticFeedbackManager
                val calculateAmount = second as suspend (AmountCalculator.AllocationSuggestion) -> Any?
                val onAmountCalculated = third as (Any?) -> Unit
                val suggestion = p1 as AmountCalculator.AllocationSuggestion
                // Outside buying power no amount is computed, but the haptic call below still
                // fires.
                if (suggestion.isWithinBuyingPower) {
                    scope.launch {
                        // calculateAmount is suspend, so it runs inside the launched coroutine;
                        // its result reaches the callback after invoke has returned.
                        onAmountCalculated(calculateAmount(suggestion))
                    }
                }
                hapticFeedbackManager.performDoubleClick()
                Unit
            }
            else -> {
                val channel = first as Channel<KeyboardEvent>
                val configuration = second as KeyboardConfiguration
                val decimalSeparator = third as String
                val gridScope = p1 as LazyGridScope
                val numbers = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9)
                val numberGridItem = NumberGridItem(numbers, scope, channel, configuration)
                // Each grid index from 0 to 8 goes to the same NumberGridItem, which holds the
                // numbers list.
                gridScope.items(numbers.size) { index ->
                    with(numberGridItem) { invoke(index) }
                }
                // Grid order follows call order: decimal key, then the two NumericKeyItem
                // variants.
                gridScope.item {
                    DecimalKeyItem(decimalSeparator, configuration, scope, channel)(this)
                }
                gridScope.item {
                    NumericKeyItem(scope, channel, configuration, 0)(this)
                }
                gridScope.item {
                    NumericKeyItem(scope, channel, configuration, 1)(this)
                }
                Unit
            }
        }
}
