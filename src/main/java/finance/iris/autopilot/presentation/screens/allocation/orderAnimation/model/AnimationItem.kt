/*
 * Holds one asset's display data; only the symbol is always present.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model

data class AnimationItem(
    val picture: String?,
    val symbol: String,
    val title: String?,
    val profit: Double?
)
