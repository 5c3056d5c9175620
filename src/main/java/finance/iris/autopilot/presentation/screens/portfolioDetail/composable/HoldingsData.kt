package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.runtime.Immutable
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio

// Holdings data holder
@Immutable
data class HoldingsData(
    val displayHoldings: List<MainPortfolio.CurrentHolding>,
    val remainingHoldings: List<MainPortfolio.CurrentHolding>,
    val hasMoreHoldings: Boolean
)
