/*
 * Wraps BrokerOptionItem for the fixed "None" option, passing the employer text and both callbacks
 * straight through.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.NoneOptionItem(
    selectedOption: String,
    optionValue: String,
    onOptionSelected: (String) -> Unit,
    onTextChanged: (String) -> Unit
) {
    // The item counts as selected only when selectedOption is exactly "None", case included.
    BrokerOptionItem(
        option = "None",
        isSelected = selectedOption == "None",
        brokerEmployedBy = optionValue,
        onClick = onOptionSelected,
        onEditingChanged = onTextChanged
    )
}
