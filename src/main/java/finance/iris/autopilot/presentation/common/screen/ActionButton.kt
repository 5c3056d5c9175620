/*
 * Holds a button's title, its style and the callback run when it is pressed.
 */
package finance.iris.autopilot.presentation.common.screen

import finance.iris.autopilot.presentation.common.button.ButtonStyle
import kotlinx.serialization.Serializable

@Serializable
data class ActionButton(
    val title: String,
    val style: ButtonStyle,
    val action: () -> Unit,
)
