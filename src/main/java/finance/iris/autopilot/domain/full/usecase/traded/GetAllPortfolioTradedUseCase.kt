/*
 * Builds the list of recent trade reviews for the user's slave autopilot portfolios. It refreshes
 * the slave portfolios once and maps each settings key to its master portfolio. It then fetches
 * one trade review per key concurrently within a single coroutine scope. Reviews are kept only if
 * their last trigger falls inside the remote-config hour window and they have holdings. The Result
 * is success even when individual lookups fail; those just yield fewer items.
 */
package finance.iris.autopilot.domain.full.usecase.traded

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.domain.full.models.approval.PilotTradedReview
import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import javax.inject.Inject
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class GetAllPortfolioTradedUseCase @Inject constructor(
	private val homeRepository: HomeRepository,
	private val approvalSettingRepository: ApprovalSettingRepository,
	private val remoteConfigService: RemoteConfigService,
	@IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<ForceUpdate, ListResponse<GetAllPortfolioTradedUseCase.ReviewResponse>>(dispatcher) {

	data class ReviewResponse(
		val pilotTradeReview: PilotTradedReview,
		val autopilotMasterPortfolio: AutoPilotMasterPortfolio?,
		val settingsKey: Int
	) {

		val triggerKey = pilotTradeReview.triggerHistory?.triggerHistoryKey
	}

	override suspend fun execute(parameters: ForceUpdate): Result<ListResponse<ReviewResponse>> = coroutineScope {

		// A failed refresh becomes null here, which leads to an empty list rather than an error.
		val slaveAutoPilotPortfoliosGet = homeRepository.refreshSlavePortfolios(false).getOrNull()

		val data = slaveAutoPilotPortfoliosGet?.slaveAutoPilotPortfolios.orEmpty()
		// toMap keeps the last pair for a repeated settings key, so each key is queried only once.
		val settingsKeyToMasterPortfolio = data.map { it.autoPilotSettingsKey to it.autopilotMasterPortfolio }.toMap()

		val settingsKeyToTriggerHistoryDeferredList = settingsKeyToMasterPortfolio
			.keys
			.map { settingsKey ->
				async {
					// A failed review fetch gives null and is dropped after awaiting.
					approvalSettingRepository.pilotTradedReview(settingsKey, forceUpdate = parameters.force)
						.getOrNull()
						// Keep only reviews whose last trigger is within the configured number of hours
						?.takeIf { pilotTradedReview ->
							val lastTradedDate =  pilotTradedReview.triggerHistory?.createdAt
							val currentDate = Clock.System.now()
							// With a 24-hour window, a trigger 30 hours old gives 30 < 24, false,
							// so the review is dropped; a missing createdAt is dropped too.
							lastTradedDate != null && (currentDate - lastTradedDate).toDouble(DurationUnit.HOURS) < remoteConfigService.tradeUpdateDurationInHours
						}
						?.takeIf { pilotTradeReview -> pilotTradeReview.currentHoldings.isNotEmpty() }
						?.let { pilotTradeReview -> ReviewResponse(pilotTradeReview, settingsKeyToMasterPortfolio[settingsKey], settingsKey) }
				}
			}

		// awaitAll returns results in key order, not completion order.
		Result.success(
			ListResponse(
				settingsKeyToTriggerHistoryDeferredList
					.awaitAll()
					.filterNotNull()
			)
		)
	}
}
