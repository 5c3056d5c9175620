package finance.iris.autopilot.presentation.screens.home.portfolio.composable

// UI configuration of a bottom sheet
data class BottomSheetUIConfig(
    val iconRes: Int,
    val indicatorText: String,
    val title: String,
    val description: String,
    val primaryButtonText: String,
    val showSecondaryAction: Boolean = false,
    val secondaryHasBorder: Boolean = true,
    val secondaryAction: Any? = null
)
