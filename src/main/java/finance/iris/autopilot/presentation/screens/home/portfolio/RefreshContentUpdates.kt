/*
 * Loads one page of content updates for a portfolio into mutableContentUpdateState. The state
 * first switches to loading while keeping the old content. It is then replaced by the fetched
 * page, or by an empty list if the request fails.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetSlavePortfolioContentUseCase
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.PortfolioContentUpdateState
import finance.iris.autopilot.utils.ImmutableWrapper

import kotlinx.coroutines.flow.update

suspend fun PortfolioDetailDelegateImpl.refreshContentUpdates(
    portfolioId: Int,
    page: Int
) {
    mutableContentUpdateState.update {
        PortfolioContentUpdateState(
            isLoading = true,
            content = it.content
        )
    }
    // Pages hold 15 items, so page 2 asks for offset 30 and limit 15; a missing slave portfolio or
    // team key falls back to the orEmpty() value.
    dependency.getSlavePortfolioContentUseCase(
        GetSlavePortfolioContentUseCase.SlavePortfolioContent(
            portfolioKey = portfolioId,
            teamKey = mutableUiState.value.slavePortfolio.value?.teamKey.orEmpty(),
            offset = page * 15,
            limit = 15
        )
    )
        .onSuccess { result ->
            mutableContentUpdateState.update {
                // The fetched page replaces the previous content instead of being appended to it.
                PortfolioContentUpdateState(
                    isLoading = false,
                    content = ImmutableWrapper(result.dataList)
                )
            }
        }.onFailure {
            mutableContentUpdateState.update {
                // On failure the old content is cleared and the error itself is not kept in state.
                PortfolioContentUpdateState(
                    isLoading = false,
                    content = ImmutableWrapper<List<Content>>(listOf())
                )
            }
        }
}
