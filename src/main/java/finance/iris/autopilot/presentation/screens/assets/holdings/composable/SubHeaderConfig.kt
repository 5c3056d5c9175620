/*
 * Holds the description, color and icon value for the kind 0 risk label.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

import androidx.compose.ui.graphics.Color

internal data class SubHeaderConfig(
    val description: String,
    val color: Color,
    val icon: Int
)
