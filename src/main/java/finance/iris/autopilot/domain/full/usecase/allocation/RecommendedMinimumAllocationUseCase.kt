/*
 * Computes two navigation flags for an allocation by delegating to the recommended-minimum helper
 * functions and packaging both into a TradingNavigationResult. It does no I/O and keeps no state;
 * the use case only feeds Params into the two checks.
 */
package finance.iris.autopilot.domain.full.usecase.allocation

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.utils.recommendedMinimum.shouldRedirectToTradingFeesScreen
import finance.iris.autopilot.domain.full.utils.recommendedMinimum.shouldShowRecommendedMinimumModal

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class RecommendedMinimumAllocationUseCase @Inject constructor(
    @IoDispatcher
    dispatcher: CoroutineDispatcher,
) : SuspendUseCase<RecommendedMinimumAllocationUseCase.Params, RecommendedMinimumAllocationUseCase.TradingNavigationResult>(
    dispatcher
) {

  /**
   * Both flags are computed independently from the same Params, and the Result is always a
   * success. Only the modal check receives allocationAmount, so the redirect flag does not depend
   * on the amount entered.
   */
  override suspend fun execute(
      parameters: Params,
  ): Result<TradingNavigationResult> = Result.success(
    TradingNavigationResult(
        shouldRedirectToTradingFeesScreen = shouldRedirectToTradingFeesScreen(
            parameters.brokerName,
            parameters.accountTier,
            parameters.riskBucketRemaining,
            parameters.ibkrMinAllocation
        ), shouldShowRecommendedMinimumModal = shouldShowRecommendedMinimumModal(
          parameters.brokerName,
          parameters.accountTier,
          parameters.allocationAmount,
          parameters.riskBucketRemaining,
          parameters.ibkrMinAllocation
      )
    )
  )

  /**
   * brokerName and riskBucketRemaining may be null and are forwarded as is; the helper functions
   * decide how null is handled.
   */
  data class Params(
      val brokerName: BrokerName?,
      val accountTier: AccountTier,
      val allocationAmount: Double,
      val riskBucketRemaining: Double?,
      val ibkrMinAllocation: Double,
  ) : Request

  data class TradingNavigationResult(
      val shouldRedirectToTradingFeesScreen: Boolean,
      val shouldShowRecommendedMinimumModal: Boolean,
  ) : Response
}
