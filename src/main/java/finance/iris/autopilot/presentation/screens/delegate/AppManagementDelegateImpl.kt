/*
 * Keeps one observable app configuration state covering market open and closing-soon flags and the
 * review prompt, and runs a market-status polling loop on an IO-bound coroutine scope.
 * validateStatusMarketJob starts or restarts the loop; each pass calls refreshMarketStatus and
 * then sleeps for a delay chosen from the state it just published. refreshMarketStatus decides
 * between the local clock, a stored refresh instant and a server call. The stored refresh instant
 * is shared between the refresh and the delay calculation, and a future value in it acts as a
 * sleep-until marker. Review-prompt calls each launch on the same scope and change only their own
 * fields of the state.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.common.isMarketOpen
import finance.iris.autopilot.domain.base.annotations.E2ETestingStatus
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.domain.full.models.app.AppConfigurationState
import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetReviewPromptOptionUseCase
import finance.iris.autopilot.utils.MarketState
import finance.iris.autopilot.utils.isMarketNearClose
import finance.iris.autopilot.utils.log.LogsInDirectory
import finance.iris.autopilot.utils.log.TypeLogSaved
import finance.iris.autopilot.utils.nextMarketFlag
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class AppManagementDelegateImpl @Inject constructor(
  @IoDispatcher dispatcher: CoroutineDispatcher,
  private val appManagementRepository: AppManagementRepository,
  private val localRepository: LocalRepository,
  private val getReviewPromptOptionUseCase: GetReviewPromptOptionUseCase,
  @E2ETestingStatus private val isE2ETesting: Boolean,
  logsInDirectory: LogsInDirectory,
) : AppManagementDelegate, CoroutineScope, LogsInDirectory by logsInDirectory {
  /**
   * Every launch in this class runs on the injected IO dispatcher, because coroutineContext below
   * forwards to this scope.
   */
  private val scope = CoroutineScope(dispatcher)
  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext

  /**
   * Read-only view, assigned once in init from the mutable flow, so collectors cannot write to it.
   */
  override val configurationState: StateFlow<AppConfigurationState>

  /**
   * The initial value is built synchronously during construction: a failed variant lookup falls
   * back to BASELINE, and both market flags come only from the device clock.
   */
  private val mutableConfigurationState: MutableStateFlow<AppConfigurationState> =
    MutableStateFlow(
      value = AppConfigurationState(
        reviewPromptVariant = getReviewPromptOptionUseCase(parameters = NoRequest())
          .getOrNull() ?: ReviewPromptOption.BASELINE,
        isMarketOpen = Clock.System.now().isMarketOpen(),
        isMarketCloseSoon = MarketState.current() == MarketState.ClosingSoon
      )
    )
  /**
   * Handle to the running polling loop, kept so that a later validateStatusMarketJob call can
   * cancel it before starting a new one.
   */
  private var refreshJob: Job? = null

  init {
    this.configurationState = mutableConfigurationState.asStateFlow()
  }

  /**
   * Publishes market flags by one of five paths: closed by the local clock, sleeping until a
   * stored future instant, a fresh cached refresh, a server answer, or a local fallback after a
   * server error. Only the closed and server paths write the stored instant.
   */
  private suspend fun refreshMarketStatus() {
    appendLog(
      type = TypeLogSaved.MarketHours,
      message = "ENTER: refreshMarketStatus with forceRefresh=false"
    )
    val now = Clock.System.now()
    val isLocallyOpen = now.isMarketOpen()
    val storedLastRefreshAt = localRepository.getLastMarketStatusRefreshAt()
    // The stored value is epoch milliseconds and may lie in the future, because the closed
    // branches store the next market flag time rather than the current time.
    val lastRefreshAt = Instant.fromEpochMilliseconds(
      epochMilliseconds = storedLastRefreshAt
    )

    appendLog(
      type = TypeLogSaved.MarketHours,
      message = "refreshMarketStatus: now=$now, isLocallyOpen=$isLocallyOpen, lastRefresh=$lastRefreshAt"
    )

    // A closed market by the local clock never reaches the server. The next flag instant stored
    // here makes the sleep check below skip later passes until it passes.
    if (!isLocallyOpen) {
      val nextCheckAfterClose = Clock.System.now().nextMarketFlag(
        skipRef = false
      )
      appendLog(
        type = TypeLogSaved.MarketHours,
        message = "DECISION: Market closed locally, setting lastRefreshAt to $nextCheckAfterClose"
      )
      localRepository.setLastMarketStatusRefreshAt(instant = nextCheckAfterClose)
      mutableConfigurationState.update { state ->
        state.copy(
          isMarketOpen = false,
          isMarketCloseSoon = false
        )
      }
      appendLog(
        type = TypeLogSaved.MarketHours,
        message = "EXIT: refreshMarketStatus - Market closed locally, updated state: isMarketOpen=false, isMarketCloseSoon=false"
      )
      return
    }

    // A stored refresh time in the future means the checks sleep until then.
    if (now < lastRefreshAt) {
      appendLog(
        type = TypeLogSaved.MarketHours,
        message = "DECISION: In sleep mode until $lastRefreshAt, skipping refresh"
      )
      mutableConfigurationState.update { state ->
        state.copy(
          isMarketOpen = false,
          isMarketCloseSoon = false
        )
      }
      appendLog(
        type = TypeLogSaved.MarketHours,
        message = "EXIT: refreshMarketStatus - In sleep mode, updated state: isMarketOpen=false, isMarketCloseSoon=false"
      )
      return
    }

    // At this point now is at or after lastRefreshAt, so elapsed is zero or positive.
    val elapsed = now - lastRefreshAt
    appendLog(
      type = TypeLogSaved.MarketHours,
      message = "refreshMarketStatus: Time elapsed since last refresh: $elapsed"
    )

    // Example: a refresh stored 12 minutes ago reuses local data, while one stored 45 minutes ago
    // goes on to the server call.
    if (elapsed < 30.minutes) {
      appendLog(
        type = TypeLogSaved.MarketHours,
        message = "DECISION: Last refresh still fresh (elapsed=$elapsed), using local data"
      )
      // The open flag is evaluated at the instant of the last refresh, not now, while closing-soon
      // is evaluated against now with a 30-minute threshold.
      val isMarketOpen = lastRefreshAt.isMarketOpen()
      val isMarketCloseSoon = now.isMarketNearClose(marketCloseThreshold = 30.minutes)
      appendLog(
        type = TypeLogSaved.MarketHours,
        message = "refreshMarketStatus: Using local data: isOpen=$isMarketOpen, isClosingSoon=$isMarketCloseSoon"
      )
      mutableConfigurationState.update { state ->
        state.copy(isMarketOpen = isMarketOpen, isMarketCloseSoon = isMarketCloseSoon)
      }
      appendLog(
        type = TypeLogSaved.MarketHours,
        message = "EXIT: refreshMarketStatus - Using local data, updated state: isMarketOpen=$isMarketOpen, isMarketCloseSoon=$isMarketCloseSoon"
      )
      return
    }

    appendLog(
      type = TypeLogSaved.MarketHours,
      message = "DECISION: Need fresh data, calling server API"
    )
    // Only a success with a value of true marks the market open. A success with false stores a
    // sleep marker, and a failure falls back to the clock.
    val result = appManagementRepository.isMarketOpen()
    if (result.isSuccess) {
      val isMarketOpen = result.getOrThrow()
      appendLog(
        type = TypeLogSaved.MarketHours,
        message = "refreshMarketStatus: Server API returned isMarketOpen=$isMarketOpen"
      )
      if (!isMarketOpen) {
        // Uses skipRef = true, the same variant the loop uses to wait for the next open, unlike
        // the local-closed branch above.
        val nextCheck = Clock.System.now().nextMarketFlag(
          skipRef = true
        )
        appendLog(
          type = TypeLogSaved.MarketHours,
          message = "DECISION: Server says market closed, setting sleep until $nextCheck"
        )
        localRepository.setLastMarketStatusRefreshAt(instant = nextCheck)
        mutableConfigurationState.update { state ->
          state.copy(
            isMarketOpen = false,
            isMarketCloseSoon = false
          )
        }
        appendLog(
          type = TypeLogSaved.MarketHours,
          message = "EXIT: refreshMarketStatus - Server says market closed, updated state: isMarketOpen=false, isMarketCloseSoon=false"
        )
        return
      }
      appendLog(
        type = TypeLogSaved.MarketHours,
        message = "DECISION: Server confirms market is open"
      )
      // Called with no instant, unlike the closed branches, so the repository's default decides
      // what is stored; the 30-minute freshness window is measured from that value.
      localRepository.setLastMarketStatusRefreshAt()
      val isMarketCloseSoon = MarketState.current() == MarketState.ClosingSoon
      appendLog(
        type = TypeLogSaved.MarketHours,
        message = "refreshMarketStatus: Setting isMarketCloseSoon=$isMarketCloseSoon based on local time"
      )
      mutableConfigurationState.update { state ->
        state.copy(isMarketOpen = true, isMarketCloseSoon = isMarketCloseSoon)
      }
      appendLog(
        type = TypeLogSaved.MarketHours,
        message = "EXIT: refreshMarketStatus - Server says market open, updated state: isMarketOpen=true, isMarketCloseSoon=$isMarketCloseSoon"
      )
      return
    }

    // Reached only when the result is a failure, so error is expected to be non-null here. The
    // fallback uses the same local checks as the initial state.
    val error = result.exceptionOrNull()
    if (error != null) {
      appendLog(
        type = TypeLogSaved.MarketHours,
        message = "ERROR: Server API failed with error: ${error.message}"
      )
      appendLog(
        type = TypeLogSaved.MarketHours,
        message = "DECISION: Falling back to local market status due to API failure"
      )
      val isMarketOpen = now.isMarketOpen()
      val isMarketCloseSoon = MarketState.current() == MarketState.ClosingSoon
      appendLog(
        type = TypeLogSaved.MarketHours,
        message = "refreshMarketStatus: Fallback local values: isOpen=$isMarketOpen, isClosingSoon=$isMarketCloseSoon"
      )
      mutableConfigurationState.update { state ->
        state.copy(isMarketOpen = isMarketOpen, isMarketCloseSoon = isMarketCloseSoon)
      }
      appendLog(
        type = TypeLogSaved.MarketHours,
        message = "EXIT: refreshMarketStatus - Using local fallback, updated state: isMarketOpen=$isMarketOpen, isMarketCloseSoon=$isMarketCloseSoon"
      )
    }
  }

  /**
   * Clears the stored trigger first, then hides the prompt. reviewPromptShown is left set, so this
   * instance will not show the prompt again.
   */
  override fun dismissAppReviewPrompt() {
    this.launch {
      this@AppManagementDelegateImpl.localRepository.clearReviewPromptTrigger()
      this@AppManagementDelegateImpl.mutableConfigurationState.update { state ->
        state.copy(isReviewPromptVisible = false)
      }
    }
  }

  /**
   * Records the current instant as the last time the prompt was shown; nothing in this class reads
   * it back.
   */
  override fun saveAppReviewPromptLastShown() {
    this.launch {
      this@AppManagementDelegateImpl.localRepository.saveAppReviewPromptLastShown(
        value = Clock.System.now()
      )
    }
  }

  /**
   * Shows the prompt at most once per instance, guarded by reviewPromptShown. An explicit option
   * wins; otherwise the use case decides, with BASELINE if it fails.
   */
  override fun showAppReviewPrompt(
    option: ReviewPromptOption?
  ) {
    this.launch {
      if (!this@AppManagementDelegateImpl.reviewPromptShown.get()) {
        val resolvedOption = option ?: this@AppManagementDelegateImpl.getReviewPromptOptionUseCase(
          parameters = NoRequest()
        ).getOrNull() ?: ReviewPromptOption.BASELINE
        this@AppManagementDelegateImpl.reviewPromptShown.set(true)
        this@AppManagementDelegateImpl.mutableConfigurationState.update { state ->
          state.copy(
            isReviewPromptVisible = !this@AppManagementDelegateImpl.isE2ETesting,
            reviewPromptVariant = resolvedOption
          )
        }
      }
    }
  }

  /**
   * The first block only logs or clears the MarketHours log according to the old job's state. An
   * active job is logged, a finished job's log is read and cleared, and with no job yet the log is
   * cleared and the starting state is logged. Any old job is then cancelled and a new loop
   * started, so at most one loop runs at a time.
   */
  override fun validateStatusMarketJob() {
    refreshJob
      ?.takeIf { job -> job.isActive }
      ?.let { activeJob ->
        appendLog(
          type = TypeLogSaved.MarketHours,
          message = "Market refresh job already active – cancelling and restarting"
        )
      } ?: run {
      if (refreshJob != null) {
        appendLog(
          type = TypeLogSaved.MarketHours,
          message = "Found inactive market refresh job – cleaning up"
        )
        getLogs(type = TypeLogSaved.MarketHours)
        clearLogs(type = TypeLogSaved.MarketHours)
      } else {
        val currentState = configurationState
        clearLogs(type = TypeLogSaved.MarketHours)
        appendLog(
          type = TypeLogSaved.MarketHours,
          message = "Initializing market refresh. Current state: isMarketOpen=${currentState.value.isMarketOpen}, isMarketCloseSoon=${currentState.value.isMarketCloseSoon}"
        )
      }
    }
    refreshJob?.cancel()
    // Runs until cancelled; refreshMarketStatus runs once at the start of every pass, with no
    // initial delay.
    refreshJob = launch {
      appendLog(
        type = TypeLogSaved.MarketHours,
        message = "Started market refresh monitoring loop"
      )
      while (isActive) {
        val checkTime = Clock.System.now()
        // This is the StateFlow itself, not a snapshot, so the reads after refreshMarketStatus see
        // the values it just published.
        val currentState = configurationState
        appendLog(
          type = TypeLogSaved.MarketHours,
          message = "Checking market status at $checkTime – isMarketOpen=${currentState.value.isMarketOpen}, isMarketCloseSoon=${currentState.value.isMarketCloseSoon}"
        )
        refreshMarketStatus()
        appendLog(
          type = TypeLogSaved.MarketHours,
          message = "Updated market status – isMarketOpen=${currentState.value.isMarketOpen}, isMarketCloseSoon=${currentState.value.isMarketCloseSoon}"
        )
        appendLog(
          type = TypeLogSaved.MarketHours,
          message = "ENTER: getDelayFromMarketStatus with isMarketOpen=${currentState.value.isMarketOpen}, isMarketCloseSoon=${currentState.value.isMarketCloseSoon}"
        )
        // Closing-soon is checked before open, so a market that is open and near close waits until
        // the next flag rather than the regular interval.
        val delayDuration = when {
          currentState.value.isMarketCloseSoon -> {
            // Waits until the next market flag, with skipRef = false as in the local-closed branch
            // of refreshMarketStatus.
            val nextCheck = Clock.System.now().nextMarketFlag(skipRef = false)
            val duration = nextCheck - Clock.System.now()
            appendLog(
              type = TypeLogSaved.MarketHours,
              message = "DECISION: Market closing soon, next check at $nextCheck (delay=$duration ms)"
            )
            duration
          }

          currentState.value.isMarketOpen -> {
            val now = Clock.System.now()
            val storedLastRefreshAt = localRepository.getLastMarketStatusRefreshAt()
            val timeSinceLastRefresh = now -
                Instant.fromEpochMilliseconds(epochMilliseconds = storedLastRefreshAt)
            val regularCheckInterval = 30.minutes
            // Waits out the rest of the 30-minute window, clamped to 1–30 minutes. Last refresh 12
            // minutes ago gives 18 minutes. 40 minutes ago gives −10, clamped to 1. A stored
            // instant 5 minutes in the future gives 35, capped at 30.
            val duration =
              (regularCheckInterval - timeSinceLastRefresh).coerceIn(1.minutes, 30.minutes)
            appendLog(
              type = TypeLogSaved.MarketHours,
              message = "DECISION: Market open, scheduling regular 30-minute check (delay=$duration ms)"
            )
            duration
          }

          else -> {
            // When closed, sleeps until the next market flag with skipRef = true, matching the
            // instant the server-closed branch stores.
            val nextMarketOpen = Clock.System.now().nextMarketFlag(skipRef = true)
            val duration = nextMarketOpen - Clock.System.now()
            appendLog(
              type = TypeLogSaved.MarketHours,
              message = "DECISION: Market closed, next check at next market open $nextMarketOpen (delay=$duration ms)"
            )
            duration
          }
        }
        appendLog(
          type = TypeLogSaved.MarketHours,
          message = "EXIT: getDelayFromMarketStatus returning $delayDuration ms"
        )
        appendLog(
          type = TypeLogSaved.MarketHours,
          message = "Next market check in $delayDuration"
        )
        val previousCheckAt = lastCheckAt
        // Reads and clears the MarketHours log when there was no earlier check or the earlier one
        // was over two minutes before. Because lastCheckAt is reset after every full delay, the
        // next pass always takes this branch. Only a loop restarted within two minutes of a
        // cancelled one skips it.
        if (previousCheckAt == null || (checkTime - previousCheckAt) > 2.minutes) {
          getLogs(type = TypeLogSaved.MarketHours)
          clearLogs(type = TypeLogSaved.MarketHours)
          lastCheckAt = checkTime
        }
        delay(delayDuration)
        lastCheckAt = null
      }
    }
  }

  /**
   * Declared after init, but only read inside the launched loop, which runs after construction has
   * finished.
   */
  private var lastCheckAt: Instant? = null

  /**
   * Set once by showAppReviewPrompt and never reset in this class.
   */
  private val reviewPromptShown = AtomicBoolean(false)
}
