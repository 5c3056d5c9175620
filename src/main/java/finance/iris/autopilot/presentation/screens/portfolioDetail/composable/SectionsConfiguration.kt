/*
 * Holds the list of SectionConfig entries as one value that is marked immutable for Compose.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.runtime.Immutable

@Immutable
data class SectionsConfiguration(
    val sections: List<SectionConfig>
)
