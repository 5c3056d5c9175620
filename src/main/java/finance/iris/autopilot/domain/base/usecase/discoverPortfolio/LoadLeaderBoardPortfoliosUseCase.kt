/*
 * Loads a page of leaderboard portfolios for the discover screen. Callers pass Parameters, execute
 * converts them into a DiscoverLeaderboardPortfolioRequest, and the repository performs the load.
 * The injected dispatcher is handed to SuspendUseCase rather than kept in this class.
 */
package finance.iris.autopilot.domain.base.usecase.discoverPortfolio

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.portfolio.DiscoverLeaderboardPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioSortBy
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioSortOrder
import finance.iris.autopilot.domain.base.models.portfolio.request.DiscoverLeaderboardPortfolioRequest
import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class LoadLeaderBoardPortfoliosUseCase @Inject constructor(
	private val discoverPortfoliosRepository: DiscoverPortfoliosRepository,
	@IoDispatcher dispatcher: CoroutineDispatcher,
) :
	SuspendUseCase<LoadLeaderBoardPortfoliosUseCase.Parameters, DiscoverLeaderboardPortfolio>(dispatcher) {

	override suspend fun execute(
		parameters: Parameters
	): Result<DiscoverLeaderboardPortfolio> {
		// The local val shadows the incoming parameters, so every later use refers to the request;
		// spanPortfolios is sent as statsColumns, and a null riskTolerance becomes an empty
		// riskAssessments list so the request never carries null.
		val parameters = DiscoverLeaderboardPortfolioRequest(
			limit = parameters.limit,
			offset = parameters.offset,
			statsColumns = parameters.spanPortfolios,
			riskAssessments = parameters.riskTolerance ?: listOf(),
			sortBy = parameters.sortBy,
			sortOrder = parameters.sortOrder,
		)
		// The repository Result is returned unchanged, so any failure passes straight to the
		// caller.
		return discoverPortfoliosRepository.loadLeaderBoardPortfolios(parameters)
	}

	/**
	 * With every default, the request has limit 6 and offset 6, uses the active performance spans,
	 * sorts by PERFORMANCE in DESC order, and has an empty riskAssessments list.
	 */
	data class Parameters(
		val offset: Int = 6,
		val limit: Int = 6,
		val spanPortfolios: List<MainPortfolio.PortfolioPerformanceSpan> =
			MainPortfolio.PortfolioPerformanceSpan.activeSpans,
		val riskTolerance: List<RiskTolerance>? = null,
		val sortBy: PortfolioSortBy = PortfolioSortBy.PERFORMANCE,
		val sortOrder: PortfolioSortOrder = PortfolioSortOrder.DESC,
	) : Request
}
