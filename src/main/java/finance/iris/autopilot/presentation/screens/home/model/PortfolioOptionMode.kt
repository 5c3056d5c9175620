package finance.iris.autopilot.presentation.screens.home.model

/**
 * Which portfolio actions the actions sheet shows. None keeps the sheet hidden. The order is read
 * by ordinal in PortfolioActionSheetHome: 1 gives approval settings and delete, 2 the money
 * actions, 3 both.
 */
enum class PortfolioOptionMode {
    None,
    Disconnected,
    ShowLimited,
    ShowAll,
}
