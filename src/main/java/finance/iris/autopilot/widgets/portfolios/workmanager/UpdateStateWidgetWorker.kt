/*
 * Refreshes the data behind the portfolios home-screen widget as a WorkManager job. doWork reads
 * its input flags and runs executeWork under a 30-second timeout. executeWork picks a session or
 * onboarding state, or else calls the refresh use case and passes the outcome to
 * handleRefreshResult. Each outcome is written into the shared PortfolioWidgetStateManager state
 * and then redrawn through a debounced Glance updateAll. Thrown errors go to handleWorkError,
 * which may enqueue a fresh request with a higher retry count under the same unique work name.
 * Every failure path returns Result.failure, so retries come only from that re-enqueue and never
 * from WorkManager's own retry.
 */
package finance.iris.autopilot.widgets.portfolios.workmanager

import android.content.Context
import androidx.glance.appwidget.updateAll
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.base.utils.logW
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.domain.full.models.home.SetupStatus
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.home.SlavePerformanceForSpan
import finance.iris.autopilot.domain.full.models.home.SlavePerformancesGet
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.WidgetUserInteractionEvent
import finance.iris.autopilot.widgets.common.GeneralStateWidget
import finance.iris.autopilot.widgets.portfolios.PortfoliosWidget
import finance.iris.autopilot.widgets.portfolios.entity.MySlavePortfolioInfo
import finance.iris.autopilot.widgets.portfolios.entity.MySpan
import finance.iris.autopilot.widgets.portfolios.state.PortfolioWidgetStateManager
import finance.iris.autopilot.widgets.portfolios.state.PortfolioWidgetUiState
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Built through Hilt assisted injection: the context and WorkerParameters come from WorkManager,
 * and the two use cases come from the dependency graph.
 */
@HiltWorker
class UpdateStateWidgetWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val refreshItems: RefreshPortfoliosWidgetUseCase,
    private val userSessionUseCase: GetUserSessionFromLocalUseCase
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Holds the pending debounced redraw job for this worker instance only, so updateAllWidgets
     * can merge redraws from one run but not across runs.
     */
    private val updateJob = AtomicReference<Job?>(null)

    /**
     * The value of the try expression is the worker's result; the finally block only logs and
     * never changes it.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val startTime = System.currentTimeMillis()
        // These defaults apply only to requests not built by enqueue, because enqueue always
        // writes all three keys.
        val retryCount = inputData.getInt(KEY_RETRY_COUNT, 0)
        val isUserInteraction = inputData.getBoolean(KEY_USER_INTERACTION, false)
        val forceRefresh = inputData.getBoolean(KEY_FORCE_REFRESH, true)

        try {
            // Track widget interaction if applicable
            if (isUserInteraction) {
                MobileSdkServiceLocator.getAnalyticsClient()
                    .track(WidgetUserInteractionEvent("PortfoliosWidgetReceiver"))
            }

            // Execute the work with timeout protection
            withTimeout(WORK_TIMEOUT_MS) {
                executeWork(forceRefresh)
            }
        } catch (e: TimeoutCancellationException) {
            handleWorkError(e, retryCount, isUserInteraction)
        } catch (e: CancellationException) {
            logE(TAG, "Work cancelled after ${System.currentTimeMillis() - startTime}ms")
            Result.failure()
        } catch (e: Exception) {
            handleWorkError(e, retryCount, isUserInteraction)
        } finally {
            // Track slow updates
            val duration = System.currentTimeMillis() - startTime
            if (duration > SLOW_WORK_THRESHOLD_MS) {
                logW(TAG, "Slow widget update: ${duration}ms")
            }
        }
    }

    /**
     * With no session or with onboarding incomplete, the method returns success without calling
     * the refresh use case. Otherwise it first shows the main screen with isLoading true, so the
     * widget can show loading while the refresh runs.
     */
    private suspend fun executeWork(forceRefresh: Boolean): Result {
        val userSession = userSessionUseCase(NoRequest()).getOrNull()
        val isOnboardingComplete = userSession?.isOnboardingComplete().orEmpty()

        when {
            userSession == null -> {
                updateWidgetState(GeneralStateWidget.NO_SESSION)
                return Result.success()
            }

            !isOnboardingComplete -> {
                updateWidgetState(GeneralStateWidget.ONBOARDING)
                return Result.success()
            }

            else -> {
                PortfolioWidgetStateManager.updateState { state ->
                    state.toMainScreenState()
                }
                updateAllWidgets()
            }
        }

        // The use case reports failure through kotlin.Result rather than throwing; exceptions that
        // do escape reach the catches in doWork.
        val result = refreshItems(
            ForceUpdate(forceRefresh)
        )

        return handleRefreshResult(result)
    }

    /**
     * The subclass checks must come before IOException, because UnknownHostException,
     * SocketTimeoutException and SSLException all extend it. For example, an SSLHandshakeException
     * maps to "Secure connection failed" rather than "Network error".
     */
    private fun getDetailedErrorMessage(error: Throwable): String {
        return when (error) {
            is UnknownHostException -> "Can't reach server"
            is SocketTimeoutException -> "Server timeout"
            is TimeoutCancellationException -> "Request timeout"
            is SSLException -> "Secure connection failed"
            is IOException -> "Network error"
            else -> "Something went wrong"
        }
    }

    /**
     * Maps the refresh outcome to one of five widget states: a refresh error, no data at all,
     * slave data missing, no portfolios, or a portfolio list. Only the last two return success.
     */
    private suspend fun handleRefreshResult(result: kotlin.Result<RefreshPortfoliosWidgetUseCase.ResponseData>): Result {
        result.exceptionOrNull()?.let { error ->
            val errorMessage = getDetailedErrorMessage(error)
            logE(TAG, "Failed to refresh portfolios: $errorMessage and $error")
            PortfolioWidgetStateManager.updateState { state ->
                state.toRefreshErrorState(errorMessage)
            }
            updateAllWidgets()
            // Both outcomes end as a failure; retries are not scheduled from here
            return if (shouldRetry(error)) {
                Result.failure()
            } else {
                Result.failure()
            }
        }

        // getOrThrow cannot throw here, because the failure case has already returned above.
        val data = result.getOrThrow()

        // Both parts missing is shown as a refresh error, and the existing portfolios list is left
        // in place.
        if (data.slave == null && data.performance == null) {
            PortfolioWidgetStateManager.updateState { state ->
                state.toRefreshErrorState("Unable to load data. Pull to refresh or try again.")
            }
            updateAllWidgets()
            return Result.failure()
        }

        // Performance data without slave portfolios cannot be shown, so the unavailable state
        // clears the portfolios list.
        if (data.slave == null) {
            logW(TAG, "Partial data received - slave portfolios missing")
            PortfolioWidgetStateManager.updateState { state ->
                state.toUnavailableDataState()
            }
            updateAllWidgets()
            return Result.failure()
        }

        // Performance may still be null here; processIndividualPortfolio then falls back to each
        // portfolio's own totals.
        val portfolios = processPortfolioDataSafely(data)

        // The list is empty either when the response held no portfolios or when every one of them
        // threw during processing.
        if (portfolios.isEmpty()) {
            logW(TAG, "No portfolios processed successfully")
            PortfolioWidgetStateManager.updateState { state ->
                state.toNoPortfoliosState()
            }
        } else {
            PortfolioWidgetStateManager.updateState { state ->
                state.withPortfolios(portfolios)
            }
        }

        updateAllWidgets()
        return Result.success()
    }

    /**
     * The attempt is logged as retryCount + 1. Only retryable errors are re-enqueued, while
     * retryCount is below MAX_RETRY_ATTEMPTS: runs with counts 0, 1 and 2 enqueue counts 1, 2 and
     * 3, and a run at count 3 stops.
     */
    private suspend fun handleWorkError(
        error: Throwable, retryCount: Int, isUserInteraction: Boolean
    ): Result {
        logE(TAG, "Worker failed (attempt ${retryCount + 1}) with error: ${error.message}")

        val errorMessage = getDetailedErrorMessage(error)

        PortfolioWidgetStateManager.updateState { state ->
            state.toWorkErrorState(errorMessage)
        }
        updateAllWidgets()

        return if (shouldRetry(error) && retryCount < MAX_RETRY_ATTEMPTS) {
            // isUserInteraction is left false and retryCount is above zero, so this request goes
            // through the REPLACE policy under the shared unique name.
            enqueue(context = appContext, forceRefresh = true, retryCount = retryCount + 1)
            Result.failure()
        } else {
            Result.failure()
        }
    }

    /**
     * Builds one display entry for a portfolio. The totals prefer the ALL-span performance entry
     * with the same autoPilotSettingsKey and otherwise use the portfolio's own values. For
     * example, key 7 with an ALL entry for key 7 takes that entry's totalValue; with no such entry
     * it takes portfolio.totalValue. Missing enum values become UNKNOWN__, and missing names go
     * through orEmpty.
     */
    private fun processIndividualPortfolio(
        portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio,
        performance: SlavePerformancesGet?
    ): MySlavePortfolioInfo {
        val autoPilotSettingsKey = portfolio.autoPilotSettingsKey
        // Create performance lookup map
        val performanceMapForAllSpan: Map<Int, SlavePerformanceForSpan.SlavePerformance> =
            performance?.getPerformanceForSpan(PerformanceHistoricalSpan.ALL)?.slavePerformance
                ?.associateBy { it.autoPilotSettingsKey }.orEmpty()

        // Each total is looked up in the map separately, so the value, the profit/loss and the
        // percentage each fall back on their own.
        return MySlavePortfolioInfo(
            pilotName = portfolio.autoPilotSettingsData.masterPortfolio?.autopilotMasterPortfolio?.title.orEmpty(),
            brokerName = portfolio.brokerName ?: BrokerName.UNKNOWN__,
            setupStatus = portfolio.autoPilotSettingsData.autoPilotSettings?.setupStatus
                ?: SetupStatus.UNKNOWN__,
            brokerConnectionStatus = portfolio.connectionStatus ?: ConnectionStatus.UNKNOWN__,
            portfolioName = portfolio.autoPilotSettingsData.slavePortfolio?.portfolioName
                .orEmpty(),
            totalValue = performanceMapForAllSpan[portfolio.autoPilotSettingsKey]?.totalValue
                ?: portfolio.totalValue,
            totalProfitLoss = performanceMapForAllSpan[portfolio.autoPilotSettingsKey]?.profitLoss
                ?: portfolio.totalProfitLoss,
            totalProfitLossPercent = performanceMapForAllSpan[portfolio.autoPilotSettingsKey]?.profitLossPercent
                ?: portfolio.totalProfitLossPercent,
            spans = listOf(
                MySpan(
                    span = PerformanceHistoricalSpan.DAY, performance = findPerformanceForSpan(
                        autoPilotSettingsKey, performance?.getPerformanceForSpan(
                            PerformanceHistoricalSpan.DAY
                        )
                    )
                ), MySpan(
                    span = PerformanceHistoricalSpan.WEEK, performance = findPerformanceForSpan(
                        autoPilotSettingsKey, performance?.getPerformanceForSpan(
                            PerformanceHistoricalSpan.WEEK
                        )
                    )
                ), MySpan(
                    span = PerformanceHistoricalSpan.MONTH, performance = findPerformanceForSpan(
                        autoPilotSettingsKey, performance?.getPerformanceForSpan(
                            PerformanceHistoricalSpan.MONTH
                        )
                    )
                ), MySpan(
                    span = PerformanceHistoricalSpan.YTD, performance = findPerformanceForSpan(
                        autoPilotSettingsKey, performance?.getPerformanceForSpan(
                            PerformanceHistoricalSpan.YTD
                        )
                    )
                ), MySpan(
                    span = PerformanceHistoricalSpan.ALL, performance = findPerformanceForSpan(
                        autoPilotSettingsKey, performance?.getPerformanceForSpan(
                            PerformanceHistoricalSpan.ALL
                        )
                    )
                )
            )
        )
    }

    /**
     * find returns the first entry with a matching key, whereas the ALL-span map in
     * processIndividualPortfolio keeps the last.
     */
    private fun findPerformanceForSpan(
        portfolioId: Int, span: SlavePerformanceForSpan?
    ): SlavePerformanceForSpan.SlavePerformance? {
        return span?.slavePerformance?.find { it.autoPilotSettingsKey == portfolioId }
    }

    /**
     * Each portfolio is wrapped in its own try, so one entry that throws is logged and skipped
     * while the others are still returned.
     */
    private fun processPortfolioDataSafely(response: RefreshPortfoliosWidgetUseCase.ResponseData): List<MySlavePortfolioInfo> {
        val performance = response.performance
        val portfolios = mutableListOf<MySlavePortfolioInfo>()
        val errors = mutableListOf<String>()

        response.slave?.slaveAutoPilotPortfolios.orEmpty().forEach { portfolio ->
            try {
                val processed = processIndividualPortfolio(portfolio, performance)
                portfolios.add(processed)
            } catch (e: Exception) {
                // Falls back to the numeric settings key when the portfolio has no name, so every
                // failure still has a label in the log.
                val identifier = portfolio.autoPilotSettingsData.slavePortfolio?.portfolioName
                    ?: portfolio.autoPilotSettingsKey.toString()
                logE(TAG, "Failed to process portfolio: $identifier - ${e.message}")
                errors.add(identifier)
            }
        }

        if (errors.isNotEmpty()) {
            logW(TAG, "Failed to process ${errors.size} portfolios: $errors")
        }

        return portfolios
    }

    /**
     * SocketTimeoutException, UnknownHostException and SSLException are all IOException
     * subclasses, so every I/O failure counts as retryable. TimeoutException here is the
     * java.util.concurrent one, which is not a coroutine timeout.
     */
    private fun shouldRetry(error: Throwable): Boolean {
        return when (error) {
            is IOException, is TimeoutException, is TimeoutCancellationException, is SocketTimeoutException, is UnknownHostException -> true

            else -> false
        }
    }

    /**
     * Cancels any pending redraw and schedules a new one after UPDATE_DEBOUNCE_MS on the main
     * dispatcher, so several state changes within 100 ms lead to a single updateAll. The job runs
     * in a new standalone scope, so this function returns without waiting for the redraw.
     */
    private suspend fun updateAllWidgets() {
        updateJob.getAndSet(null)?.cancel()

        updateJob.set(
            CoroutineScope(Dispatchers.Main).launch {
                delay(UPDATE_DEBOUNCE_MS)
                try {
                    val widget = getWidgetInstance()
                    widget.updateAll(appContext)
                } catch (e: Exception) {
                    logE(TAG, "Failed to update widgets and $e")
                }
            })
    }

    /**
     * Blocks a move from NO_SESSION or ONBOARDING to MAIN_SCREEN. This file calls it only with
     * NO_SESSION and ONBOARDING, and executeWork switches to the main screen through updateState
     * directly, so that switch does not pass through this check.
     */
    private suspend fun updateWidgetState(state: GeneralStateWidget) {
        val currentState = PortfolioWidgetStateManager.state.value.currentState
        val isValidTransition = when {
            currentState == GeneralStateWidget.NO_SESSION && state == GeneralStateWidget.MAIN_SCREEN -> false

            currentState == GeneralStateWidget.ONBOARDING && state == GeneralStateWidget.MAIN_SCREEN -> false

            else -> true
        }

        if (!isValidTransition) {
            logW(TAG, "Invalid state transition: $currentState -> $state")
            return
        }

        // isLoading is cleared, because no refresh follows the session and onboarding states.
        PortfolioWidgetStateManager.updateState { it.copy(currentState = state, isLoading = false) }
        updateAllWidgets()
    }

    companion object {
        // Work configuration
        const val WORK_NAME_SINGLE = "update_portfolio_widget"
        private const val WORK_TAG = "portfolio_widget_update"
        private const val KEY_RETRY_COUNT = "retry_count"
        private const val KEY_USER_INTERACTION = "isUserInteraction"
        private const val KEY_FORCE_REFRESH = "forceRefresh"

        // Timeouts & Limits
        private const val WORK_TIMEOUT_MS = 30_000L // 30 seconds
        /**
         * Counts re-enqueues from handleWorkError, not WorkManager attempts.
         */
        private const val MAX_RETRY_ATTEMPTS = 3
        private const val UPDATE_DEBOUNCE_MS = 100L
        private const val SLOW_WORK_THRESHOLD_MS = 5_000L

        private const val TAG = "UpdateStateWidgetWorker"

        /**
         * Sets isLoading to true, unlike every other transition in this object, which clears it.
         */
        internal fun PortfolioWidgetUiState.toMainScreenState(): PortfolioWidgetUiState {
            return this.copy(
                currentState = GeneralStateWidget.MAIN_SCREEN, isLoading = true
            )
        }

        /**
         * Keeps the current portfolios list, so the last good data can stay visible next to the
         * error.
         */
        private fun PortfolioWidgetUiState.toRefreshErrorState(errorMessage: String): PortfolioWidgetUiState {
            return this.copy(
                error = AppError.UnexpectedError(errorMessage), isLoading = false
            )
        }

        /**
         * Clears the portfolios list as well as setting the error.
         */
        private fun PortfolioWidgetUiState.toUnavailableDataState(): PortfolioWidgetUiState {
            return this.copy(
                error = AppError.UnexpectedError("Portfolio data unavailable"),
                portfolios = emptyList(),
                isLoading = false
            )
        }

        internal fun PortfolioWidgetUiState.toNoPortfoliosState(): PortfolioWidgetUiState {
            return this.copy(
                error = AppError.UnexpectedError("No portfolios available"),
                portfolios = emptyList(),
                isLoading = false
            )
        }

        /**
         * The only transition that sets error back to null.
         */
        private fun PortfolioWidgetUiState.withPortfolios(portfolios: List<MySlavePortfolioInfo>): PortfolioWidgetUiState {
            return this.copy(
                portfolios = portfolios, isLoading = false, error = null
            )
        }

        private fun PortfolioWidgetUiState.toWorkErrorState(errorMessage: String): PortfolioWidgetUiState {
            return this.copy(
                error = AppError.UnexpectedError(errorMessage), isLoading = false
            )
        }

        /**
         * Created lazily and shared by all worker instances in the process; the volatile field
         * with the check inside synchronized ensures only one PortfoliosWidget is ever assigned.
         */
        @Volatile
        private var widgetInstance: PortfoliosWidget? = null

        private fun getWidgetInstance(): PortfoliosWidget {
            return widgetInstance ?: synchronized(this) {
                widgetInstance ?: PortfoliosWidget().also {
                    widgetInstance = it
                }
            }
        }

        /**
         * Cancels whatever is queued or running under the shared unique name.
         */
        fun cancelWork(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME_SINGLE)
        }

        fun enqueue(
            context: Context,
            isUserInteraction: Boolean = false,
            forceRefresh: Boolean = false,
            retryCount: Int = 0
        ) {
            // isWorkRunning blocks until WorkManager answers. A tap is dropped only while work is
            // RUNNING; when work is merely ENQUEUED, the tap goes on to replace it.
            if (isUserInteraction && isWorkRunning(context)) {
                logW(TAG, "Work already running, ignoring user interaction")
                return
            }

            // NOT_REQUIRED sets no network condition, so the worker can start offline and fail on
            // the refresh.
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED).build()

            val inputData = Data.Builder().putBoolean(KEY_USER_INTERACTION, isUserInteraction)
                .putBoolean(KEY_FORCE_REFRESH, forceRefresh).putInt(KEY_RETRY_COUNT, retryCount)
                .build()

            // Maps the retry count to a delay: for example, retryCount 2 gives 30 000 ms, and any
            // count of 3 or more gives 60 000 ms. The value is passed as the LINEAR backoff delay;
            // the request sets no initial delay.
            val initialDelay = when (retryCount) {
                0 -> 10_000L // 10 seconds
                1 -> 5_000L  // 5 seconds
                2 -> 30_000L // 30 seconds
                else -> 60_000L // 60 seconds
            }

            val request = OneTimeWorkRequestBuilder<UpdateStateWidgetWorker>().setConstraints(constraints)
                .setInputData(inputData).addTag(WORK_TAG).setBackoffCriteria(
                    BackoffPolicy.LINEAR, initialDelay, TimeUnit.MILLISECONDS
                ).build()

            // A tap or a retry replaces queued work so it runs now. Background requests keep an
            // existing one and are dropped while it is pending or running.
            val policy = if (isUserInteraction || retryCount > 0) {
                ExistingWorkPolicy.REPLACE
            } else {
                ExistingWorkPolicy.KEEP
            }

            WorkManager.getInstance(context).enqueueUniqueWork(
                WORK_NAME_SINGLE, policy, request
            )
        }

        /**
         * Blocks on the WorkManager future and reports only the first WorkInfo under the name. It
         * returns null when there is no work or the query throws.
         */
        fun getWorkStatus(context: Context): WorkInfo.State? {
            return try {
                WorkManager.getInstance(context).getWorkInfosForUniqueWork(WORK_NAME_SINGLE).get()
                    .firstOrNull()?.state
            } catch (e: Exception) {
                logE(TAG, "Failed to get work status $e")
                null
            }
        }

        /**
         * Returns true when any WorkInfo under the name is RUNNING. A failed query returns false,
         * so enqueue then goes ahead with the user interaction.
         */
        fun isWorkRunning(context: Context): Boolean {
            return try {
                val workInfos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(WORK_NAME_SINGLE).get()
                workInfos.any { it.state == WorkInfo.State.RUNNING }
            } catch (e: Exception) {
                logE(TAG, "Failed to check work status $e")
                false
            }
        }
    }
}
