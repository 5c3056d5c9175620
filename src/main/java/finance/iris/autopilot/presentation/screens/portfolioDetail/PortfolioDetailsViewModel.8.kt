package finance.iris.autopilot.presentation.screens.portfolioDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioVisibility
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.base.entities.PortfolioKey
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.misc.GetPortfoliosSunsetCopyUseCase
import finance.iris.autopilot.domain.full.usecase.unlock.IsPortfolioUnlockedUseCase
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegation
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.PortfolioContentAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.UserPortfolioAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.event.ReviewPortfolioEvent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.TappedPortfolioTeamEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// View model for the portfolio detail screen.
@HiltViewModel(assistedFactory = PortfolioDetailsViewModel.Factory::class)
internal class PortfolioDetailsViewModel @AssistedInject constructor(
  @Assisted private val args: PortfolioDetailRoute,
  private val isPortfolioUnlockedUseCase: IsPortfolioUnlockedUseCase,
  private val remoteConfigService: RemoteConfigService,
  private val getPortfoliosSunsetCopyUseCase: GetPortfoliosSunsetCopyUseCase,
  private val getTeamByKeyUseCase: GetTeamByKeyUseCase,
) : ViewModel(),
  SubscriptionDelegate,
  DisclaimerDelegate,
  BrokerageEnabledDelegate,
  PilotStateDelegation {

  private val _event = CustomChannel<ReviewPortfolioEvent>()

  private val _stateFlow = MutableStateFlow(ReviewPortfolioUiState.initialState)

  private fun loadPortfolioStatus(
    portfolio: MainPortfolio?,
    fetchIfIdle: Boolean = true,
  ) {
    // Branch order matters: a publicly accessible portfolio is unlocked even if private flags say
    // otherwise, and a private portfolio already marked not unlocked is resolved without a network
    // call.
    when {
      PortfolioContentAccess.isPortfolioPubliclyAccessible(portfolio) -> {
        _stateFlow.update { it.copy(userAccess = UserPortfolioAccess.Unlocked) }
      }

      portfolio?.visibility == PortfolioVisibility.PRIVATE && portfolio.unlocked == false -> {
        _stateFlow.update { it.copy(userAccess = UserPortfolioAccess.Locked) }
      }

      // With fetchIfIdle false, an unresolved portfolio leaves userAccess unchanged.
      fetchIfIdle -> {
        viewModelScope.launch {
          // Checked again inside the coroutine so a result already set by another call is not
          // overwritten and no repeat request runs.
          if (stateFlow.value.userAccess != UserPortfolioAccess.Idle) return@launch

          // A failed call or a missing unLocked flag both end as Error, never as Locked.
          val userAccess = isPortfolioUnlockedUseCase(PortfolioKey(args.portfolioKey))
            .getOrNull()
            ?.unLocked
            ?.let { isUnlocked ->
              when (isUnlocked) {
                true -> UserPortfolioAccess.Unlocked
                false -> UserPortfolioAccess.Locked
              }
            }
            ?: UserPortfolioAccess.Error

          logE(TAG, "loadPortfolioStatus: $userAccess")

          _stateFlow.update { it.copy(userAccess = userAccess) }
        }
      }
    }
  }

  private fun loadSunsetCopy() {
    viewModelScope.launch {
      // The banner is loaded only when the remote flag is on; a failed lookup leaves the state as
      // it was.
      if (!remoteConfigService.sunsetReviewPageBannerEnabled()) return@launch

      val portfolioKey = PortfolioKey(stateFlow.value.portfolioKey)

      getPortfoliosSunsetCopyUseCase(portfolioKey).getOrNull()?.let { sunsetCopy ->
        _stateFlow.update {
          it.copy(sunsetCopyTemplate = ImmutableWrapper(sunsetCopy))
        }
      }
    }
  }

  private fun loadTeamInBackground(teamKey: Int) {
    // Runs on the IO dispatcher.
    viewModelScope.launch(Dispatchers.IO) {
      // The result is not used here.
      getTeamByKeyUseCase(
        GetTeamByKeyUseCase.Params(
          teamKey = teamKey,
          shouldCheckHasUnReadSubscriptionActivity = false,
        ),
      )
    }
  }

  private fun onNavigatePilotScreen() {
    viewModelScope.launch {
      // Without a loaded team, neither the analytics event nor the navigation is sent.
      val team = stateFlow.value.team ?: return@launch
      val teamKey = team.teamKey

      // Tracked before the navigation event is sent.
      MobileSdkServiceLocator
        .getAnalyticsClient()
        .track(
          TappedPortfolioTeamEvent(
            stateFlow.value.portfolioKey.toString(),
            teamKey.toString(),
          ),
        )

      _event.send(ReviewPortfolioEvent.NavigateToPilot(teamKey))
    }
  }

  private fun openPaywallBottomSheet(source: PricingFlowSource) {
    viewModelScope.launch {
      ReviewPortfolioEvent.NavigateToPaywall(
        teamKey = stateFlow.value.team?.teamKey.orEmpty(),
        source = source,
      ).run {
        _event.send(this)
      }
    }
  }

  private fun prefetchPortfolioImages(portfolio: MainPortfolio?) {
    // A null portfolio or an empty large image URL starts no prefetch.
    portfolio?.largeImageUrl?.takeIf { it.isNotEmpty() }?.let { largeUrl ->
      viewModelScope.launch(Dispatchers.IO) {
        prefetchImage(largeUrl, portfolio)
      }
    }
  }

  @AssistedFactory
  interface Factory {
    fun create(args: PortfolioDetailRoute): PortfolioDetailsViewModel
  }

  private companion object {
    const val TAG = "ReviewPortfolioViewModel"
  }
}
