/*
 * Describes one bottom sheet button: its label, its style, a border flag, a UI test tag and the
 * callback run on click.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

import finance.iris.autopilot.presentation.common.button.ButtonStyle

internal data class ButtonConfig(
  val text: String,
  val style: ButtonStyle,
  val enableBorder: Boolean,
  val testTag: String,
  val onClick: () -> Unit
)
