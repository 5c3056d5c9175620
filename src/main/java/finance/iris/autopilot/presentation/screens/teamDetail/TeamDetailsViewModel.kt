/*
 * Runs the team detail screen. At construction it builds a UI state from the local session and
 * remote configuration, then on init starts loading the team and any yearly upgrade offer. Every
 * UI action comes in through onProceedIntent. Each handler then does one of two things: it
 * replaces the single MutableStateFlow value with a copy, or it sends a one-off navigation or
 * share event through a channel. Subscription and disclaimer members come from the injected
 * delegates through Kotlin interface delegation. Category filtering works on the portfolios of the
 * loaded pilot, so it shows nothing until a team load has succeeded.
 */
package finance.iris.autopilot.presentation.screens.teamDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.remoteConfig.ShareOption
import finance.iris.autopilot.domain.base.usecase.config.GetShareOptionUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetTeamPageConfigurationUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsRoundedPricingPageUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetUpgradeToYearlyByTeamKeyUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.common.cache.PreCacheKeys
import finance.iris.autopilot.presentation.common.cache.PreloadCoordinator
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.navigation.route.TeamDetailRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.teamDetail.event.ReviewPilotUiEvent
import finance.iris.autopilot.presentation.screens.teamDetail.intent.ReviewPilotUiIntent
import finance.iris.autopilot.presentation.screens.teamDetail.state.ReviewPilotUiState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.TappedTeamShareEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.distinctBy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Assisted injection splits the inputs: the navigation route is supplied per screen through
 * Factory, and Hilt provides every use case, the preload coordinator and both delegates.
 */
@HiltViewModel(assistedFactory = TeamDetailsViewModel.Factory::class)
class TeamDetailsViewModel @AssistedInject constructor(
    @Assisted private val args: TeamDetailRoute,
    private val getTeamByKeyUseCase: GetTeamByKeyUseCase,
    private val getUpgradeToYearlyByTeamKeyUseCase: GetUpgradeToYearlyByTeamKeyUseCase,
    private val getTeamPageConfigurationUseCase: GetTeamPageConfigurationUseCase,
    private val preloadCoordinator: PreloadCoordinator,
    isRoundedPricingPageUseCase: IsRoundedPricingPageUseCase,
    userSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    shareOptionUseCase: GetShareOptionUseCase,
    subscriptionDelegate: SubscriptionDelegate,
    disclaimerDelegate: DisclaimerDelegate,
) : ViewModel(),
    SubscriptionDelegate by subscriptionDelegate,
    DisclaimerDelegate by disclaimerDelegate {

    /**
     * Hilt calls create with the TeamDetailRoute, which is where the initial teamKey comes from.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            route: TeamDetailRoute,
        ): TeamDetailsViewModel
    }

    /**
     * The configuration, session, share and pricing use cases run synchronously while the
     * ViewModel is being constructed. Each result goes through getOrNull, so a failed lookup turns
     * into false, or into ShareOption.ICON for the share option, and does not throw.
     */
    private val _state = MutableStateFlow(
        ReviewPilotUiState(
            isLoading = false,
            pilot = null,
            currentCategory = null,
            portfolios = ImmutableWrapper(emptyList()),
            listOfCategories = ImmutableWrapper(emptyList()),
            error = null,
            teamKey = args.teamKey,
            upgradeToYearly = ImmutableWrapper(null),
            showSocialMediaBottomSheet = false,
            showDisclosuresBottomSheet = false,
            // Onboarded users follow the post-onboarding pricing flag, others the onboarding one
            paywallInformationEnabled = run {
                // If the session lookup fails or returns nothing, the user counts as not
                // onboarded, so the onboarding pricing flag decides.
                val isOnboardingComplete =
                    userSessionFromLocalUseCase(NoRequest()).getOrNull()?.isOnboardingComplete() == true
                val configuration = getTeamPageConfigurationUseCase(NoRequest()).getOrNull()
                // Because && binds tighter than ||, this reads as (onboarded and post-onboarding
                // flag) or (not onboarded and onboarding flag). For example, onboarded with
                // pricingPagePostOnboarding true and pricingPageOnboarding false gives true, while
                // not onboarded with the same configuration gives false.
                isOnboardingComplete && configuration?.pricingPagePostOnboarding == true ||
                    !isOnboardingComplete && configuration?.pricingPageOnboarding == true
            },
            disclosuresEnabled = getTeamPageConfigurationUseCase(NoRequest()).getOrNull()?.disclosureOnTeamPageEnabled == true,
            shareOption = shareOptionUseCase(NoRequest()).getOrNull() ?: ShareOption.ICON,
            isRoundedPricingPage = isRoundedPricingPageUseCase(
                NoRequest(),
            ).getOrNull()?.success == true,
        ),
    )
    /**
     * Exposes a read-only view, so only this class can replace the state.
     */
    val state: StateFlow<ReviewPilotUiState>
        get() = _state.asStateFlow()

    private val _event = CustomChannel<ReviewPilotUiEvent>()
    /**
     * receiveAsFlow hands each event to a single collector. If several collectors were attached,
     * they would split the events between them rather than each receive all of them.
     */
    val event: Flow<ReviewPilotUiEvent> = _event.channel.receiveAsFlow()

    /**
     * The two loads launch separate coroutines with no ordering between them. The subscription
     * load does not wait for the team load.
     */
    init {
        onProceedIntent(ReviewPilotUiIntent.LoadService)
        onProceedIntent(ReviewPilotUiIntent.LoadSubscription)
    }

    private fun onHideDisclosuresBottomSheet() {
        _state.update {
            it.copy(showDisclosuresBottomSheet = false)
        }
    }

    private fun onHideSocialMediaBottomSheet() {
        _state.update {
            it.copy(showSocialMediaBottomSheet = false)
        }
    }

    /**
     * Sets the loading flag and clears the previous error before fetching. Sending LoadService
     * again after a failure therefore works as a retry.
     */
    private fun onLoadService() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    isLoading = true,
                    error = null,
                )
            }

            // The key comes from state, which was seeded from the route, so a reload always
            // fetches the team this screen was opened for.
            val key = _state.value.teamKey

            getTeamByKeyUseCase(
                GetTeamByKeyUseCase.Params(teamKey = key),
            )
                .onSuccess { model ->

                    val portfolios = model?.portfolios.orEmpty().sortedBy {
                        // Priority is nullable, and Kotlin's sortedBy puts null keys first and
                        // keeps ties in their original order. For example, priorities 2, null, 1
                        // are sorted to null, 1, 2.
                        it.autopilotMasterPortfolio?.priority
                    }

                    // Categories are taken from the portfolios in their unsorted order. Every
                    // portfolio's tag list is flattened into one list before duplicates are
                    // removed.
                    val categories = model?.portfolios.orEmpty().map {
                        it.tags.orEmpty()
                    }.flatten().distinctBy {
                        it
                    }

                    // Only the loaded fields are replaced. currentCategory keeps its previous
                    // value, while portfolios is reset to the full sorted list.
                    _state.update {
                        it.copy(
                            isLoading = false,
                            pilot = model,
                            portfolios = ImmutableWrapper(portfolios),
                            listOfCategories = ImmutableWrapper(categories),
                        )
                    }
                }
                .onFailure { throwable ->
                    _state.update {
                        // On failure, the pilot and portfolios from an earlier success stay in
                        // state. Only the loading flag and the error change.
                        it.copy(
                            isLoading = false,
                            error = throwable.toAppError(),
                        )
                    }
                }
        }
    }

    /**
     * Fetches an upgrade offer only for a user who already has a monthly product for this team. A
     * failure leaves upgradeToYearly at its previous value and is not reported in state.
     */
    private fun onLoadSubscription() {
        viewModelScope.launch {
            val teamKey = state.value.teamKey
            // A team key of 0 is treated as having no team to look up.
            if (teamKey == 0) return@launch
            // subscriptionState is read once at this moment. If it does not yet show a product for
            // the team, no offer is requested and nothing retries later.
            if (!subscriptionState.value.hasProductForTeam(teamKey)) return@launch
            if (!subscriptionState.value.isMonthlyForTeam(teamKey)) return@launch
            getUpgradeToYearlyByTeamKeyUseCase(GetUpgradeToYearlyByTeamKeyUseCase.Params(false, teamKey))
                .onSuccess { subscription ->
                    _state.update {
                        it.copy(
                            upgradeToYearly = ImmutableWrapper(subscription),
                        )
                    }
                }
        }
    }

    private fun onOpenSearchScreen() {
        viewModelScope.launch {
            _event.send(ReviewPilotUiEvent.NavigateSearchScreen)
        }
    }

    /**
     * A null category means "all". Filtering always starts from the pilot's complete portfolio
     * list rather than the list currently shown, so switching between categories never narrows an
     * already filtered list. For example, with portfolios tagged [A, B] and [B], choosing B shows
     * both and choosing A shows only the first.
     */
    private fun onSelectCategory(category: String?) {
        val mainPortfolios = if (category == null) {
            _state.value.pilot?.portfolios
        } else {
            _state.value.pilot?.portfolios.orEmpty()
                .filter { it.tags.orEmpty().contains(category) }
        }
        // Uses the same nullable priority ordering as onLoadService, so the order stays the same
        // when switching between a category and "all".
        _state.update {
            it.copy(
                currentCategory = category,
                portfolios = ImmutableWrapper(
                    mainPortfolios.orEmpty().sortedBy { portfolio ->
                        portfolio.autopilotMasterPortfolio?.priority
                    },
                ),
            )
        }
    }

    /**
     * Navigation receives the portfolio key with orEmpty applied.
     */
    private fun onSelectPortfolio(portfolio: MainPortfolio) {
        viewModelScope.launch {
            _event.send(
                ReviewPilotUiEvent.NavigatePortfolioScreen(portfolio.portfolioKey.orEmpty()),
            )
        }
    }

    /**
     * The analytics event is tracked before the share event is sent, both inside the same
     * coroutine. The team key is reported as a string.
     */
    private fun pressedShare(deeplink: String) {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient()
                .track(
                    TappedTeamShareEvent(
                        _state.value.teamKey.toString(),
                    ),
                )
            _event.send(
                ReviewPilotUiEvent.Share(deeplink),
            )
        }
    }

    /**
     * The deeplink is taken from the loaded pilot, so it is null if the team has not loaded yet.
     * The price id passes through unchanged.
     */
    private fun pressedSubscription(priceId: String) {
        viewModelScope.launch {
            val teamKey = state.value.teamKey
            val deeplink = state.value.pilot?.deeplinkUrl
            _event.send(
                ReviewPilotUiEvent.NavigatePaywallChallengeScreen(priceId = priceId, teamKey = teamKey, deeplink = deeplink),
            )
        }
    }

    private fun pressedUpgradeToYearly() {
        viewModelScope.launch {
            _event.send(ReviewPilotUiEvent.NavigateToUpgradeToYearlyScreen)
        }
    }

    /**
     * Showing and hiding each bottom sheet only flips its flag in state. The UI is expected to
     * send the matching Hide intent when a sheet is dismissed.
     */
    private fun showDisclosuresBottomSheet() {
        _state.update {
            it.copy(showDisclosuresBottomSheet = true)
        }
    }

    private fun showSocialMediaBottomSheet() {
        _state.update {
            it.copy(showSocialMediaBottomSheet = true)
        }
    }

    /**
     * Prefetches the portfolios and teams that became visible on the team page.
     */
    fun onPreloadVisible(keys: PreCacheKeys) {
        // The paywall flag was fixed at construction, so both preloads use the same value for the
        // whole life of this ViewModel.
        val isPaywall = state.value.paywallInformationEnabled
        // The coordinator is called only for a non-empty key list, and portfolios and teams are
        // preloaded independently.
        if (keys.portfolioKeys.isNotEmpty()) {
            preloadCoordinator.preloadPortfolios(
                viewModelScope,
                keys.portfolioKeys,
                false,
                isPaywall,
            )
        }
        if (keys.teamKeys.isNotEmpty()) {
            // Preloads run in viewModelScope, so they are cancelled when this ViewModel is
            // cleared.
            preloadCoordinator.preloadTeams(
                viewModelScope,
                keys.teamKeys,
                false,
                isPaywall,
            )
        }
    }

    /**
     * This is the single entry point for UI actions and for the loads started in init. Each intent
     * maps to exactly one handler, and intents that carry data pass their payload straight
     * through.
     */
    fun onProceedIntent(intent: ReviewPilotUiIntent) {
        when (intent) {
            ReviewPilotUiIntent.LoadService -> onLoadService()
            ReviewPilotUiIntent.OpenSearchScreen -> onOpenSearchScreen()
            is ReviewPilotUiIntent.SelectCategory -> onSelectCategory(intent.category)
            is ReviewPilotUiIntent.SelectPortfolio -> onSelectPortfolio(intent.portfolio)
            ReviewPilotUiIntent.LoadSubscription -> onLoadSubscription()
            ReviewPilotUiIntent.HideDisclosuresBottomSheet -> onHideDisclosuresBottomSheet()
            ReviewPilotUiIntent.HideSocialMediaBottomSheet -> onHideSocialMediaBottomSheet()
            is ReviewPilotUiIntent.PressedSubscription -> pressedSubscription(intent.priceId)
            ReviewPilotUiIntent.PressedUpgradeToYearly -> pressedUpgradeToYearly()
            ReviewPilotUiIntent.ShowDisclosuresBottomSheet -> showDisclosuresBottomSheet()
            ReviewPilotUiIntent.ShowSocialMediaBottomSheet -> showSocialMediaBottomSheet()
            is ReviewPilotUiIntent.OnPreCacheKeys -> onPreloadVisible(intent.preloadKeys)
            is ReviewPilotUiIntent.PressedShare -> pressedShare(intent.deeplink)
        }
    }

    companion object {
        private const val ERROR_SUBSCRIPTION_LOAD = "Failed to load Subscription Information"
    }
}
