/*
 * Chooses the footer sentence from the allocation mode. Initial and Add modes show what is
 * available to allocate. Other modes show either the current pilot value or what would remain
 * after subtracting the entered amount. The result is an annotated string built from a string
 * resource with a currency-formatted argument.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import unnamed.annotatedStringResourceWithArgs

@Composable
fun buildFooterText(
    mode: AllocationState,
    amount: Double,
    total: Double,
    available: Double
): AnnotatedString {
    val text = when(mode)  {
        AllocationState.Initial,
        AllocationState.Add -> {
            annotatedStringResourceWithArgs(
                R.string.you_have_x_available_to_autopilot,
                available.localizedCurrencyString()
            )
        }

        else -> {
            // This is an exact comparison with 0.0: an empty entry shows the current value.
            // Otherwise, for example, a total of 1000 and an amount of 250 gives 750.
            if(amount == 0.0) {
                annotatedStringResourceWithArgs(
                    R.string.you_have_x_in_this_pilot,
                    total.localizedCurrencyString()
                )
            } else {
                annotatedStringResourceWithArgs(
                    R.string.you_will_have_x_in_this_pilot,
                    (total - amount).localizedCurrencyString()
                )
            }
        }
    }

    return text
}
