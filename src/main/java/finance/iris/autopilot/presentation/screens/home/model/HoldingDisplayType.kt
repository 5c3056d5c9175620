/*
 * Names the ways a holding figure can be shown, restores a choice from its stored name, and maps
 * each choice to a label string resource.
 */
package finance.iris.autopilot.presentation.screens.home.model

import androidx.annotation.Keep
import finance.iris.autopilot.R
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class HoldingDisplayType {
    TotalValue,
    PercentAllocation,
    TotalReturn,
    ProfitLossPercent;

    companion object {
        /**
         * Only an exact, case-sensitive match on the constant name is found; any unmatched value
         * falls back to TotalValue.
         */
        fun fromName(value: String): HoldingDisplayType {
            return entries.find { it.name == value } ?: TotalValue
        }
    }

    val stringResource: Int
        get() = when (this) {
            TotalValue -> R.string.lbl_holding_total_value
            PercentAllocation -> R.string.lbl_holding_allocation
            TotalReturn -> R.string.lbl_holding_total_profit
            ProfitLossPercent -> R.string.lbl_holding_total_percent_change
        }
}
