/*
 * Describes one selectable form option with a displayed title, an optional description and alert
 * color, an alignment, and a string value.
 */
package finance.iris.autopilot.presentation.screens.kyc.form.entity

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

data class OptionForm(
    val title: String,
    val description: String? = null,
    val alert: Color? = null,
    val valueEnum: String,
    val textAlign: TextAlign = TextAlign.Start,
)
