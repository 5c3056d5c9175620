/*
 * Loads the user's subscriptions into a state flow and decides whether to offer a yearly upgrade
 * for one team. A LoadData intent calls loadService. On success, it publishes the list, refreshes
 * the cached subscription details, and restarts one listener. The listener combines those details
 * with portfolio data from the home repository to set upgradeToYearlyTeamKey. On failure, it
 * waits, then either publishes an error or retries itself. All coroutines run in a scope built
 * from the injected dispatcher, and retryCount is guarded by the instance's monitor.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.common.getTypeException
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.untilNowInDays
import finance.iris.autopilot.domain.base.annotations.DefaultDispatcher
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUpgradeToYearlyVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsDetailUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsUseCase
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.utils.ImmutableWrapper
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubscriptionDelegateImpl @Inject constructor(
  private val subscriptionsUseCase: GetSubscriptionsUseCase,
  private val subscriptionDetailUseCase: GetSubscriptionsDetailUseCase,
  private val upgradeToYearlyVisibleUseCase: IsUpgradeToYearlyVisibleUseCase,
  private val homeRepository: HomeRepository,
  @DefaultDispatcher dispatcher: CoroutineDispatcher,
) : SubscriptionDelegate, CoroutineScope {

  /**
   * Counts consecutive failed loads. It is reset to 0 on success, on the internet-error branch,
   * and when an intent finds the limit reached.
   */
  private var retryCount = 0

  /**
   * Holds the single combine collector so that a later successful load can cancel it before
   * starting another.
   */
  private var listenerJob: Job? = null

  private val scope = CoroutineScope(dispatcher)

  /**
   * Routes every bare launch in this class to the private scope.
   */
  override val coroutineContext: CoroutineContext get() = scope.coroutineContext

  private val subscriptionStateFlow = MutableStateFlow(SubscriptionState(null, false, null))
  override val subscriptionState: StateFlow<SubscriptionState> get() = subscriptionStateFlow.asStateFlow()

  /**
   * Subscription details cached for the upgrade check; each new value re-runs the combine in
   * listenerJob.
   */
  private val subscriptionDetailsFlow = MutableStateFlow<List<SubscriptionDetail>>(emptyList())

  init {
    // Warms the details cache as soon as the delegate is created, before any intent arrives.
    launch {
      refreshSubscriptionCacheForUpgrade()
    }
  }

  @Synchronized
  override fun proceedIntentSubscription(intent: SubscriptionIntent) {
    when (intent) {
      is SubscriptionIntent.LoadData -> {
        val forceUpdate = intent.forceUpdate
        // Example: failures 1 to 5 retry on their own, and the sixth leaves retryCount at 6. The
        // next LoadData then shows the generic error and resets the counter instead of loading.
        if (retryCount < 6) {
          loadService(forceUpdate = forceUpdate)
        } else {
          retryCount = 0
          subscriptionStateFlow.update {
            it.copy(errorMessage = AppError.UnexpectedError(errorMessage = "Somethings happens. Please contact us for support."))
          }
        }
      }
    }
  }

  private suspend fun computeAndUpdateUpgradeToYearlyTeamKey(
    list: List<SubscriptionDetail>,
    portfolios: SlaveAutoPilotPortfoliosGet?,
  ) {
    val result = upgradeToYearlyVisibleUseCase.invoke(NoRequest())
    val response = result.getOrNull()
    // Unless the flag response reports success, the key is cleared and no candidate is computed.
    if (!response?.success.orEmpty()) {
      subscriptionStateFlow.update { it.copy(upgradeToYearlyTeamKey = null) }
      return
    }
    // Picks subscriptions older than 7 days that lack a yearly plan, then takes the one whose
    // first product has the smallest teamKey; sortedBy places null keys first.
    val candidate = list
      .filter { it.createdAtFromService.untilNowInDays() > 7 && !it.containsYearlySubscription() }
      .sortedBy { it.products.firstOrNull()?.teamKey }
      .firstOrNull()

    // Sums profit/loss over portfolios with the same team key; with no portfolio data or no match,
    // the total is 0.0.
    candidate?.products?.firstOrNull()?.let { product ->
      val totalProfitLoss = portfolios?.slaveAutoPilotPortfolios
        ?.filter { portfolio -> portfolio.teamKey == product.teamKey }
        ?.sumOf { portfolio -> portfolio.totalProfitLoss }
        ?: 0.0

      // Example: a total of 120.0 against a unitAmount of 99.0 sets the team key, while 80.0
      // clears it.
      val spentMoreThanPriceOfYearlyPackage =
        totalProfitLoss > product.getPriceWithPriority()?.unitAmount.orEmpty()

      subscriptionStateFlow.update {
        it.copy(
          upgradeToYearlyTeamKey = if (spentMoreThanPriceOfYearlyPackage) {
            product.teamKey
          } else {
            null
          },
        )
      }

      // Skips the final clear, which only applies when there is no candidate or it has no
      // products.
      return
    }
    subscriptionStateFlow.update { it.copy(upgradeToYearlyTeamKey = null) }
  }

  private suspend fun refreshSubscriptionCacheForUpgrade() {
    // ForceUpdate(false) lets the use case answer from its cache rather than forcing a fresh
    // fetch.
    val detailResult = subscriptionDetailUseCase.invoke(ForceUpdate(false))
    val response = detailResult.getOrNull()
    val list = response?.dataList.orEmpty()
    subscriptionDetailsFlow.value = list
  }

  private fun loadService(forceUpdate: Boolean) {
    launch {
      val result = subscriptionsUseCase.invoke(ForceUpdate(forceUpdate))
      result.onSuccess { response ->
        synchronized(this@SubscriptionDelegateImpl) { retryCount = 0 }
        val immutableData = response.dataList
        subscriptionStateFlow.update { it.copy(subscriptions = ImmutableWrapper(value = immutableData)) }

        // Runs as a child coroutine so the detail refresh does not hold up starting the listener
        // below.
        launch { refreshSubscriptionCacheForUpgrade() }

        if (response.dataList.isNotEmpty()) {
          listenerJob?.cancel()
          // Launched on the delegate's own scope rather than as a child of this load, so the
          // collector outlives the load coroutine until it is cancelled.
          listenerJob = this@SubscriptionDelegateImpl.launch {
            combine(
              subscriptionDetailsFlow,
              homeRepository.getSlaveAutopilotPortfolioData(),
            ) { list, portfolios -> list to portfolios }
              .collect { (list, portfolios) ->
                computeAndUpdateUpgradeToYearlyTeamKey(list, portfolios)
              }
          }
        }
      }

      // Wait a moment before handling the failure and retrying.
      result.onFailure { th ->
        delay(3000)
        // The first lambda resets the counter and publishes the error. The trailing one counts
        // this failure and retries with the same forceUpdate while the count stays below 6.
        th.getTypeException(internetException = {
          synchronized(this@SubscriptionDelegateImpl) { retryCount = 0 }
          subscriptionStateFlow.update { state -> state.copy(errorMessage = th.toAppError()) }
        }) { if (synchronized(this@SubscriptionDelegateImpl) { ++retryCount } < 6) loadService(forceUpdate = forceUpdate) }
      }
    }
  }
}
