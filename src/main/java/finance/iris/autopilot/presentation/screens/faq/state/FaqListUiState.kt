package finance.iris.autopilot.presentation.screens.faq.state

import androidx.compose.runtime.Immutable
import finance.iris.autopilot.domain.full.models.utils.Faq

@Immutable
internal data class FaqListUiState(
    val result: List<Faq> = emptyList()
)
