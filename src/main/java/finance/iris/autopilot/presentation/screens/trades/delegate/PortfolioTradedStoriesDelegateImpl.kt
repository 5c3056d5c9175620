/*
 * Keeps the state behind a screen of portfolio trade stories and turns each user intent into a
 * change of that state. One MutableStateFlow holds every known story, a queue of at most three
 * stories to show, and a feature flag read once at construction. Most intents start a coroutine on
 * the injected dispatcher that calls use cases or the local repository and then writes the result
 * with update. buildQueue reads the same flow to merge freshly built stories with the stored ones,
 * so the queue always follows the latest loaded list.
 */
package finance.iris.autopilot.presentation.screens.trades.delegate

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioBySettingKeyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsPortfolioTradedEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.traded.GetAllPortfolioTradedUseCase
import finance.iris.autopilot.domain.full.usecase.traded.PilotTradedReviewAckUseCase
import finance.iris.autopilot.domain.full.usecase.traded.PilotTradedReviewUseCase
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.PortfolioTradedDelegateState
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryState
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryUIState
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.UserInfoUi
import finance.iris.autopilot.presentation.screens.trades.delegate.intent.PortfolioStoriesIntent
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.distinctBy
import finance.iris.autopilot.utils.domainHelper.toAllocationUi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Implements the story delegate and is its own CoroutineScope built from the injected dispatcher,
 * so every launch and async below runs on that dispatcher.
 */
internal class PortfolioTradedStoriesDelegateImpl @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    isPortfolioTradedEnabledUseCase: IsPortfolioTradedEnabledUseCase,
    private val reviewPilotTradingUseCase: PilotTradedReviewUseCase,
    private val acknowledgePilotTradingReviewUseCase: PilotTradedReviewAckUseCase,
    private val getSlavePortfolioUseCase: GetSlavePortfolioBySettingKeyUseCase,
    private val getAllTradingPortfoliosUseCase: GetAllPortfolioTradedUseCase,
    private val localRepository: LocalRepository,
) : PortfolioTradedStoriesDelegate, CoroutineScope by CoroutineScope(dispatcher) {

    /**
     * The enabled flag is computed synchronously, once, when the delegate is built. A failed or
     * null use case result falls back through orEmpty. No method below changes the flag again.
     */
    private val mutableState = MutableStateFlow(
        PortfolioTradedDelegateState(
            allStories = ImmutableWrapper(emptyList()),
            autoPromptWasViewed = false,
            queueStory = ImmutableWrapper(emptyList()),
            isPortfolioTradedEnabled = isPortfolioTradedEnabledUseCase(NoRequest())
                .getOrNull()
                ?.success
                .orEmpty()
        )
    )

    override val portfolioStoriesState: StateFlow<PortfolioTradedDelegateState> =
        mutableState.asStateFlow()

    /**
     * ClearQueue is applied at once on the caller's thread; every other branch hands off to a
     * method that launches work or changes story status.
     */
    override fun portfolioStoriesIntent(intent: PortfolioStoriesIntent) {
        when (intent) {
            is PortfolioStoriesIntent.LoadAllStories -> forceUpdate(intent.forceUpdate)
            is PortfolioStoriesIntent.PressedAutopilotSettings -> loadStoryForSetting(intent.autopilotSettingsKey)
            is PortfolioStoriesIntent.RemoveFromTheQueue -> removeFromQueue(intent)
            // Empties only the queue; allStories and story statuses stay as they are.
            PortfolioStoriesIntent.ClearQueue -> {
                mutableState.update { it.copy(queueStory = ImmutableWrapper(emptyList())) }
            }

            is PortfolioStoriesIntent.MarkDotAsViewed -> markAsViewedDot(intent.autopilotSettingsKey)
        }
    }

    /**
     * Reloads every story from the use case, with force passed through as ForceUpdate, and
     * rebuilds the queue from any pending notification press.
     */
    private fun forceUpdate(force: Boolean) {
        launch {
            // With the feature off, any pending notification press is dropped so it cannot open a
            // story later, and no stories are loaded.
            if (!mutableState.value.isPortfolioTradedEnabled) {
                localRepository.clearPortfolioTradedNotificationPressed()
                return@launch
            }
            // Only success is handled, so on failure the previous stories and queue stay in place.
            getAllTradingPortfoliosUseCase(ForceUpdate(force)).onSuccess { list ->
                val allStoryState = list.dataList.map { item ->
                    val userInfo = item.autopilotMasterPortfolio?.let { portfolio ->
                        UserInfoUi(
                            username = portfolio.title.orEmpty(),
                            avatarUrl = portfolio.profileImageUrl
                        )
                    }
                    // Status rules: no triggerKey gives NOT_VIEWED. A triggerKey whose trigger
                    // history has equilibriumAchievedAt gives DOT_VIEWED if the repository has
                    // that dot stored, else NOT_VIEWED. A triggerKey with no equilibriumAchievedAt
                    // gives DOT_VIEWED. Every loaded story starts non-priority.
                    StoryUIState(
                        user = userInfo,
                        allocations = item.pilotTradeReview.toAllocationUi(
                            userInfo = userInfo
                        ),
                        status = item.triggerKey?.let { key ->
                            val storyViewed = item.pilotTradeReview.triggerHistory
                            if (storyViewed?.equilibriumAchievedAt != null) {
                                // The trigger key is turned into an Int here so it can be looked
                                // up in the same store that setStoryDotViewed fills with history
                                // keys.
                                if (localRepository.isStoryDotViewed(key.toInt())) {
                                    StoryState.DOT_VIEWED
                                } else {
                                    StoryState.NOT_VIEWED
                                }
                            } else {
                                StoryState.DOT_VIEWED
                            }
                        } ?: StoryState.NOT_VIEWED,
                        isPriority = false,
                        storyKey = item.settingsKey,
                        historyKey = item.triggerKey,
                        createdAt = item.pilotTradeReview.triggerHistory?.createdAt,
                        triggerHistory = item.pilotTradeReview.triggerHistory
                    )
                }
                // The pressed notification value is read and then cleared, so one press builds a
                // queue only once. A null value makes buildQueue return an empty queue.
                val pressedPortfolioTradedNotification =
                    localRepository.getPortfolioTradedNotificationPressed()
                localRepository.clearPortfolioTradedNotificationPressed()
                mutableState.update {
                    it.copy(
                        allStories = ImmutableWrapper(allStoryState),
                        queueStory = ImmutableWrapper(
                            buildQueue(pressedPortfolioTradedNotification, allStoryState)
                        )
                    )
                }
            }
        }
    }

    /**
     * Opens the story for one settings key. It reuses a story that is already loaded; otherwise it
     * fetches the portfolio and the review for that key.
     */
    private fun loadStoryForSetting(settingsKey: Int) {
        launch {
            localRepository.clearPortfolioTradedNotificationPressed()
            // A story that is already known is queued as it is and marked STORY_VIEWED in
            // allStories, with no network call.
            mutableState.value.allStories.value.find { it.storyKey == settingsKey }?.let { existing ->
                mutableState.update { current ->
                    current.copy(
                        queueStory = ImmutableWrapper(
                            buildQueue(
                                settingsKey,
                                listOf(existing)
                            )
                        ),
                        allStories = ImmutableWrapper(
                            current.allStories.value.map { story ->
                                if (story.storyKey == settingsKey) {
                                    story.copy(status = StoryState.STORY_VIEWED)
                                } else {
                                    story
                                }
                            }
                        )
                    )
                }
                return@launch
            }
            // The portfolio and the review are requested in parallel; both results are needed
            // before the story can be built.
            val slavePortfolioAsync = async {
                getSlavePortfolioUseCase(GetSlavePortfolioBySettingKeyUseCase.Params(settingsKey))
            }
            val reviewAsync = async {
                reviewPilotTradingUseCase(
                    PilotTradedReviewUseCase.Parameters(settingsKey)
                )
            }
            awaitAll(slavePortfolioAsync, reviewAsync)
            // If the portfolio cannot be loaded, the story is still built with a null user.
            val slavePortfolio = slavePortfolioAsync.await().getOrNull()
            val pilotReview = reviewAsync.await()
            val masterPortfolio = slavePortfolio?.autopilotMasterPortfolio
            val userInfo = masterPortfolio?.let { portfolio ->
                UserInfoUi(
                    username = portfolio.title.orEmpty(),
                    avatarUrl = portfolio.profileImageUrl
                )
            }
            // If the review fails, the load stops without any change to state.
            if (pilotReview.isFailure) return@launch
            val review = pilotReview.getOrThrow()
            val storyUi = StoryUIState(
                user = userInfo,
                allocations = review.toAllocationUi(
                    userInfo = userInfo
                ),
                status = StoryState.STORY_VIEWED,
                isPriority = true,
                storyKey = settingsKey,
                historyKey = review.triggerHistory?.triggerHistoryKey,
                createdAt = review.triggerHistory?.createdAt,
                triggerHistory = review.triggerHistory
            )
            // Storing the dot as viewed means a later forceUpdate will give this story DOT_VIEWED
            // instead of NOT_VIEWED.
            review.triggerHistory?.let { localRepository.setStoryDotViewed(it.triggerHistoryKey) }
            // Any older entry for this settings key is removed and the new story is added at the
            // end of allStories.
            mutableState.update { current ->
                current.copy(
                    queueStory = ImmutableWrapper(buildQueue(settingsKey, listOf(storyUi))),
                    allStories = ImmutableWrapper(
                        current.allStories.value
                            .filter { it.storyKey != settingsKey } + storyUi
                    )
                )
            }
        }
    }

    /**
     * Takes a story out of the queue. The acknowledgement goes out in the background, while the
     * local state changes at once.
     */
    private fun removeFromQueue(intent: PortfolioStoriesIntent.RemoveFromTheQueue) {
        launch {
            // This lookup may run after the update below, but that update keeps the story in
            // allStories and only changes its status, so historyKey is still found. A story with
            // no historyKey is not acknowledged.
            mutableState.value.allStories.value.find {
                it.storyKey == intent.autopilotSettingsKey
            }?.historyKey?.let {
                acknowledgePilotTradingReviewUseCase(
                    PilotTradedReviewAckUseCase.Parameters(
                        intent.autopilotSettingsKey,
                        it
                    )
                )
            }
        }
        // The queue entry for the key is removed and the stored story becomes STORY_VIEWED, so it
        // is left out of later non-priority picks.
        mutableState.update { current ->
            current.copy(
                queueStory = ImmutableWrapper(
                    current.queueStory.value.filter {
                        it.storyKey != intent.autopilotSettingsKey
                    }
                ),
                allStories = ImmutableWrapper(
                    current.allStories.value.map { story ->
                        if (story.storyKey == intent.autopilotSettingsKey) {
                            story.copy(status = StoryState.STORY_VIEWED)
                        } else story
                    }
                )
            )
        }
    }

    /**
     * Stores the story's history key as a viewed dot, then lowers its status to DOT_VIEWED where
     * allowed.
     */
    private fun markAsViewedDot(storyKey: Int) {
        launch {
            mutableState.value.allStories.value.find { it.storyKey == storyKey }?.historyKey?.let { historyKey ->
                localRepository.setStoryDotViewed(historyKey)
            }
            mutableState.update { current ->
                current.copy(
                    allStories = ImmutableWrapper(
                        current.allStories.value.map { story ->
                            if (story.storyKey == storyKey) {
                                story.copy(
                                    status = if (story.status.ordinal <= 2) {
                                        StoryState.DOT_VIEWED
                                    } else {
                                        story.status
                                    }
                                )
                            } else story
                        }
                    )
                )
            }
        }
    }

    /**
     * Builds the queue for one settings key. With key 5 and stored stories for keys 3 and 5, the
     * pool is the story or stories with key 5, sorted by createdAt with a missing time counted as
     * 0, and cut to at most three.
     */
    private fun buildQueue(
        storyKey: Int?,
        priority: List<StoryUIState>,
    ): List<StoryUIState> {
        // Reads the flow's current value rather than taking a state argument, so the stored
        // stories are the ones present when this is called.
        val current = mutableState.value
        if (storyKey == null) return emptyList()
        // The priority stories come before the stored stories in the list passed to distinctBy, so
        // both versions of a key compete for the one entry kept.
        val byKey = (priority + current.allStories.value).distinctBy {
            it.storyKey
        }
        val pool = if (storyKey != null) {
            byKey.filter { it.storyKey == storyKey }
        } else {
            byKey.filter { story -> story.status != StoryState.STORY_VIEWED }
        }
        return pool.sortedWith(
            compareBy<StoryUIState> { storyKey == null || it.storyKey != storyKey }
                .thenBy { it.createdAt?.toEpochMilliseconds() ?: 0L }
        ).take(3)
    }
}
