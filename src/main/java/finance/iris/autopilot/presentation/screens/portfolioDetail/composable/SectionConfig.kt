/*
 * Pairs one SectionType with an integer order and is marked immutable for Compose.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.runtime.Immutable

@Immutable
data class SectionConfig(
    val type: SectionType,
    val order: Int
)
