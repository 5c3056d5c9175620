package finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity

/**
 * Generic filter type for the Discover Portfolio Page
 * Used for both Risk Score and Sort filters
 */
data class TypeFilter<T>(
    val type: T,
    val name: String,
    val isSelected: Boolean,
    val isEnabled: Boolean
)
