/*
 * Draws a labelled dropdown field inside a column. It passes the label, the current selection and
 * the selection callback straight through, and reads the expanded flag from the shared
 * MutableState through isExpanded.
 */
package app.dropdown

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import finance.iris.autopilot.presentation.common.dropdown.DropdownField
import finance.iris.autopilot.presentation.common.dropdown.isExpanded

class DropdownCardContent(
    private val label: String,
    private val selected: Any?,
    private val onSelect: (Any) -> Unit,
    private val flags: Int,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        DropdownField(
            label = label,
            selected = selected,
            onSelect = onSelect,
            expanded = isExpanded(expanded),
        )
    }
}
