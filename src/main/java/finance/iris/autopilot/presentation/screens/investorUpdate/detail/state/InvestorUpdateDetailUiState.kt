/*
 * Holds what the investor update detail screen renders: the route arguments, the update content
 * and its link preview, each nullable inside ImmutableWrapper, plus an optional error. The content
 * reads content.value and ogTagData.value.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.detail.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.base.models.investorUpdate.OGTagData
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateDetailRoute
import finance.iris.autopilot.utils.ImmutableWrapper

data class InvestorUpdateDetailUiState(
    val args: InvestorUpdateDetailRoute,
    val content: ImmutableWrapper<Content?>,
    val ogTagData: ImmutableWrapper<OGTagData?>,
    val error: AppError?,
)
