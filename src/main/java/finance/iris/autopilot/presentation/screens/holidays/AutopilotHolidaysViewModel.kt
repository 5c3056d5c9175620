/*
 * Runs a holiday gift screen. On creation it loads linked portfolios and the user's unclaimed
 * gifts into one state flow, and sends a dismiss for the gift-claim prompt. Intents come in
 * through onProceedIntent, which flips the gift card, claims gifts one at a time in list order,
 * opens the credits sheet, or sends one-shot navigation events through a channel. Claiming moves
 * currentGiftIndex through the local user's giftsToClaim. When the index passes the end, paywall
 * challenges are expired and the state records that every gift is claimed. The delegated
 * subscription state decides which linked portfolios count as unused credits.
 */
package finance.iris.autopilot.presentation.screens.holidays

import android.icu.text.SimpleDateFormat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.remoteConfig.OnboardingSurveyOption
import finance.iris.autopilot.domain.full.models.user.Gift
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingSurveyOptionUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.presentation.navigation.route.PaywallRoute
import finance.iris.autopilot.presentation.navigation.route.SurveyRoute
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.holidays.event.AutopilotHolidaysEvent
import finance.iris.autopilot.presentation.screens.holidays.intent.AutopilotHolidaysIntent
import finance.iris.autopilot.presentation.screens.holidays.state.AutopilotHolidaysState
import finance.iris.autopilot.presentation.screens.holidays.state.ConfirmationState
import finance.iris.autopilot.presentation.screens.holidays.state.GiftCardState
import finance.iris.autopilot.presentation.screens.holidays.state.HolidayInformation
import finance.iris.autopilot.presentation.screens.home.model.TeamWithPortfolios
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.toTeamItem
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.time.Instant
import kotlin.time.toKotlinInstant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements SubscriptionDelegate and PromptDelegate by delegation, so subscriptionState and
 * onProceedPromptIntent used below come from the injected delegates rather than from this class.
 */
@HiltViewModel
class AutopilotHolidaysViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val subscriptionDelegate: SubscriptionDelegate,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    private val linkedPortfolioUseCase: GetSlavePortfolioFromCacheUseCase,
    private val teamsRepository: BaseTeamsRepository,
    private val onboardingSurveyOptionUseCase: GetOnboardingSurveyOptionUseCase,
    private val promptDelegate: PromptDelegate,
) : ViewModel(), SubscriptionDelegate by subscriptionDelegate, PromptDelegate by promptDelegate {

    /**
     * Every change goes through update with copy, so coroutines that run at the same time each
     * change only their own fields of the latest value.
     */
    private val _state = MutableStateFlow(AutopilotHolidaysState())
    val state: StateFlow<AutopilotHolidaysState> = _state.asStateFlow()

    /**
     * One-shot navigation events; receiveAsFlow hands each event to a single collector instead of
     * replaying it.
     */
    private val _event = CustomChannel<AutopilotHolidaysEvent>()
    val event: Flow<AutopilotHolidaysEvent> = _event.channel.receiveAsFlow()

    /**
     * Position in the local user's giftsToClaim of the gift on screen; it starts at 0 to match the
     * first gift loaded by loadGifts and only grows, once per successful claim.
     */
    private var currentGiftIndex = 0

    /**
     * Some handlers change state right away, and others launch a coroutine in viewModelScope and
     * finish later.
     */
    fun onProceedIntent(intent: AutopilotHolidaysIntent) {
        when (intent) {
            is AutopilotHolidaysIntent.PressOpen -> handleOpenGift()
            is AutopilotHolidaysIntent.ShowAmount -> showGiftAmount()
            is AutopilotHolidaysIntent.PressClaim -> claimCurrentGift()
            is AutopilotHolidaysIntent.Dismiss -> handleDismiss()
            AutopilotHolidaysIntent.DismissAvailableCreditsSheet -> dismissCreditsSheet()
            AutopilotHolidaysIntent.NavigateToExploreMorePortfolios -> navigateToDiscoverPortfolio()
            is AutopilotHolidaysIntent.OnNavigatePaywall -> navigateToPaywall(intent)
            AutopilotHolidaysIntent.PressedAvailableCredits -> handleAvailableCreditsPress()
        }
    }

    private fun handleOpenGift() {
        val currentHoliday = _state.value.holidayInformation ?: return
        // A gift with a note shows the message face first, and a later ShowAmount intent flips it
        // again to the amount; a gift without a note goes straight to the amount.
        val targetState = when {
            currentHoliday.message != null -> GiftCardState.MESSAGE_SHOWN
            else -> GiftCardState.AMOUNT_SHOWN
        }

        animateCardFlip(targetState)
    }

    /**
     * The angle moves by 180 at once, and the face changes only after 100 ms, so the new content
     * appears partway through the rotation; for example, two flips take the angle from 0 to 180 to
     * 360.
     */
    private fun animateCardFlip(targetState: GiftCardState) {
        viewModelScope.launch {
            _state.update { it.copy(giftCardAngle = it.giftCardAngle + CARD_FLIP_DEGREES) }
            delay(CARD_FLIP_HALFWAY_DELAY)
            _state.update { it.copy(giftCardState = targetState) }
        }
    }

    private fun showGiftAmount() {
        animateCardFlip(GiftCardState.AMOUNT_SHOWN)
    }

    private fun claimCurrentGift() {
        val currentHoliday = _state.value.holidayInformation ?: return

        // Ignores taps while a claim is still in flight.
        if (_state.value.isClaimingGift) return

        viewModelScope.launch {
            _state.update { it.copy(isClaimingGift = true) }

            try {
                // If the claim throws, processNextGift is skipped, so the index stays put and the
                // same gift remains on screen for another try.
                subscriptionRepository.claimGift(currentHoliday.giftId)
                processNextGift()

                // A failure here also ends in the catch, which only clears the claiming flag; by
                // then the index has already moved to the next gift.
                userRepository.refreshBasicUserInfo()

            } catch (e: Throwable) {
                logE("claimCurrentGift", "Error claiming gift: ${e.message}")
                _state.update { it.copy(isClaimingGift = false) }
            }
        }
    }

    private suspend fun processNextGift() {
        // The index moves before the lookup, and the list is read again from local storage each
        // time. With two gifts: the first claim makes the index 1 and shows the second gift; the
        // second claim makes it 2, getOrNull returns null, and claiming completes.
        currentGiftIndex++
        
        val userWithData = userRepository.getUserFromLocal()
        val nextGift = userWithData?.giftsToClaim?.getOrNull(currentGiftIndex)

        if (nextGift != null) {
            showNextGift(nextGift)
        } else {
            completeAllGiftsClaiming()
        }
    }

    /**
     * toHolidayInformation can return null for a gift with missing fields, which leaves
     * holidayInformation null so that the open and claim handlers return early.
     */
    private suspend fun showNextGift(gift: Gift) {
        _state.update {
            it.copy(holidayInformation = gift.toHolidayInformation(), isClaimingGift = false)
        }

        // After a short pause the card is put back to wrapped at angle 0, so the next gift starts
        // closed.
        delay(GIFT_TRANSITION_DELAY)
        resetGiftCardState()
    }

    private fun resetGiftCardState() {
        _state.update { it.copy(giftCardState = GiftCardState.WRAPPED, giftCardAngle = 0f) }
    }

    /**
     * Sends the prompt dismiss a second time, expires the paywall challenges, and only then clears
     * the claiming flag and sets hasClaimedAllGifts.
     */
    private suspend fun completeAllGiftsClaiming() {
        promptDelegate.onProceedPromptIntent(
            PromptIntent.Dismiss(type = UserPrompt.TypePrompt.SHOULD_SHOWN_GIFT_CLAIM)
        )
        subscriptionRepository.expireAllPaywallChallenge()
        _state.update { it.copy(isClaimingGift = false, hasClaimedAllGifts = true) }
    }

    /**
     * Reads the local user only, without a remote fetch, to choose where the screen goes after it
     * closes.
     */
    private fun handleDismiss() {
        viewModelScope.launch {
            val localUserWithData: User? = userRepository.getUserFromLocal()
            navigateBasedOnUserState(localUserWithData)
        }
    }

    private fun loadLinkedPortfolios() {
        viewModelScope.launch {
            // If the use case fails, the coroutine ends and no portfolio state is written.
            val response = linkedPortfolioUseCase(NoRequest()).getOrElse { return@launch }
            val slaves = response?.slaveAutoPilotPortfolios.orEmpty()

            // Split portfolios by whether their team already has a subscription
            val grouped = slaves.groupBy { subscriptionState.value.hasProductForTeam(it.teamKey) }

            // grouped is empty only when there are no linked portfolios at all, so emptyPortfolios
            // is true in that case.
            val confirmationState = when {
                grouped.isEmpty() -> ConfirmationState.ExploreNewPortfolios(emptyPortfolios = slaves.isEmpty())

                // This case matches when every linked portfolio belongs to a team that already has
                // a subscription: the false group is absent or empty, so the true group must hold
                // them all, and emptyPortfolios is false.
                grouped[true]?.isEmpty() != true && grouped[false].isNullOrEmpty() ->
                    ConfirmationState.ExploreNewPortfolios(emptyPortfolios = slaves.isEmpty())

                else -> {
                    // A team name is given only when exactly one portfolio is unsubscribed; with
                    // two or more, singleOrNull gives null and UseGift has no name. The cached
                    // team title is tried first, then the master portfolio title.
                    val intactCredits = grouped[false]?.singleOrNull()
                    val matchingTeam = intactCredits?.let { credit ->
                        teamsRepository.getTeamFromCacheById(credit.teamKey)?.title
                            ?: credit.autopilotMasterPortfolio?.title
                    }

                    ConfirmationState.UseGift(
                        teamName = matchingTeam,
                        hasSubscriptions = subscriptionState.value.hasSubscriptions,
                    )
                }
            }
            val teamsWithAvailableCredits = getTeamsWithAvailableCredits(slaves)
            val renewalDate = fetchAndParseRenewalDate()

            // slaves is wrapped only when the response is non-null; an empty team list is stored
            // as an empty wrapper rather than null.
            _state.update {
                it.copy(
                    nextRenewalDate = renewalDate,
                    slaves = response?.let { portfoliosResponse -> ImmutableWrapper(portfoliosResponse) },
                    confirmationState = confirmationState,
                    teamWithPortfolios = ImmutableWrapper(teamsWithAvailableCredits.orEmpty()),
                )
            }
        }
    }

    /**
     * Uses the first subscription whose renewal text parses, then converts the Date to a java
     * Instant and then to a Kotlin Instant.
     */
    private suspend fun fetchAndParseRenewalDate(): Instant? =
        fetchSubscriptions()
            .mapNotNull { parseRenewalDateFromText(it.renewalText) }
            .firstOrNull()
            ?.toInstant()
            ?.toKotlinInstant()

    /**
     * Uses the repository without forcing an update; if that gives no value, it falls back to the
     * subscriptions already held in the delegated subscription state.
     */
    private suspend fun fetchSubscriptions(): List<SubscriptionDetail> =
        subscriptionRepository.getSubscriptionsDetail(forceUpdate = false).getOrNull()
            ?: subscriptionState.value.subscriptions?.value.orEmpty()

    /**
     * Keeps unsubscribed portfolios, groups them by team and builds one entry per cached team,
     * returning null instead of an empty list.
     */
    private suspend fun getTeamsWithAvailableCredits(
        slaves: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
    ): List<TeamWithPortfolios>? =
        slaves
            .let { filterUnsubscribedPortfolios(it) }
            .let { groupByTeam(it) }
            .let { mapToTeamsWithPortfolios(it) }
            .takeIf { it.isNotEmpty() }

    /**
     * Uses the same hasProductForTeam test as the grouping in loadLinkedPortfolios, so these are
     * exactly that split's false group.
     */
    private fun filterUnsubscribedPortfolios(
        slaves: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
    ): List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio> =
        slaves.filterNot { subscriptionDelegate.subscriptionState.value.hasProductForTeam(it.teamKey) }

    /**
     * groupBy keeps teams in the order in which each first appears in the list.
     */
    private fun groupByTeam(
        slaves: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
    ): Map<Int, List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>> =
        slaves.groupBy { it.teamKey }

    private suspend fun mapToTeamsWithPortfolios(
        teamMap: Map<Int, List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>>,
    ): List<TeamWithPortfolios> = teamMap.mapNotNull { (teamKey, portfolios) ->
        createTeamWithPortfolios(teamKey, portfolios)
    }

    private suspend fun createTeamWithPortfolios(
        teamKey: Int,
        portfolios: List<SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio>,
    ): TeamWithPortfolios? {
        // Teams not found in the cache are dropped from the result.
        val teamEntity = teamsRepository.getTeamFromCacheById(teamKey) ?: return null
        // Portfolios with no master title are left out; for example, a team with one titled and
        // one untitled portfolio gets a one-title list.
        val portfolioTitles = portfolios.mapNotNull { it.autopilotMasterPortfolio?.title }.toCollection(ArrayList())

        return TeamWithPortfolios(
            team = teamEntity.toTeamItem(),
            portfolios = portfolioTitles,
        )
    }

    /**
     * A missing local user is treated the same as unfinished onboarding.
     */
    private suspend fun navigateBasedOnUserState(user: User?) {
        when {
            user == null || !user.isOnboardingComplete() -> {
                navigateToOnboardingNexScreen()
            }

            else -> {
                navigateToHome()
            }
        }
    }

    private suspend fun navigateToOnboardingNexScreen() {
        // If the survey option can't be loaded, it counts as BASELINE. BASELINE has no survey
        // pages and goes home; every other option shows the survey.
        val remoteConfig = (onboardingSurveyOptionUseCase(NoRequest()).getOrNull()
            ?: OnboardingSurveyOption.BASELINE)

        if (remoteConfig == OnboardingSurveyOption.BASELINE) {
            navigateToHome()
        } else {
            _event.send(AutopilotHolidaysEvent.NavigateTo(SurveyRoute))
        }
    }

    private suspend fun navigateToHome() {
        _event.send(AutopilotHolidaysEvent.NavigateHome)
    }

    private fun navigateToDiscoverPortfolio() {
        viewModelScope.launch {
            _event.send(AutopilotHolidaysEvent.NavigateToDiscoverPortfolio)
        }
    }

    /**
     * An empty or missing team list starts a banner refresh, more than one team opens the
     * selection sheet, and exactly one team goes straight to that team's paywall.
     */
    private fun handleAvailableCreditsPress() {
        viewModelScope.launch {
            val teamWithPortfolios = state.value.teamWithPortfolios?.value

            when {
                teamWithPortfolios.isNullOrEmpty() -> {
                    refreshCreditsBasedOnBanners()
                }

                teamWithPortfolios.size > 1 -> {
                    showTeamSelectionModal(teamWithPortfolios)
                }

                else -> {
                    navigateToSingleTeamPaywall(teamWithPortfolios)
                }
            }
        }
    }

    /**
     * Starts a separate coroutine and does not update teamWithPortfolios itself.
     */
    private fun refreshCreditsBasedOnBanners() {
        viewModelScope.launch {
            dataRefreshCoordinator.refreshForBanners(RefreshStrategy.REGULAR)
        }
    }

    private fun showTeamSelectionModal(teamWithPortfolios: List<TeamWithPortfolios>) {
        // A non-null modal value shows the team selection sheet; dismissCreditsSheet sets it back
        // to null.
        _state.update { it.copy(teamWithPortfolioModal = ImmutableWrapper(teamWithPortfolios)) }
    }

    private fun dismissCreditsSheet() {
        _state.update { it.copy(teamWithPortfolioModal = null) }
    }

    /**
     * Goes back through onProceedIntent with the ClaimGiftConfirmation source, so single-team
     * navigation takes the same path as a paywall intent from the UI.
     */
    private suspend fun navigateToSingleTeamPaywall(teamWithPortfolios: List<TeamWithPortfolios>) {
        val team = teamWithPortfolios.firstOrNull()?.team ?: return

        onProceedIntent(
            AutopilotHolidaysIntent.OnNavigatePaywall(
                teamKey = team.teamKey,
                pricingFlowSource = PricingFlowSource.ClaimGiftConfirmation,
            )
        )
    }

    /**
     * The pricing source is passed to the route as its name string.
     */
    private fun navigateToPaywall(intent: AutopilotHolidaysIntent.OnNavigatePaywall) {
        viewModelScope.launch {
            _event.send(
                AutopilotHolidaysEvent.NavigateTo(
                    PaywallRoute(
                        teamKey = intent.teamKey,
                        fromScreen = intent.pricingFlowSource.name,
                    )
                )
            )
        }
    }

    /**
     * Text shaped like "Renews MM/dd/yyyy" loses its prefix before parsing; text without the
     * prefix is parsed as it is. A parse exception is caught by runCatching and gives null.
     */
    private fun parseRenewalDateFromText(renewalText: String): Date? {
        val cleanDateString = renewalText.removePrefix(RENEWAL_TEXT_PREFIX)
        logE("parseRenewalDate", "Parsing: $cleanDateString")
        return runCatching { DATE_FORMATTER.parse(cleanDateString) }
            .getOrNull()
    }

    /**
     * Gifts with no amount count as zero; for example, 2500 and 1000 cents add up to 35.0.
     */
    private fun calculateTotalAmount(gifts: List<Gift>): Double =
        gifts.sumOf { (it.amountCents ?: 0) / CENTS_TO_DOLLARS }

    /**
     * A missing id, giver, receiver or amount makes the whole result null, while the note may be
     * absent; for example, 1999 cents becomes an amount of 19.99.
     */
    private fun Gift.toHolidayInformation(): HolidayInformation? {
        return HolidayInformation(
            giftId = giftId ?: return null,
            sender = giverDisplayName ?: return null,
            recipient = receiverDisplayName ?: return null,
            message = note,
            amount = (amountCents ?: return null) / CENTS_TO_DOLLARS,
        )
    }

    /**
     * Runs after _state and _event are initialized because they are declared above it; both
     * loaders start their own coroutines and may finish in either order.
     */
    init {
        loadLinkedPortfolios()
        loadGifts()
        // The gift prompt counts as shown once this screen opens, even if the user leaves without
        // claiming, so home does not open it again.
        promptDelegate.onProceedPromptIntent(
            PromptIntent.Dismiss(type = UserPrompt.TypePrompt.SHOULD_SHOWN_GIFT_CLAIM)
        )
    }

    private fun loadGifts() {
        viewModelScope.launch {
            val gifts = fetchUserGifts()
            val firstGift = gifts.firstOrNull()

            logE("loadGifts", "First gift: $firstGift")

            // The total and the count include every gift, even one whose card information came out
            // null.
            _state.update {
                it.copy(
                    holidayInformation = firstGift?.toHolidayInformation(),
                    totalGiftsAmount = calculateTotalAmount(gifts),
                    giftsCount = gifts.size,
                )
            }
        }
    }

    /**
     * The local list is used when it has gifts; only an empty local list causes a forced remote
     * fetch, and a failed fetch gives an empty list.
     */
    private suspend fun fetchUserGifts(): List<Gift> {
        val localUserWithData: User? = userRepository.getUserFromLocal()
        val localGifts = localUserWithData?.giftsToClaim.orEmpty()
        
        if (localGifts.isNotEmpty()) return localGifts
        
        return userRepository.getUser(forceUpdate = true).getOrNull()?.giftsToClaim.orEmpty()
    }

    private companion object {
        const val CARD_FLIP_DEGREES = 180f
        const val CENTS_TO_DOLLARS = 100.0
        /**
         * Pause in milliseconds before the next gift's card is reset to wrapped.
         */
        const val GIFT_TRANSITION_DELAY = 10L
        /**
         * Milliseconds between starting a flip and swapping the card face.
         */
        const val CARD_FLIP_HALFWAY_DELAY = 100L
        const val RENEWAL_TEXT_PREFIX = "Renews "
        private val DATE_FORMATTER = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        const val AVAILABLE_CREDITS_BANNER_KEY = "Available Credits"
    }
}
