/*
 * Holds the text, colour and icon that subHeaderContent passes to PortfolioRiskLabel.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders

import androidx.compose.ui.graphics.Color

internal data class SubHeaderConfig(
    val description: String,
    val color: Color,
    val icon: Int,
)
