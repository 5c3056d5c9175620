/*
 * Runs a referral attribution questionnaire that asks how the user heard about a team, then
 * records the answer and decides where to navigate. A stack of list levels in `_navigation` holds
 * the question on screen, and its last element decides how taps, Next and Back are read. Choices
 * are stored in `_state`, and `currentSelected` and `isEnabledButton` combine both flows for the
 * UI. At construction, loading starts for the team, the slave portfolio and its LPOA status.
 * Finishing sends a one-shot event through `_event`: either the LPOA agreement or home.
 */
package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.E2ETestingStatus
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamFromCacheUseCase
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.base.entities.Key
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.referral.AttributionReferralSource
import finance.iris.autopilot.domain.full.models.referral.AttributionSourceGeneralType
import finance.iris.autopilot.domain.full.models.referral.AttributionSourceSpecificType
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.agreement.GetLPOAAgreementURLUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetLPOAFromAutopilotSettingsUseCase
import finance.iris.autopilot.domain.full.usecase.home.RefreshSlavePortfoliosUseCase
import finance.iris.autopilot.domain.full.usecase.referral.RecordProductAttributionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LPOAAgreementOptionUseCase
import finance.iris.autopilot.presentation.navigation.route.ReferralAttributionRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.event.ReferralAttributionEvent
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.intent.ReferralAttributionIntent
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation.ItemProvider
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation.ListItemProvider
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation.ReferralAttributionSourceOption
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation.ReferralSourceGeneralTypeOption
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation.ReferralSourceSpecificTypeOption
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.state.ReferralAttributionState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ErrorEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model through the assisted `Factory` below, which passes the route as the
 * only runtime argument.
 */
@HiltViewModel(assistedFactory = ReferralAttributionViewModel.Factory::class)
class ReferralAttributionViewModel @AssistedInject constructor(
    private val getLPOABrokersUseCase: GetLPOABrokersUseCase,
    private val getTeamByKeyUseCase: GetTeamByKeyUseCase,
    private val getTeamFromCacheUseCase: GetTeamFromCacheUseCase,
    private val recordProductAttributionUseCase: RecordProductAttributionUseCase,
    private val refreshSlavePortfoliosUseCase: RefreshSlavePortfoliosUseCase,
    private val getLPOAFromAutopilotSettingsUseCase: GetLPOAFromAutopilotSettingsUseCase,
    private val getLPOAAgreementURLUseCase: GetLPOAAgreementURLUseCase,
    private val subscriptionDelegate: SubscriptionDelegate,
    private val lPOAAgreementOptionUseCase: LPOAAgreementOptionUseCase,
    remoteConfigService: RemoteConfigService,
    @param:E2ETestingStatus private val isTesting: Boolean,
    @Assisted private val args: ReferralAttributionRoute,
) : ViewModel() {
    /**
     * Every selection starts as null. The platform-specific attribution flag is read from remote
     * config once, at construction, so later config changes do not affect an existing instance.
     */
    private val _state = MutableStateFlow(
        ReferralAttributionState(
            source = null,
            specific = null,
            general = null,
            team = ImmutableWrapper(null),
            args = args,
            slavePortfolio = null,
            portfolioLPOA = null,
            platformSpecificAttributionEnabled = remoteConfigService.platformSpecificAttributionEnabled(),
        ),
    )

    /**
     * Sends one-shot navigation events; `event` exposes it as a flow, so each event is received
     * once rather than replayed like state.
     */
    private val _event = CustomChannel<ReferralAttributionEvent>()

    val state: StateFlow<ReferralAttributionState> = _state
    val event = _event.channel.receiveAsFlow()

    // Navigation stack - always shows current level
    private val _navigation = MutableStateFlow<List<ListItemProvider>>(
        listOf(
            ReferralAttributionSourceOption(
                items =
                AttributionReferralSource.entries.filter {
                    // Hide the PILOT option for team key 1
                    !(args.teamKey == 1 && it == AttributionReferralSource.PILOT)
                }.map {
                    // `value` holds the enum's `rawValue`; `handleItemSelection` parses it back
                    // with `fromString`, and `currentSelected` matches it against the stored
                    // selection.
                    ItemProvider(
                        title = ReferralAttributionSourceOption.labelResId(it),
                        description = ReferralAttributionSourceOption.descriptionResId(it),
                        value = it.rawValue,
                    )
                }.let { ArrayList(it) },
            ),
        ),
    )

    /**
     * The stack always has at least the root source level, because `handleBackClick` never pops
     * below one element; the two flows below read only its last level.
     */
    val navigation = _navigation.asStateFlow()

    // Individual flows for each step
    val currentSelected: Flow<ItemProvider?> =
        combine(_navigation, _state) { navigation, state ->
            when (navigation.last()) {
                is ReferralAttributionSourceOption -> {
                    (navigation.last() as ReferralAttributionSourceOption).items().find { it.value == state.source?.rawValue }
                }
                is ReferralSourceGeneralTypeOption -> {
                    (navigation.last() as ReferralSourceGeneralTypeOption).items().find { it.value == state.general?.rawValue }
                }
                is ReferralSourceSpecificTypeOption -> {
                    (navigation.last() as ReferralSourceSpecificTypeOption).items().find { it.value == state.specific?.rawValue }
                }
            }
        }

    /**
     * Next is enabled only when the field for the visible level is set, e.g. at the general level
     * it needs `general` to be non-null.
     */
    val isEnabledButton: Flow<Boolean> =
        combine(_navigation, _state) { navigation, state ->
            when (navigation.last()) {
                is ReferralAttributionSourceOption -> {
                    state.source != null
                }
                is ReferralSourceGeneralTypeOption -> {
                    state.general != null
                }
                is ReferralSourceSpecificTypeOption -> {
                    state.specific != null
                }
            }
        }

    init {
        // Loading starts as soon as the view model exists, before any screen intent arrives.
        onProceedIntent(ReferralAttributionIntent.LoadInitialData)
    }

    /**
     * Each update helper replaces a single selection field through `update`, leaving the rest of
     * the state unchanged.
     */
    private fun updateReferralSource(referralSource: AttributionReferralSource) = _state.update { it.copy(source = referralSource) }

    private fun updateGeneralType(type: AttributionSourceGeneralType) = _state.update { it.copy(general = type) }

    private fun updateSpecificType(type: AttributionSourceSpecificType) = _state.update { it.copy(specific = type) }

    /**
     * Decides whether Next opens a deeper level or finishes, based on the visible level and the
     * chosen source.
     */
    private fun handleNextClick() {
        // When the flag is off, the flow has one level only: the source choice is recorded at
        // once, with no general or specific type.
        if (!state.value.platformSpecificAttributionEnabled) {
            recordReferralAttribution()
            return
        }

        // Only the root level branches; from either deeper level, Next always records.
        when (navigation.value.last()) {
            is ReferralAttributionSourceOption -> {
                when (state.value.source) {
                    AttributionReferralSource.PILOT -> {
                        // PILOT pushes the specific-type level with that option's default items.
                        pushNavigationItem(ReferralSourceSpecificTypeOption())
                    }
                    AttributionReferralSource.AUTOPILOT -> {
                        // AUTOPILOT pushes the specific-type level with every specific type except
                        // AUTOPILOT_APP, each with an icon and tint and no description.
                        pushNavigationItem(
                            ReferralSourceSpecificTypeOption(
                                items =
                                AttributionSourceSpecificType.entries.filterNot { it == AttributionSourceSpecificType.AUTOPILOT_APP }.map {
                                    ItemProvider(
                                        title = ReferralSourceSpecificTypeOption.labelResId(it),
                                        description = null,
                                        image = ReferralSourceSpecificTypeOption.iconResId(it),
                                        value = it.rawValue,
                                        tint = ReferralSourceSpecificTypeOption.Companion.tintColor(it),
                                    )
                                }.let { ArrayList(it) },
                            ),
                        )
                    }
                    AttributionReferralSource.OTHER -> {
                        // OTHER leads to the general-type list instead of the specific one.
                        pushNavigationItem(ReferralSourceGeneralTypeOption())
                    }
                    else -> Unit // Handle null case
                }
            }
            is ReferralSourceGeneralTypeOption -> {
                // General and specific levels are the last step, so Next ends the flow from
                // either.
                recordReferralAttribution()
            }
            is ReferralSourceSpecificTypeOption -> {
                recordReferralAttribution()
            }
        }
    }

    /**
     * Stores the tapped item for the level now shown; a value that `fromString` cannot parse is
     * dropped through `?: return`, leaving state as it was.
     */
    private fun handleItemSelection(attribution: ItemProvider) {
        when (navigation.value.last()) {
            is ReferralAttributionSourceOption -> {
                updateReferralSource(AttributionReferralSource.fromString(attribution.value) ?: return)
            }
            is ReferralSourceGeneralTypeOption -> {
                updateGeneralType(AttributionSourceGeneralType.fromString(attribution.value) ?: return)
            }
            is ReferralSourceSpecificTypeOption -> {
                // Picking a specific type also sets the matching general type, so both fields are
                // sent when recording.
                val value =
                    AttributionSourceSpecificType.fromString(attribution.value)
                        ?: return
                updateSpecificType(value)
                val sourceGeneralType = getSourceGeneralBySpecific(value)
                updateGeneralType(sourceGeneralType)
            }
        }
    }

    /**
     * Back does nothing at the root level; otherwise it clears the selection of the level being
     * left, then pops it.
     */
    private fun handleBackClick() =
        with(navigation) {
            if (value.size > 1) {
                viewModelScope.launch {
                    // Clearing must happen before popping, because `clearCurrentSelection` decides
                    // what to reset from the level that is still on top.
                    clearCurrentSelection()
                    popNavigationItem()
                }
            }
        }

    /**
     * Single entry point for screen intents; each intent maps to one private handler.
     */
    fun onProceedIntent(intent: ReferralAttributionIntent) =
        when (intent) {
            ReferralAttributionIntent.PressedNext -> handleNextClick()
            is ReferralAttributionIntent.PressedListItemProvider -> handleItemSelection(intent.attribution)
            ReferralAttributionIntent.LoadInitialData -> loadInitialData()
            ReferralAttributionIntent.PressedBack -> handleBackClick()
        }

    private fun loadInitialData() {
        viewModelScope.launch {
            // Load necessary data based on route params
            if (state.value.args.autopilotSettings != null) {
                // Both loads are started only when the route carries autopilot settings; each
                // launches its own coroutine, so they run alongside the team lookup below.
                loadSlavePortfolio()
                loadPortfolioLPOA()
            } else {
                logE("ReferralAttributionViewModel", "Autopilot settings are null")
            }

            // Load team details
            getTeamFromCacheUseCase(
                GetTeamFromCacheUseCase.Params(
                    teamKey = state.value.args.teamKey,
                ),
            ).onSuccess { team ->
                if (team != null) {
                    _state.update {
                        it.copy(team = ImmutableWrapper(team))
                    }
                } else {
                    loadTeamFallback()
                }
            }.onFailure {
                logE("ReferralAttributionViewModel", "Error getting team from cache: $it")
                loadTeamFallback()
            }
        }
    }

    /**
     * Fetches the team by key when the cache has no team; if this also fails, the user is sent
     * home, since the screen needs a team.
     */
    private suspend fun loadTeamFallback() {
        with(getTeamByKeyUseCase) {
            invoke(
                GetTeamByKeyUseCase.Params(
                    teamKey = state.value.args.teamKey,
                ),
            ).onFailure {
                logE("ReferralAttributionViewModel", "Error getting team: $it")
                _event.send(ReferralAttributionEvent.NavigateHome)
            }.onSuccess {
                _state.update { currentState ->
                    currentState.copy(team = ImmutableWrapper(it))
                }
            }
        }
    }

    /**
     * Refreshes slave portfolios without forcing an update and picks the one whose settings key
     * matches the route. A null result, whether nothing matched or the refresh failed, is still
     * written to state.
     */
    private fun loadSlavePortfolio() {
        with(refreshSlavePortfoliosUseCase) {
            viewModelScope.launch {
                invoke(
                    ForceUpdate(false),
                ).getOrNull()?.slaveAutoPilotPortfolios?.find {
                    it.autoPilotSettingsKey == state.value.args.autopilotSettings
                }.let { result ->
                    logE(
                        "ReferralAttributionViewModel",
                        "Slave portfolio loaded: ${result?.slavePortfolioKey} - ${result?.autoPilotSettingsKey} and args: ${state.value.args.autopilotSettings}",
                    )
                    // A portfolio whose LPOA is pending gets its agreement URL requested early,
                    // before the user reaches the agreement step.
                    if (result?.lpoaStatus?.lpoaStatus == LPOAStatus.PENDING) {
                        preloadLPOAAgreementUrl(
                            brokerName = result.brokerName,
                            portfolioKey = result.slavePortfolioKey,
                        )
                    }
                    _state.update { it.copy(slavePortfolio = result) }
                }
            }
        }
    }

    private fun loadPortfolioLPOA() {
        viewModelScope.launch {
            // Called only after the non-null check in `loadInitialData`. On failure
            // `portfolioLPOA` stays null, and `shouldShowLPOAAgreement` then relies on the slave
            // portfolio alone.
            getLPOAFromAutopilotSettingsUseCase(Key(state.value.args.autopilotSettings)).onSuccess { lpoaStatus ->
                _state.update { it.copy(portfolioLPOA = lpoaStatus) }
            }
        }
    }

    /**
     * Both stack changes assign a new list to `value` rather than changing the old one, so the
     * state flow emits the new stack.
     */
    private fun pushNavigationItem(item: ListItemProvider) {
        _navigation.value += item
    }

    private fun popNavigationItem() {
        _navigation.value = _navigation.value.dropLast(1)
    }

    /**
     * Leaving a general or specific level resets both fields, because choosing a specific type
     * also sets `general` (see `handleItemSelection`).
     */
    private fun clearCurrentSelection() {
        when (navigation.value.last()) {
            is ReferralAttributionSourceOption -> _state.update { it.copy(source = null) }
            is ReferralSourceGeneralTypeOption,
            is ReferralSourceSpecificTypeOption,
            -> _state.update { it.copy(general = null, specific = null) }
        }
    }

    /**
     * Maps each specific type to its general category; the `when` covers every specific type used
     * here, e.g. REDDIT maps to SOCIAL_MEDIA.
     */
    private fun getSourceGeneralBySpecific(type: AttributionSourceSpecificType): AttributionSourceGeneralType =
        when (type) {
            AttributionSourceSpecificType.X,
            AttributionSourceSpecificType.INSTAGRAM,
            AttributionSourceSpecificType.TIKTOK,
            AttributionSourceSpecificType.YOUTUBE,
            AttributionSourceSpecificType.REDDIT,
            -> AttributionSourceGeneralType.SOCIAL_MEDIA
            AttributionSourceSpecificType.NEWSLETTER -> AttributionSourceGeneralType.ARTICLE_NEWS
            AttributionSourceSpecificType.AUTOPILOT_APP -> AttributionSourceGeneralType.AUTOPILOT_APP
            AttributionSourceSpecificType.OTHER -> AttributionSourceGeneralType.OTHER
        }

    /**
     * Records the chosen attribution and then finishes the flow; the finishing step runs whether
     * recording succeeds or fails.
     */
    private fun recordReferralAttribution() {
        with(recordProductAttributionUseCase) {
            viewModelScope.launch {
                // Selections are read once at launch, so the recorded values are those present
                // when Next was pressed.
                val referralSource = state.value.source
                val generalType = state.value.general
                val specificType = state.value.specific
                val masterPortfolioKey = state.value.slavePortfolio?.masterPortfolioKey

                // With no source chosen, or under E2E testing, nothing is recorded and the user
                // goes straight to the next screen.
                if (referralSource == null || isTesting) {
                    completeAttributionFlow()
                    return@launch
                }
                // Finds the user's subscription that includes a product for this team.
                // `productKey` is then the id of that subscription's first product, or null if
                // there is no such subscription.
                val subscriptionDetail =
                    subscriptionDelegate.subscriptionState.value.subscriptions
                        ?.value
                        ?.find { it.products.any { product -> product.teamKey == state.value.args.teamKey } }

                val productId = subscriptionDetail?.products?.firstOrNull()?.id

                invoke(
                    RecordProductAttributionUseCase.Params(
                        productKey = productId,
                        referrerPortfolioKey = masterPortfolioKey,
                        referrerTeamKey = state.value.args.teamKey,
                        referralSource = referralSource,
                        sourceSpecificType = specificType,
                        sourceGeneralType = generalType,
                        onboarding = state.value.args.isOnboarding,
                    ),
                ).onFailure {
                    // A failed recording is only reported as an analytics error event, with a
                    // fallback message when the exception has none; it does not stop navigation.
                    MobileSdkServiceLocator
                        .getAnalyticsClient()
                        .track(
                            ErrorEvent(
                                errorType = "GENERAL",
                                message = it.message ?: "Record Product Attribution failed",
                            ),
                        )
                }
                completeAttributionFlow()
            }
        }
    }

    /**
     * Ends the flow with one event: the LPOA agreement for the slave portfolio, or home.
     */
    private suspend fun completeAttributionFlow() =
        with(state.value) {
            if (shouldShowLPOAAgreement()) {
                // Missing portfolio or team keys fall back through `orEmpty`, and a missing broker
                // becomes `BrokerName.UNKNOWN__`.
                _event.send(
                    ReferralAttributionEvent.NavigateToLPOAAgreement(
                        portfolioKey = state.value.slavePortfolio?.slavePortfolioKey.orEmpty(),
                        teamKey = state.value.slavePortfolio?.teamKey.orEmpty(),
                        brokerName = state.value.slavePortfolio?.brokerName ?: BrokerName.UNKNOWN__,
                    ),
                )
            } else {
                _event.send(ReferralAttributionEvent.NavigateHome)
            }
        }

    /**
     * Shows the agreement only if all three hold: the most recent LPOA status is pending, the
     * broker is in the LPOA broker list, and `lpoaAfterConnectBroker` is false. For example, a
     * pending status with a listed broker and the option false gives true; a missing portfolio
     * gives false.
     */
    private fun shouldShowLPOAAgreement(): Boolean {
        // The slave portfolio works out its most recent status using the separately loaded
        // `portfolioLPOA`; a null portfolio makes the status null.
        val mostRecentStatus = _state.value.slavePortfolio?.getMostRecentLPOAStatus(_state.value.portfolioLPOA)
        val lpoaBrokers = getLPOABrokersUseCase(NoRequest()).getOrNull()?.dataList
        // False when the portfolio, its broker or the broker list is missing.
        val isSupportedBroker = _state.value.slavePortfolio?.brokerName?.let { lpoaBrokers?.contains(it) } == true
        // if is up front, we don't need to show the agreement
        val isUpFrontLPOA =
            lPOAAgreementOptionUseCase(NoRequest()).getOrNull()?.let { lpoaAgreementOption ->
                lpoaAgreementOption.lpoaAfterConnectBroker
            } ?: false
        // `isPending == true` also turns a null status into false.
        return mostRecentStatus?.isPending == true && !isUpFrontLPOA && isSupportedBroker
    }

    /**
     * Public, and called from `loadSlavePortfolio` for pending portfolios. It asks for the
     * agreement URL with the redirect URL from `LPOAAgreementViewModel`; the result is not read in
     * this class.
     */
    fun preloadLPOAAgreementUrl(
        brokerName: BrokerName?,
        portfolioKey: Int?,
    ) {
        with(getLPOAAgreementURLUseCase) {
            viewModelScope.launch {
                // Both arguments are needed to build the request; if either is null, no call is
                // made.
                if (brokerName == null) {
                    return@launch
                }
                if (portfolioKey == null) {
                    return@launch
                }
                val params =
                    GetLPOAAgreementURLUseCase.Params(
                        returnUrl = LPOAAgreementViewModel.Companion.REDIRECT_URL,
                        portfolioKey = portfolioKey,
                        brokerName = brokerName,
                    )
                invoke(params)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(route: ReferralAttributionRoute): ReferralAttributionViewModel
    }
}
