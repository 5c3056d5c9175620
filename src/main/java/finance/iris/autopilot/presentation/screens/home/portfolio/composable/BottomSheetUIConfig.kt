package finance.iris.autopilot.presentation.screens.home.portfolio.composable

// UI configuration of a bottom sheet
data class BottomSheetUIConfig(
    val icon:Int,
    val label: String,
    val title: String,
    val description: String,
    val primaryButtonText: String,
    val showSecondaryButton: Boolean = false,
    val showStrokeSecondaryButton: Boolean = true,
    val secondaryButtonText: Any?=null
)
