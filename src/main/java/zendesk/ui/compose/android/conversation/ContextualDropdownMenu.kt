/*
 * Renders a dropdown menu of contextual options. The caller's expanded flag alone controls whether
 * it shows. Dismissal is reported through onDismissRequest, and each item click passes its option
 * to onOptionClick without changing expanded.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList
import zendesk.ui.compose.android.common.model.ContextualMenuOption

@Composable
internal fun ContextualDropdownMenu(
    expanded: Boolean,
    options: ImmutableList<ContextualMenuOption>,
    onDismissRequest: () -> Unit = {},
    onOptionClick: (ContextualMenuOption) -> Unit = {}
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest
    ) {
        // Items appear in list order, and an empty list gives a menu with no items.
        options.forEach { option ->
            DropdownMenuItem(
                text = { Text(text = option.optionTitle) },
                onClick = { onOptionClick(option) }
            )
        }
    }
}
