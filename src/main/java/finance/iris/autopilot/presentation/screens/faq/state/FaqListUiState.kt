/*
 * Compose-stable holder for a list of Faq items, empty by default.
 */
package finance.iris.autopilot.presentation.screens.faq.state

import androidx.compose.runtime.Immutable
import finance.iris.autopilot.domain.full.models.utils.Faq

@Immutable
data class FaqListUiState(
    val dataList: List<Faq> = emptyList()
)
