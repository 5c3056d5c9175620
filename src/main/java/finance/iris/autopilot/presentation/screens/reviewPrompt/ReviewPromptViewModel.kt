/*
 * Drives a staged in-app review prompt. It shows a star rating with a countdown bar, then,
 * depending on the stars, a store review prompt, a written-suggestion survey or a direct
 * dismissal. The screen sends intents through onProceedIntent. Each handler launches a coroutine
 * in viewModelScope that rewrites the single ReviewPromptState flow, and the flows end by asking
 * the app management delegate to dismiss the prompt. Ratings go out through recordRating, which
 * sends feedback, may track analytics depending on the prompt variant, and may store the rating
 * locally. A shared flag decides whether clearing the view model still saves the prompt's
 * last-shown time.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsReviewPromptFallbackEnabledUseCase
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import finance.iris.autopilot.presentation.screens.reviewPrompt.intent.ReviewPromptIntent
import finance.iris.autopilot.presentation.screens.reviewPrompt.state.RatingState
import finance.iris.autopilot.presentation.screens.reviewPrompt.state.ReviewPromptState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.UserDidSeeReviewPromptEvent
import finance.iris.autopilot.sdk.mobile.schema.UserReviewedAppEvent
import finance.iris.autopilot.utils.CustomChannel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import finance.iris.autopilot.presentation.screens.reviewPrompt.event.ReviewPromptEvent

@HiltViewModel
class ReviewPromptViewModel @Inject constructor(
    private val miscellaneousRepository: MiscellaneousRepository,
    private val localRepository: LocalRepository,
    private val appManagementDelegate: AppManagementDelegate,
    private val isReviewPromptFallbackEnabledUseCase: IsReviewPromptFallbackEnabledUseCase,
) : AppManagementDelegate by appManagementDelegate,
    ViewModel(
    ) {

    /**
     * Starts true and is turned off by a tap outside the prompt or by a completed recordRating.
     * While it is still true, onCleared saves the last-shown time.
     */
    private val isRecordReviewLastShownEnabled = AtomicBoolean(true)

    /**
     * Holds the current star-click sequence, so a new tap cancels the running countdown and branch
     * before starting over.
     */
    private var jobAnimation: Job? = null

    /**
     * Holds the thank-you sequence of submitSuggestion. The rating work launched from it runs in
     * viewModelScope rather than as its child, so cancelling this job does not stop that work.
     */
    private var jobSuggestionAnimation: Job? = null

    /**
     * Built by getInitialState at construction. This works because constructor properties, the use
     * case included, are set before property initializers run.
     */
    private val _state: MutableStateFlow<ReviewPromptState> =
        MutableStateFlow(value = getInitialState())

    val state: StateFlow<ReviewPromptState> = _state.asStateFlow()

    private val _event: CustomChannel<ReviewPromptEvent> = CustomChannel(null)

    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val event: Flow<ReviewPromptEvent> = _event.channel.receiveAsFlow()

    fun onProceedIntent(intent: ReviewPromptIntent) {
        when (intent) {
            ReviewPromptIntent.ClickOutsidePrompt -> clickOutsidePrompt()
            is ReviewPromptIntent.ClickStar -> clickStar(number = intent.number)
            ReviewPromptIntent.DismissSuggestionPrompt -> dismissSuggestionPrompt()
            is ReviewPromptIntent.SubmitSuggestion -> submitSuggestion(suggestion = intent.suggestion)
            ReviewPromptIntent.StartInitialAnimation -> showRatingPrompt()
            ReviewPromptIntent.UserCompleteReviewInExternalPrompt -> userCompleteReviewInExternalPrompt()
        }
    }

    /**
     * Saves here only if neither a tap outside nor a finished recordRating has turned the flag
     * off.
     */
    override fun onCleared() {
        if (isRecordReviewLastShownEnabled.get()) {
            saveAppReviewPromptLastShown()
        }
        super.onCleared()
    }

    private fun clickStar(
        number: Int,
    ) {
        jobAnimation?.cancel()
        jobAnimation = viewModelScope.launch(Dispatchers.IO) {
            _state.update {
                it.copy(
                    ratingState = RatingState(
                        enabled = true,
                        isVisible = true,
                        number = number,
                        indicatorProgress = 1f,
                    ),
                )
            }
            // A zero rating skips the countdown and, since 0 <= 3, falls into the low-rating
            // branch below.
            if (number != 0) {
                animateRatingProgress(durationMs = 2000L, stepDelay = 30L)
            }
            _state.update {
                it.copy(
                    ratingState = it.ratingState.copy(
                        enabled = false,
                    ),
                )
            }
            when {
                // Example: 5 waits 2 s and then opens the store prompt; 0 to 3 wait 1 s and then
                // show the survey; 4, or any value above 5, takes the medium flow.
                number == 5 -> {
                    delay(timeMillis = 2000)
                    handleFiveStarFlow()
                }
                number <= 3 -> {
                    delay(timeMillis = 1000)
                    handleLowRatingFlow()
                }
                else -> handleMediumRatingFlow()
            }
        }
    }

    private fun clickOutsidePrompt() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    ratingState = it.ratingState.copy(
                        isVisible = false,
                    ),
                )
            }
            // The flag is cleared only after this 500 ms wait, so if the view model is cleared
            // during the wait, onCleared still saves the last-shown time.
            delay(500)
            isRecordReviewLastShownEnabled.set(false)
            dismissAppReviewPrompt()
        }
    }

    // Counts the indicator progress down to zero in fixed steps.
    private suspend fun animateRatingProgress(
        durationMs: Long,
        stepDelay: Long
    ) {
        // With 2000 ms and 30 ms, integer division gives 66 steps of 1/66 (about 0.0152). The loop
        // runs 67 times, about 2 s in all, and the extra pass is clamped so the bar ends at 0.
        // Durations shorter than one step still get a single step.
        var steps = durationMs / stepDelay
        if (steps < 1L) {
            steps = 1L
        }
        val stepSize = 1f / steps
        repeat(
            times = steps.toInt() + 1,
        ) {
            // Each step subtracts from the current state, so the countdown starts from the 1f that
            // clickStar set.
            _state.update {
                it.copy(
                    ratingState = it.ratingState.copy(
                        indicatorProgress = (it.ratingState.indicatorProgress - stepSize)
                            .coerceAtLeast(minimumValue = 0f),
                    ),
                )
            }
            delay(timeMillis = stepDelay)
        }
    }

    override fun saveAppReviewPromptLastShown() {
        appManagementDelegate.saveAppReviewPromptLastShown()
    }

    private fun getInitialState(): ReviewPromptState {
        // Calls the use case synchronously, and orEmpty turns a failed result or a null success
        // into a non-null flag. showRatingPrompt calls this again, so the flag is reread each time
        // the prompt starts.
        val fallbackEnabled = isReviewPromptFallbackEnabledUseCase(
            NoRequest(),
        ).getOrNull()?.success.orEmpty()
        return ReviewPromptState(
            fallbackEnabled = fallbackEnabled,
        )
    }

    private suspend fun handleFiveStarFlow() {
        _state.update {
            it.copy(
                isPlayStorePromptVisible = true,
                ratingState = it.ratingState.copy(
                    isVisible = false,
                ),
            )
        }
        // recordRating launches its own coroutine, so the wait below begins without waiting for
        // the recording to finish.
        recordRating(recordLocally = true)
        // Dismissal follows this condition. Within this class, only
        // userCompleteReviewInExternalPrompt explicitly sets isPlayStorePromptVisible to false.
        _state.waitUntilValidateCondition { !it.isPlayStorePromptVisible }
        dismissAppReviewPrompt()
    }

    /**
     * Records nothing here; the rating is sent later by submitSuggestion or
     * dismissSuggestionPrompt.
     */
    private suspend fun handleLowRatingFlow() {
        _state.update {
            it.copy(
                ratingState = it.ratingState.copy(
                    isVisible = false,
                ),
                surveyState = it.surveyState.copy(
                    isVisible = true,
                ),
            )
        }
    }

    private suspend fun handleMediumRatingFlow() {
        // A 4-star rating stays on screen 3 s after the countdown before it is hidden, recorded
        // and dismissed.
        delay(timeMillis = 3_000)
        _state.update {
            it.copy(
                ratingState = it.ratingState.copy(
                    isVisible = false,
                ),
            )
        }
        recordRating(recordLocally = true)
        dismissAppReviewPrompt()
    }

    private fun recordRating(
        recordLocally: Boolean,
        suggestion: String = "",
    ) {
        // Runs as a separate coroutine on IO, so callers carry on at once. Exceptions inside it go
        // to this handler, which logs them.
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
            logE(tag = "ReviewPromptViewModel", exception.message.orEmpty())
        }) {
            val reviewPromptOption = configurationState.value.reviewPromptVariant
            // The rating is read when the coroutine runs, so the latest star is the one sent. A
            // null rating ends here with nothing sent and the last-shown flag left on.
            val rating = _state.value.ratingState.number ?: return@launch
            miscellaneousRepository.sendUserFeedback(
                rating = rating.orEmpty(),
                review = suggestion,
            )
            // Feedback is always sent, but analytics is tracked only for variants other than
            // BASELINE.
            if (reviewPromptOption != ReviewPromptOption.BASELINE) {
                MobileSdkServiceLocator.getAnalyticsClient().track(
                    event = UserReviewedAppEvent(
                        feedback = suggestion,
                        feedbackRating = rating.toString(),
                    ),
                )
            }
            if (recordLocally) {
                localRepository.saveUserHasSentFeedback(
                    variant = reviewPromptOption.name,
                    rate = _state.value.ratingState.number.orEmpty(),
                    date = Clock.System.now().toEpochMilliseconds(),
                )
            }
            // Reached only when every call above succeeded, so a failure leaves onCleared free to
            // save the last-shown time.
            isRecordReviewLastShownEnabled.set(false)
        }
    }

    private fun showRatingPrompt() {
        viewModelScope.launch(Dispatchers.IO) {
            val reviewPromptOption: ReviewPromptOption = configurationState.value.reviewPromptVariant
            // For non-BASELINE variants, the seen event is tracked and the last-shown time is
            // saved right away.
            if (reviewPromptOption != ReviewPromptOption.BASELINE) {
                MobileSdkServiceLocator.getAnalyticsClient().track(
                    event = UserDidSeeReviewPromptEvent(
                        location = reviewPromptOption.value,
                    ),
                )
                saveAppReviewPromptLastShown()
            }
            // Replaces the whole state with a fresh initial state, dropping any earlier rating,
            // survey or store-prompt values, and then makes only the rating visible.
            _state.update {
                val initialState = getInitialState()
                initialState.copy(
                    ratingState = initialState.ratingState.copy(
                        isVisible = true,
                    ),
                )
            }
        }
    }

    private fun submitSuggestion(
        suggestion: String,
    ) {
        jobSuggestionAnimation?.cancel()
        // An empty or whitespace-only suggestion is handled as a dismissal, so the rating is sent
        // without a local record.
        if (suggestion.isBlank()) {
            dismissSuggestionPrompt()
            return
        }
        jobSuggestionAnimation = viewModelScope.launch(Dispatchers.IO) {
            _state.update {
                it.copy(
                    // Keeps the survey's visibility, shows the thanks and switches loading off
                    surveyState = it.surveyState.copy(it.surveyState.isVisible, true, false),
                )
            }
            // This 2.8 s timer runs alongside recordRating, so the thanks stays up at least that
            // long however quickly recording returns.
            val thanksMessageJob = async {
                delay(timeMillis = 2_800)
            }
            try {
                recordRating(recordLocally = true, suggestion = suggestion)
            } catch (exception: Exception) {
                logE(tag = "ReviewPromptViewModel", exception.message.orEmpty())
            }
            thanksMessageJob.await()
            _state.update {
                it.copy(
                    surveyState = it.surveyState.copy(isVisible = false),
                )
            }
            // Waits 500 ms after hiding the survey before dismissing the whole prompt.
            delay(timeMillis = 500)
            dismissAppReviewPrompt()
        }
    }

    private fun dismissSuggestionPrompt() {
        // Uses the default dispatcher of viewModelScope, unlike the IO launches elsewhere in this
        // class.
        viewModelScope.launch {
            jobSuggestionAnimation?.cancel()
            // With recordLocally false, feedback and analytics still go out, but
            // saveUserHasSentFeedback is skipped.
            recordRating(recordLocally = false)
            _state.update {
                it.copy(
                    surveyState = it.surveyState.copy(isVisible = false),
                )
            }
            delay(timeMillis = 500)
            dismissAppReviewPrompt()
        }
    }

    /**
     * Forwards to the delegate, as the class delegation would anyway.
     */
    override fun showAppReviewPrompt(
        variant: ReviewPromptOption?,
    ) {
        appManagementDelegate.showAppReviewPrompt(variant = variant)
    }

    override fun dismissAppReviewPrompt() {
        appManagementDelegate.dismissAppReviewPrompt()
    }

    private fun userCompleteReviewInExternalPrompt() {
        // Hiding the store prompt lets handleFiveStarFlow move on to dismissal.
        _state.update {
            it.copy(isPlayStorePromptVisible = false)
        }
    }

    override fun validateStatusMarketJob() {
        appManagementDelegate.validateStatusMarketJob()
    }
}
