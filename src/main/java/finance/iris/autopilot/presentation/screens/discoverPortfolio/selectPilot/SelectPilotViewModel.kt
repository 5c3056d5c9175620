/*
 * Runs the pilot-selection and discover screen. Its one UI state lives in `_stateFlow`, and
 * one-shot navigation and toast events go out through `event`. Subscription, notification and
 * discover-portfolio behaviour is forwarded to injected delegates by Kotlin class delegation.
 * Construction builds the first state from the session and the remote-config use cases, and `init`
 * then starts the subscription load and the initial data load. `discoverPageOption` chooses the
 * path: the BASELINE variant loads every pilot and ranks their portfolios, and the other variants
 * load the "Featured" tagged portfolios or the portfolios of a deeplinked team.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadTaggedPortfoliosUseCase
import finance.iris.autopilot.domain.base.usecase.discoverPortfolio.LoadTeamByDeeplinkUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.ListRequest
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.settings.AppSettingsManager
import finance.iris.autopilot.domain.full.usecase.local.DismissPortfolioRankingCopyUseCase
import finance.iris.autopilot.domain.full.usecase.local.UpdateVisibilityDotInHomeUseCase
import finance.iris.autopilot.domain.full.usecase.pilots.GetAllPilotsUseCase
import finance.iris.autopilot.domain.full.usecase.pilots.SortPortfoliosByPilotsUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetPortfolioRankingCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetTeamPageConfigurationUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserStateUseCase
import finance.iris.autopilot.presentation.common.cache.PreCacheKeys
import finance.iris.autopilot.presentation.common.cache.PreloadCoordinator
import finance.iris.autopilot.presentation.navigation.route.SelectPilotRoute
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegate
import finance.iris.autopilot.presentation.screens.delegate.intent.NotificationDelegateUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.BaseDiscoverPortfolioDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.LoadingFrom
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.BaseDiscoverIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.event.SelectPilotUiEvent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.intent.SelectPilotUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.state.SelectPilotUiState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ClickedShowPilotsCategoryEvent
import finance.iris.autopilot.sdk.mobile.schema.JoinWaitlistPressedEvent
import finance.iris.autopilot.sdk.mobile.schema.PortfolioRankingCtaPressedEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedExploreMoreDiscoveryEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedSearchFromDiscoveryEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.distinctBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The route is supplied at creation through the assisted `Factory`, and every other dependency is
 * injected by Hilt. The three interface delegations expose the delegates' members as members of
 * this ViewModel.
 */
@HiltViewModel(assistedFactory = SelectPilotViewModel.Factory::class)
class SelectPilotViewModel @AssistedInject constructor(
    @Assisted internal val args: SelectPilotRoute,
    private val getAllPilots: GetAllPilotsUseCase,
    private val sortPortfoliosByPilotsUseCase: SortPortfoliosByPilotsUseCase,
    private val subscriptionDelegate: SubscriptionDelegate,
    private val updateVisibilityDotInHomeUseCase: UpdateVisibilityDotInHomeUseCase,
    private val userSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    private val getTeamPageConfigurationUseCase: GetTeamPageConfigurationUseCase,
    private val discoverPageOptionUseCase: GetDiscoverPageOptionUseCase,
    private val loadTaggedPortfoliosUseCase: LoadTaggedPortfoliosUseCase,
    private val loadTeamByDeeplinkUseCase: LoadTeamByDeeplinkUseCase,
    private val getPortfolioRankingCopyUseCase: GetPortfolioRankingCopyUseCase,
    private val dismissPortfolioRankingCopyUseCase: DismissPortfolioRankingCopyUseCase,
    private val preloadCoordinator: PreloadCoordinator,
    private val baseDiscoverPortfolioDelegate: BaseDiscoverPortfolioDelegate,
    private val notificationStateDelegate: NotificationStateDelegate,
    remoteConfigService: RemoteConfigService,
    getUserStateUseCase: GetUserStateUseCase,
) : ViewModel(), SubscriptionDelegate by subscriptionDelegate, NotificationStateDelegate by notificationStateDelegate,
    BaseDiscoverPortfolioDelegate by baseDiscoverPortfolioDelegate {
    /**
     * Built eagerly during construction, before `init` runs. `loadInitialData` reads
     * `discoverPageOption` from this first state to choose its loading path.
     */
    internal val _stateFlow = MutableStateFlow(getInitialState())
    private val _event: CustomChannel<SelectPilotUiEvent> = CustomChannel(null)
    /**
     * Flipped to true once so that the route's team or category filter runs on the first
     * successful baseline load only.
     */
    private var isFirstFilterApplied = false

    /**
     * A missing user maps to false, so false means either no user or onboarding not finished.
     */
    val isOnboarding: Flow<Boolean> = getUserStateUseCase().map { user -> user?.isOnboardingComplete() ?: false }
    val stateFlow = _stateFlow.asStateFlow()
    /**
     * Read once, at construction.
     */
    val showDisclaimer = remoteConfigService.disclaimerOnSelectPilotEnabled()
    /**
     * Built with `receiveAsFlow`, so each event reaches only one collector instead of being
     * broadcast to all of them.
     */
    val event: Flow<SelectPilotUiEvent> = _event.channel.receiveAsFlow()

    /**
     * Computed on first access and then fixed for the ViewModel's lifetime, so later session
     * changes do not reach the preload calls that use it.
     */
    private val isOnboardingComplete: Boolean
            by lazy { userSessionFromLocalUseCase(NoRequest()).getOrNull()?.isOnboardingComplete() ?: false }

    /**
     * Property initializers above have already run at this point, so `_stateFlow` holds the
     * initial state that `LoadInitialData` inspects.
     */
    init {
        proceedIntentSubscription(SubscriptionIntent.LoadData(false))
        onProceedIntent(SelectPilotUiIntent.LoadInitialData)
        onLoadParams()
    }

    /**
     * Does nothing when no ranking card is shown. Otherwise it records the dismissal through the
     * use case and then removes the card from the state.
     */
    private fun dismissPortfolioRankingCard() {
        viewModelScope.launch {
            // Captured before the suspend call, so the dismissal acts on the card that was present
            // when the coroutine started.
            val portfolioRanking = _stateFlow.value.portfolioRanking ?: return@launch
            dismissPortfolioRankingCopyUseCase(portfolioRanking)

            _stateFlow.update {
                it.copy(
                    portfolioRanking = null
                )
            }
        }
    }

    /**
     * Only hides the modal and leaves `portfolioRanking` untouched.
     */
    private fun dismissPortfolioRankingModal() {
        _stateFlow.update {
            it.copy(
                isRankingFeatureModalVisible = false
            )
        }
    }

    /**
     * Called from `getAllPortfolios` after every successful baseline load. A `teamKey` in the
     * route wins over `filterBy`, and `filterBy` is lower-cased before it is matched against tags.
     */
    private fun executeFirstFilter() {
        if (isFirstFilterApplied) return
        // Set before filtering, because `onSelectCategory` for the default category calls
        // `getAllPortfolios` again, which calls this method again; the flag stops that from
        // repeating.
        isFirstFilterApplied = true
        // Any non-null key is used here, including 0, which `loadDiscoverPortfolio` treats as no
        // key.
        val teamKey = args.teamKey
        if (teamKey != null) {
            filterByTeamKey(teamKey)
            return
        }

        val filterBy = args.filterBy
        if (!filterBy.isNullOrBlank()) {
            onSelectCategory(filterBy.lowercase())
        }
    }

    /**
     * Reorders the full list kept in `portfoliosOriginal`, not the shown list, and clears the
     * selected category.
     */
    private fun filterByTeamKey(teamKey: Int) {
        viewModelScope.launch {
            // Portfolios of the given team come first
            val sortedPortfolios = _stateFlow.value.portfoliosOriginal.value
                .sortedByDescending { it.team?.teamKey == teamKey }.take(7)

            // `sortedByDescending` on a Boolean puts the matches first, and the stable sort keeps
            // the original order inside each group. For example, 10 portfolios with 2 from the
            // team give those 2 followed by the first 5 others, which is 7 in total.
            _stateFlow.update {
                it.copy(
                    portfolios = ImmutableWrapper(sortedPortfolios),
                    currentCategory = null
                )
            }
        }
    }

    /**
     * Ranks the portfolios of the given pilots and shows those tagged with the default category.
     * It suspends inside the caller's coroutine instead of launching its own, so a caller's
     * `startLoading` completes before it runs.
     */
    private suspend fun getAllPortfolios(pilots: List<Team>) {
        val defaultCategory = this.stateFlow.value.defaultCategory
            val result = sortPortfoliosByPilotsUseCase(ListRequest(dataList = pilots))

            result.onSuccess {
                // The tag match is exact and case-sensitive against `defaultCategory`, which is
                // lower case.
                var items = it.dataList.filter { item -> item.tags.orEmpty().contains(defaultCategory) }
                // When nothing carries the default tag, the untagged portfolios are used instead.
                // When every portfolio has some other tag, the shown list ends up empty.
                if (items.isEmpty()) {
                    items = it.dataList.filter { item -> item.tags.orEmpty().isEmpty() }
                }

                // The explore-button variant shows at most 4 portfolios and every other variant at
                // most 10. `portfoliosOriginal` still keeps the whole sorted list.
                val data = if (_stateFlow.value.discoverPageOption == DiscoverPageOption.SIMPLIFIED_WITH_EXPLORE_BUTTON)
                    items.take(4)
                else items.take(10)


                // The category chips are every tag found across all portfolios with duplicates
                // removed, not only the tags of the shown ones.
                val listOfCategories = it.dataList.flatMap { item -> item.tags.orEmpty() }.distinctBy { item -> item }
                _stateFlow.update { item ->
                    item.copy(
                        pilots = ImmutableWrapper(pilots),
                        listOfCategories = ImmutableWrapper(listOfCategories),
                        portfoliosOriginal = ImmutableWrapper(it.dataList),
                        portfolios = ImmutableWrapper(data),
                        isLoading = false,
                    )
                }

                // Runs after every successful load; the route filter is applied only after the
                // first one.
                executeFirstFilter()
            }

            // Failures replace no list and only record the error and stop loading.
            result.exceptionOrNull()?.let { ex ->
                _stateFlow.update {
                    it.copy(
                        error = ex.toAppError(),
                        isLoading = false,
                    )
                }
            }
    }

    /**
     * Runs synchronously during construction, so every use case called here is invoked without
     * suspending. `startLoading` recomputes the same session-dependent fields on each load.
     */
    private fun getInitialState(): SelectPilotUiState {
        // The default category is always the literal "default". Every tag comparison against it
        // depends on tags being stored in lower case.
        val category = "DEFAULT".lowercase()

        val isDummy = userSessionFromLocalUseCase(NoRequest()).getOrNull()?.isDummyUser() == true
        val isOnboardingComplete = userSessionFromLocalUseCase(NoRequest()).getOrNull()?.isOnboardingComplete() ?: false
        val configuration = getTeamPageConfigurationUseCase(NoRequest()).getOrNull()
        // The paywall flag follows the user's onboarding phase. Onboarded with
        // `pricingPagePostOnboarding` true gives true, not onboarded with `pricingPageOnboarding`
        // true gives true, and a missing configuration gives false.
        val isPaywallShowed = (isOnboardingComplete && configuration?.pricingPagePostOnboarding == true) ||
                (!isOnboardingComplete && configuration?.pricingPageOnboarding == true)
        // A failed or empty lookup falls back to BASELINE, which sends `loadInitialData` down the
        // all-pilots path.
        val discoverPageOption = discoverPageOptionUseCase(NoRequest()).getOrNull() ?: DiscoverPageOption.BASELINE

        val portfolioRankingCopy = getPortfolioRankingCopyUseCase(NoRequest()).getOrNull()

        return SelectPilotUiState(
            defaultCategory = category,
            isEnableBackButton = isDummy,
            paywallInformationEnabled = isPaywallShowed,
            discoverPageOption = discoverPageOption,
            portfolioRanking = portfolioRankingCopy
        )

    }

    /**
     * Loads the BASELINE variant. It fetches all pilots, honouring `forceUpdate`, and hands them
     * to `getAllPortfolios`. A failed pilot fetch only sets the error.
     */
    private fun loadAllPilotsBaselineVariant(forceUpdate: Boolean) {
        viewModelScope.launch {
            this@SelectPilotViewModel.startLoading()

            val result = getAllPilots(ForceUpdate(forceUpdate))

            // This is awaited inside the same coroutine, so a sort failure is reported by
            // `getAllPortfolios` itself.
            result.onSuccess {
                 getAllPortfolios(it.dataList)
            }

            result.exceptionOrNull()?.let { ex ->
                _stateFlow.update {
                    it.copy(
                        error = ex.toAppError(),
                        isLoading = false
                    )
                }
            }
        }
    }

    /**
     * Used by the non-BASELINE variants. A route `teamKey` of null or 0 loads the tagged
     * portfolios, and any other key loads that team's portfolios.
     */
    private fun loadDiscoverPortfolio(forceUpdate: Boolean) {
        viewModelScope.launch {
            this@SelectPilotViewModel.startLoading()

            // Check if there's a teamKey from deeplink
            val teamKey = args.teamKey.takeIf { it != 0 }
            // Each branch launches its own coroutine, so this one finishes right after
            // `startLoading` has marked the state as loading.
            if (teamKey != null) {
                loadTeamDeeplink(teamKey)
            } else {
                loadTaggedPortfolios(forceUpdate)
            }
        }
    }

    /**
     * Chooses the loading path from the `discoverPageOption` in the current state. Called from
     * `init`, that is the value computed by `getInitialState`.
     */
    private fun loadInitialData() {
        val isOldBaseline = _stateFlow.value.discoverPageOption == DiscoverPageOption.BASELINE
        if (isOldBaseline) {
            this.onProceedIntent(SelectPilotUiIntent.LoadAllPilotsBaselineVariant(false))
            return
        }

        // The background preload on IO and the visible load below are started independently, and
        // neither waits for the other.
        this@SelectPilotViewModel.preloadDiscoverPortfolio()
        this@SelectPilotViewModel.onProceedIntent(SelectPilotUiIntent.LoadDiscoveryPortfolio(0))
    }

    /**
     * Only the category whose tag equals "Featured", ignoring case, is used. When that category is
     * missing, both lists become empty and loading still ends without an error.
     */
    private fun loadTaggedPortfolios(forceUpdate: Boolean) {
        viewModelScope.launch {
            val result = loadTaggedPortfoliosUseCase(
                LoadTaggedPortfoliosUseCase.Parameters(forceUpdate = forceUpdate)
            )

            result.onSuccess { response ->
                // Take the "Featured" category and show only its first 4 items
                val firstCategory = response.dataList.firstOrNull { it.tag.equals("Featured", ignoreCase = true) }
                // `portfoliosOriginal` keeps every featured portfolio, while at most the first 4
                // are shown.
                val portfolios = firstCategory?.portfolios ?: emptyList()

                _stateFlow.update {
                    it.copy(
                        portfoliosOriginal = ImmutableWrapper(portfolios),
                        portfolios = ImmutableWrapper(portfolios.take(4)),
                        isLoading = false
                    )
                }
            }

            result.exceptionOrNull()?.let { ex ->
                _stateFlow.update {
                    it.copy(
                        error = ex.toAppError(),
                        isLoading = false,
                    )
                }
            }
        }
    }

    /**
     * A successful result with a null team is treated as a team with no portfolios. As with the
     * tagged path, at most 4 are shown and the full list is kept in `portfoliosOriginal`.
     */
    private fun loadTeamDeeplink(teamKey: Int) {
        viewModelScope.launch {
            val result = loadTeamByDeeplinkUseCase(LoadTeamByDeeplinkUseCase.Parameters(teamKey))

            result.onSuccess { team ->
                val portfolios = team?.portfolios ?: emptyList()

                _stateFlow.update {
                    it.copy(
                        portfoliosOriginal = ImmutableWrapper(portfolios),
                        portfolios = ImmutableWrapper(portfolios.take(4)),
                        isLoading = false
                    )
                }
            }

            result.exceptionOrNull()?.let { ex ->
                _stateFlow.update {
                    it.copy(
                        error = ex.toAppError(),
                        isLoading = false
                    )
                }
            }
        }
    }

    /**
     * Navigation is left to the event collector, and this ViewModel only emits the event.
     */
    private fun onBackPressed() {
        viewModelScope.launch {
            _event.send(SelectPilotUiEvent.OnBackPressed)
        }
    }

    /**
     * Copies the route's `isPortfolioShowed` flag into the state. This sets which of the two views
     * starts selected.
     */
    private fun onLoadParams() {
        viewModelScope.launch {
            _stateFlow.update {
                it.copy(
                    isShowedPortFolios = args.isPortfolioShowed
                )
            }
        }
    }

    /**
     * Sends the analytics event first and then hides the onboarding status view.
     */
    private fun onLoadStatusOnboarding() {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient().track(ClickedShowPilotsCategoryEvent())
            _stateFlow.update { it.copy(isOnboardingStatusVisible = false) }
        }
    }

    private fun onNavigatePilot(team: Team) {
        viewModelScope.launch {
            _event.send(SelectPilotUiEvent.PilotPressed(team))
        }
    }

    private fun onNavigatePortfolio(portfolio: MainPortfolio) {
        viewModelScope.launch {
            _event.send(SelectPilotUiEvent.PortfolioPressed(portfolio))
        }
    }

    /**
     * Tracks the search tap with the current page variant, the route `teamKey` as text (or an
     * empty string when absent) and the source "icon", then emits the navigation event.
     */
    private fun onNavigateSearchScreen() {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient()
                .track(
                    TappedSearchFromDiscoveryEvent(
                        discoverPageVariant = this@SelectPilotViewModel.stateFlow.value.discoverPageOption.name,
                        deeplinkTeamKey = args.teamKey?.toString().orEmpty(),
                        from = "icon"
                    )
                )
            _event.send(SelectPilotUiEvent.SearchPressed)
        }
    }

    /**
     * The incoming category is compared as given, while the default category is lower-cased.
     * `executeFirstFilter` lower-cases its `filterBy` before calling this.
     */
    private fun onSelectCategory(category: String) {
        val defaultCategory = stateFlow.value.defaultCategory.lowercase()

        viewModelScope.launch {
            startLoading()

            // The default category rebuilds the list from the pilots already in state without
            // fetching them again. With no pilots cached, it ranks an empty list.
            if (category == defaultCategory) {
                getAllPortfolios(_stateFlow.value.pilots?.value.orEmpty())
                return@launch
            }

            // Any other category fetches pilots again without forcing an update and ranks them
            // before filtering.
            val result = getAllPilots(ForceUpdate(false))

            result.onSuccess { pilots ->
                val sortResult = sortPortfoliosByPilotsUseCase(ListRequest(pilots.dataList))
                val sortError = sortResult.exceptionOrNull()
                if (sortError != null) {
                    _stateFlow.update {
                        it.copy(
                            error = sortError.toAppError(),
                            isLoading = false
                        )
                    }
                } else {
                    // Unlike the default path, this list has no size limit, and
                    // `portfoliosOriginal` and `listOfCategories` are left as they were.
                    val portfolios = sortResult.getOrNull()?.dataList.orEmpty()
                        .filter { it.tags.orEmpty().contains(category) }

                    _stateFlow.update {
                        it.copy(
                            pilots = ImmutableWrapper(pilots.dataList),
                            portfolios = ImmutableWrapper(portfolios),
                            isLoading = false
                        )
                    }
                }
            }

            result.exceptionOrNull()?.let { ex ->
                _stateFlow.update {
                    it.copy(
                        error = ex.toAppError(),
                        isLoading = false
                    )
                }
            }
        }
    }

    /**
     * Switches to the pilots view. Before the onboarding user first opens it, the home-screen
     * visibility dot is turned off.
     */
    private fun onSelectMenuPilot() {
        viewModelScope.launch {
            // Only the first emitted value is used. When the flow completes without emitting, the
            // result is null and the dot is left alone.
            val onboarding = isOnboarding.firstOrNull()
            if (onboarding == false) updateVisibilityDotInHomeUseCase(
                UpdateVisibilityDotInHomeUseCase.Params(
                    false
                )
            )

            _stateFlow.update {
                it.copy(
                    isShowedPortFolios = false
                )
            }
        }
    }

    /**
     * Only switches the view flag and loads nothing.
     */
    private fun onSelectMenuPortfolio() {
        _stateFlow.update {
            it.copy(
                isShowedPortFolios = true
            )
        }
    }

    /**
     * Runs on `Dispatchers.IO` and passes the risk tolerance currently held in
     * `AppSettingsManager`, marking the load as coming from the background.
     */
    private fun preloadDiscoverPortfolio() {
        viewModelScope.launch(Dispatchers.IO) {
            onBaseDiscoverIntent(
                BaseDiscoverIntentDelegate.LoadInitialDiscoverPortfolio(
                    LoadingFrom.Background,
                    riskTolerance = AppSettingsManager.riskAssessmentSelected.value
                )
            )
        }
    }

    /**
     * Tracks the tap with the route `teamKey` as text, or empty when absent, and then asks the
     * screen to open the new discover page.
     */
    private fun pressedExploreMore() {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient()
                .track(
                    TappedExploreMoreDiscoveryEvent(args.teamKey?.toString().orEmpty())
                )
            _event.send(SelectPilotUiEvent.NavigateToNewDiscoverPage)
        }
    }

    /**
     * Does nothing when no ranking card is shown. Without notification permission it only requests
     * that permission. With permission it shows the toast, records the dismissal, opens the
     * ranking modal and finally clears the card.
     */
    private fun pressedJoinWaitlist() {
        viewModelScope.launch {
            val portfolioRanking = _stateFlow.value.portfolioRanking ?: return@launch
            MobileSdkServiceLocator.getAnalyticsClient()
                .track(
                    JoinWaitlistPressedEvent(portfolioRanking.variantName)
                )

            // The analytics event above is sent even when this branch only requests permission.
            if (!notificationDelegateUiState.value.isApprovedPermissionNotification) {
                onProceedIntentNotification(NotificationDelegateUiIntent.RequestNotificationPermission)
            } else {
                _event.send(SelectPilotUiEvent.ShowSuccessToast)
                dismissPortfolioRankingCopyUseCase(portfolioRanking)
                _stateFlow.update {
                    it.copy(
                        isRankingFeatureModalVisible = true
                    )
                }

                // This launches its own coroutine, which still finds `portfolioRanking` set,
                // because nothing has cleared it yet.
                dismissPortfolioRankingCard()
            }
        }
    }

    /**
     * Tracks the CTA with the card's variant name and opens the modal. Nothing happens when there
     * is no card.
     */
    private fun pressedPortfolioRankingCTAButton() {
        viewModelScope.launch {
            val portfolioRanking = _stateFlow.value.portfolioRanking ?: return@launch
            MobileSdkServiceLocator.getAnalyticsClient()
                .track(PortfolioRankingCtaPressedEvent(portfolioRanking.variantName))
            _stateFlow.update {
                it.copy(
                    isRankingFeatureModalVisible = true
                )
            }
        }
    }

    /**
     * Refreshes the session-dependent fields of the current state and marks it as loading; lists,
     * pilots, categories, defaultCategory and any field not passed here are kept.
     */
    private suspend fun startLoading() {
        // The session and configuration are re-read on every load, so changes made since
        // construction, such as finishing onboarding, show up in the back button, paywall flag,
        // page variant and ranking card.
        val isDummy = userSessionFromLocalUseCase(NoRequest()).getOrNull()?.isDummyUser() == true
        val isOnboardingComplete = userSessionFromLocalUseCase(NoRequest()).getOrNull()?.isOnboardingComplete() ?: false
        val configuration = getTeamPageConfigurationUseCase(NoRequest()).getOrNull()
        // Uses the same paywall rule as `getInitialState`.
        val isPaywallShowed = (isOnboardingComplete && configuration?.pricingPagePostOnboarding == true) ||
                (!isOnboardingComplete && configuration?.pricingPageOnboarding == true)
        val discoverPageOption = discoverPageOptionUseCase(NoRequest()).getOrNull() ?: DiscoverPageOption.BASELINE
        val portfolioRankingCopy = getPortfolioRankingCopyUseCase(NoRequest()).getOrNull()

        _stateFlow.update {
            it.copy(
                isLoading = true,
                error = null,
                isEnableBackButton = isDummy,
                paywallInformationEnabled = isPaywallShowed,
                discoverPageOption = discoverPageOption,
                portfolioRanking = portfolioRankingCopy
            )
        }
    }

    /**
     * Overridden explicitly so that calls made from inside this class reach the injected delegate.
     */
    override fun onBaseDiscoverIntent(intent: BaseDiscoverIntentDelegate) =
        baseDiscoverPortfolioDelegate.onBaseDiscoverIntent(intent)

    /**
     * Warms caches for the portfolio and team keys the screen reports as visible, skipping an
     * empty key set. The onboarding flag comes from the lazy session value, and the paywall flag
     * comes from the current state.
     */
    fun onPreloadVisible(keys: PreCacheKeys) {
        val state = stateFlow.value
        if (keys.portfolioKeys.isNotEmpty()) {
            preloadCoordinator.preloadPortfolios(
                viewModelScope,
                keys.portfolioKeys, isOnboardingComplete, state.paywallInformationEnabled
            )
        }
        if (keys.teamKeys.isNotEmpty()) {
            preloadCoordinator.preloadTeams(
                viewModelScope,
                keys.teamKeys, isOnboardingComplete, state.paywallInformationEnabled
            )
        }
    }

    /**
     * Single entry point for UI intents, also used by `init` and by `loadInitialData`. Each intent
     * maps to one private handler, and most of those handlers launch their own coroutine and
     * return immediately.
     */
    fun onProceedIntent(intent: SelectPilotUiIntent) {
        when (intent) {
            is SelectPilotUiIntent.LoadAllPilotsBaselineVariant -> loadAllPilotsBaselineVariant(intent.forceUpdate)
            SelectPilotUiIntent.OpenSearchScreen -> onNavigateSearchScreen()
            is SelectPilotUiIntent.SelectPilot -> onNavigatePilot(intent.pilot)
            is SelectPilotUiIntent.SelectPortfolio -> onNavigatePortfolio(intent.portfolio)
            SelectPilotUiIntent.OnSelectPilotView -> onSelectMenuPilot()
            SelectPilotUiIntent.OnSelectPortfolioView -> onSelectMenuPortfolio()
            is SelectPilotUiIntent.SelectCategory -> onSelectCategory(intent.category)
            is SelectPilotUiIntent.ChangeStatusOnboarding -> onLoadStatusOnboarding()
            SelectPilotUiIntent.OnBackPressed -> onBackPressed()
            is SelectPilotUiIntent.OnPreCacheKeys -> onPreloadVisible(intent.preCacheKeys)
            SelectPilotUiIntent.PressedExploreMore -> pressedExploreMore()
            SelectPilotUiIntent.LoadInitialData -> loadInitialData()
            is SelectPilotUiIntent.LoadDiscoveryPortfolio -> loadDiscoverPortfolio(false)
            SelectPilotUiIntent.DismissPortfolioRankingModal -> dismissPortfolioRankingModal()
            SelectPilotUiIntent.PressedJoinWaitlist -> pressedJoinWaitlist()
            SelectPilotUiIntent.DismissPortfolioRankingCard -> dismissPortfolioRankingCard()
            SelectPilotUiIntent.PressedPortfolioRankingCTAButton -> pressedPortfolioRankingCTAButton()
        }
    }

    /**
     * Forwards notification intents to the injected delegate. `pressedJoinWaitlist` uses it to
     * request the permission.
     */
    override fun onProceedIntentNotification(intent: NotificationDelegateUiIntent) =
        notificationStateDelegate.onProceedIntentNotification(intent)

    override fun proceedIntentSubscription(intent: SubscriptionIntent) =
        subscriptionDelegate.proceedIntentSubscription(intent)

    /**
     * Hilt uses this factory to create the ViewModel with the navigation route that becomes
     * `args`.
     */
    @AssistedFactory interface Factory {
        fun create(route: SelectPilotRoute): SelectPilotViewModel
    }
}
