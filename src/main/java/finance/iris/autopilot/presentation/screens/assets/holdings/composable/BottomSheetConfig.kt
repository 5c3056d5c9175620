/*
 * Holds what one holdings bottom sheet shows: title, description, an optional sub-header and its
 * ordered action buttons.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

internal data class BottomSheetConfig(
  val title: String,
  val description: String,
  val subHeader: SubHeaderConfig?,
  val buttons: List<ButtonConfig>
)
