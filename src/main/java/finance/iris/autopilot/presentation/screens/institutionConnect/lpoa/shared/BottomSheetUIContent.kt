package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Data class to hold UI content for the shared bottom sheet content
 */
data class BottomSheetUIContent(
    val title: String? = null,
    val subtitle: String? = null,
    val logo: Int? = null,
    val brokerSubIcon: (@Composable BoxScope.() -> Unit)? = null,
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null
)
