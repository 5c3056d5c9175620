package finance.iris.autopilot.presentation.screens.allocation.confirmOrders

/**
 * UI configuration of a bottom sheet: texts, optional sub header and buttons.
 */

internal data class BottomSheetConfig(
    val title: String,
    val description: String,
    val subHeader: SubHeaderConfig?,
    val buttons: List<ButtonConfig>,
)
