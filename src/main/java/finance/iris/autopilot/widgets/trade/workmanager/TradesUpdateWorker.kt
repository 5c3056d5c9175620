/*
 * A WorkManager coroutine worker that refreshes the trades home-screen widget. It reads the local
 * user session, picks one of three widget states (trades screen, onboarding or no session), writes
 * that state through the shared TradesWidgetStateManager and redraws the TradesWidget instances
 * through updateWidgets. On the trades path it first marks the state as loading, then calls the
 * available-trades use case with a force flag taken from the input data, and stores either the
 * returned list or the mapped error. The companion object enqueues a unique hourly periodic run
 * and a unique, replaceable one-time run, reports whether the one-time run is executing, and holds
 * the state-transition helpers that doWork uses. In every branch, including the exception handler,
 * the state is updated before updateWidgets is called.
 */
package finance.iris.autopilot.widgets.trade.workmanager

import android.content.Context
import androidx.glance.appwidget.updateAll
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.approval.TypePendingTrade
import finance.iris.autopilot.domain.full.usecase.history.AvailableTradesUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.widgets.common.GeneralStateWidget
import finance.iris.autopilot.widgets.trade.TradesWidget
import finance.iris.autopilot.widgets.trade.state.TradesWidgetStateManager
import finance.iris.autopilot.widgets.trade.state.TradesWidgetUiState
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

/**
 * Hilt builds this worker through assisted injection: WorkManager supplies the context and the
 * WorkerParameters, and Hilt supplies the two use cases.
 */
@HiltWorker
class TradesUpdateWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private var availableTradesUseCase: AvailableTradesUseCase,
    private val userSessionUseCase: GetUserSessionFromLocalUseCase
) : CoroutineWorker(context, workerParams) {

    /**
     * The three session branches all return success, even when the trades fetch fails, because
     * that failure is kept only in widget state. Failure is returned only when an exception
     * escapes a branch, for example from the session lookup, a state update or updateWidgets.
     * CancellationException is rethrown so a stopped or cancelled run is not recorded as an error
     * state.
     */
    override suspend fun doWork(): Result {
        return try {
            logE(TAG, "doWork() started - Worker ID: $id")
            logE(TAG, "Input data: ${inputData.keyValueMap}")

            // Check user session and onboarding state
            logE(TAG, "Fetching user session...")
            // getOrNull maps a failed session lookup to null, so a lookup error is handled like a
            // logged-out user rather than reaching the catch block.
            val user = userSessionUseCase(NoRequest()).getOrNull()
            val isLoggedIn = user != null
            // Comparing with true makes a null user count as not onboarded. For example, user null
            // gives (false, false) and the else branch, and a user with onboarding incomplete
            // gives (true, false) and the onboarding branch.
            val isOnboarding = user?.isOnboardingComplete() == true

            logE(TAG, "User session state - isLoggedIn: $isLoggedIn, isOnboardingComplete: $isOnboarding")
            logE(TAG, "User details: ${user?.toString() ?: "null"}")

            // The first matching branch wins. After the first two branches, the else branch is
            // reached only when user is null.
            when {
                // Case 1: Authorized and onboarding complete -> fetch trades
                isLoggedIn && isOnboarding -> {
                    logE(TAG, "User logged in and onboarding complete - proceeding with trades fetch")

                    // Set loading state
                    logE(TAG, "Setting loading state...")
                    // toMainScreenState uses copy, so the previous trades and error stay in the
                    // state and only the screen and loading flag change.
                    TradesWidgetStateManager.updateState { it.toMainScreenState() }

                    // Fetch trades
                    val forceUpdate = inputData.getBoolean(KEY_FORCE_UPDATE, false)
                    logE(TAG, "Force update flag: $forceUpdate")
                    logE(TAG, "Calling availableTradesUseCase with forceUpdate: $forceUpdate")
                    
                    // Periodic runs carry no input data, so the flag read above falls back to
                    // false for them. requestImmediateUpdate writes true unless its caller passes
                    // false.
                    val result = availableTradesUseCase(ForceUpdate(force = forceUpdate))

                    // Both outcomes end in updateWidgets. A failed fetch is stored as an AppError
                    // via withError, and the worker still returns success, so WorkManager does not
                    // retry it.
                    result.fold(
                        onSuccess = { trades ->
                            logE(TAG, "Successfully fetched trades: ${trades.dataList.size} items")
                            logE(TAG, "First trade (if any): ${trades.dataList.firstOrNull()}")
                            
                            // Update state with trades
                            logE(TAG, "Updating state with fetched trades...")
                            TradesWidgetStateManager.updateState { state ->
                                state.withTrades(trades)
                            }
                            logE(TAG, "State updated successfully")

                            // Update all widgets
                            logE(TAG, "Calling updateWidgets()...")
                            updateWidgets()
                            logE(TAG, "updateWidgets() completed")
                        },
                        onFailure = { error ->
                            logE(TAG, "Failed to fetch trades: ${error.message}")
                            logE(TAG, "Error type: ${error::class.simpleName}")
                            logE(TAG, "Error stack trace: ${error.stackTraceToString()}")
                            
                            logE(TAG, "Updating state with error...")
                            TradesWidgetStateManager.updateState { state ->
                                state.withError(error)
                            }
                            logE(TAG, "Error state updated")

                            logE(TAG, "Calling updateWidgets() after error...")
                            updateWidgets()
                            logE(TAG, "updateWidgets() completed after error")
                        }
                    )

                    // Reached after either fold branch, including the failed-fetch one.
                    logE(TAG, "Worker execution completed successfully")
                }

                // Case 2: Logged in but onboarding not complete -> show onboarding
                isLoggedIn && !isOnboarding -> {
                    logE(TAG, "User logged in but onboarding NOT complete")
                    logE(TAG, "Setting onboarding state...")
                    
                    // Clears the error but keeps any previously stored trades list, because copy
                    // changes only the named fields.
                    TradesWidgetStateManager.updateState { it.toOnboardingState() }
                    logE(TAG, "Onboarding state set")

                    logE(TAG, "Calling updateWidgets() for onboarding state...")
                    updateWidgets()
                    logE(TAG, "updateWidgets() completed for onboarding state")
                }

                // Case 3: Not logged in -> show no-session state
                else -> {
                    logE(TAG, "User NOT logged in")
                    logE(TAG, "Setting no session state...")
                    
                    // As in the onboarding branch, the error is cleared while the earlier trades
                    // list stays in the state.
                    TradesWidgetStateManager.updateState { it.toNoSessionState() }
                    logE(TAG, "No session state set")
                    
                    logE(TAG, "Calling updateWidgets() for no session state...")
                    updateWidgets()
                    logE(TAG, "updateWidgets() completed for no session state")
                }
            }

            logE(TAG, "doWork() completed successfully - returning Result.success()")
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // This handler covers exceptions from the session lookup, the state updates and
            // updateWidgets, which rethrows after logging. If updateWidgets throws again below,
            // that exception leaves doWork instead of returning failure.
            logE(TAG, "Worker execution failed with exception: ${e.message}")
            logE(TAG, "Exception type: ${e::class.simpleName}")
            logE(TAG, "Exception stack trace: ${e.stackTraceToString()}")
            
            logE(TAG, "Updating state with exception error...")
            TradesWidgetStateManager.updateState { state ->
                state.withUnexpectedError(e)
            }
            logE(TAG, "Exception error state updated")

            logE(TAG, "Calling updateWidgets() after exception...")
            updateWidgets()
            logE(TAG, "updateWidgets() completed after exception")
            logE(TAG, "doWork() failed - returning Result.failure()")
            Result.failure()
        }
    }

    /**
     * A new TradesWidget instance is created only to call updateAll, which redraws every placed
     * instance of that widget for the given context. Errors are logged and then rethrown so the
     * caller's handler decides the result.
     */
    private suspend fun updateWidgets() {
        try {
            logE(TAG, "updateWidgets() started")
            val widget = TradesWidget()
            widget.updateAll(context)
            logE(TAG, "TradesWidget.updateAll() completed successfully")
        } catch (e: Exception) {
            logE(TAG, "updateWidgets() failed: ${e.message}")
            logE(TAG, "updateWidgets() exception: ${e.stackTraceToString()}")
            throw e
        }
    }

    companion object {
        /**
         * WORK_NAME identifies the periodic chain. KEY_FORCE_UPDATE is the input key written by
         * requestImmediateUpdate and read in doWork.
         */
        const val WORK_NAME = "trades_widget_update_worker"
        const val KEY_FORCE_UPDATE = "force_update"

        private const val TAG = "TradesUpdateWorker"
        /**
         * A unique name separate from WORK_NAME, so one-time requests never replace or join the
         * periodic chain. TAG_TRADES_IMMEDIATE is attached to those requests, but isWorkRunning
         * looks them up by this unique name, not by the tag.
         */
        private const val IMMEDIATE_WORK_NAME = "trades_widget_update_worker_immediate"
        private const val TAG_TRADES_IMMEDIATE = "trades_immediate_update"

        fun schedulePeriodic(context: Context) {
            logE(TAG, "schedulePeriodic() called")
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED) // Работает даже без сети
                .build()

            // The flex window equals the interval, so each run may start anywhere within its
            // one-hour period.
            val work = PeriodicWorkRequestBuilder<TradesUpdateWorker>(
                repeatInterval = 1,
                repeatIntervalTimeUnit = TimeUnit.HOURS,
                flexTimeInterval = 1,
                flexTimeIntervalUnit = TimeUnit.HOURS
            )
                .setConstraints(constraints)
                .build()

            logE(TAG, "Enqueuing periodic work with constraints: $constraints")
            // With the UPDATE policy, repeated calls keep a single enrolled chain under WORK_NAME
            // and update its spec instead of adding duplicates.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    WORK_NAME,
                    ExistingPeriodicWorkPolicy.UPDATE,
                    work
                )
            logE(TAG, "Periodic work enqueued successfully")
        }

        /**
         * forceUpdate defaults to true, so a plain call asks the use case for a forced fetch.
         */
        fun requestImmediateUpdate(context: Context, forceUpdate: Boolean = true) {
            logE(TAG, "requestImmediateUpdate() called - forceUpdate: $forceUpdate")
            val inputData = Data.Builder()
                .putBoolean(KEY_FORCE_UPDATE, forceUpdate)
                .build()

            logE(TAG, "Work data created: ${inputData.keyValueMap}")

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED) // Работает даже без сети
                .build()

            logE(TAG, "Creating one-time work request with constraints")
            val workRequest = OneTimeWorkRequestBuilder<TradesUpdateWorker>()
                .setInputData(inputData)
                .addTag(TAG_TRADES_IMMEDIATE)
                .setConstraints(constraints)
                .build()

            logE(TAG, "Enqueuing immediate work with ID: ${workRequest.id}")
            // REPLACE cancels a pending or running one-time run with this name and enqueues the
            // new one. Rapid calls therefore collapse into the latest request and its force flag.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    IMMEDIATE_WORK_NAME,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
            logE(TAG, "Immediate work enqueued successfully")
        }

        /**
         * Only the one-time unique work is checked; the periodic chain is ignored. get() waits on
         * WorkManager's future, and any exception from the lookup is reported as not running.
         */
        fun isWorkRunning(context: Context): Boolean {
            return try {
                val workInfos = WorkManager.getInstance(context)
                    .getWorkInfosForUniqueWork(IMMEDIATE_WORK_NAME)
                    .get()
                // Work that is ENQUEUED or BLOCKED counts as not running; only the RUNNING state
                // returns true.
                workInfos.any { it.state == WorkInfo.State.RUNNING }
            } catch (e: Exception) {
                logE(TAG, "Failed to check work status ${e.message}")
                false
            }
        }

        /**
         * Sets only the screen and the loading flag. The error and trades stay as they were until
         * withTrades or withError replaces them.
         */
        internal fun TradesWidgetUiState.toMainScreenState(): TradesWidgetUiState {
            return copy(
                currentState = GeneralStateWidget.MAIN_SCREEN,
                isLoading = true
            )
        }

        internal fun TradesWidgetUiState.toOnboardingState(): TradesWidgetUiState {
            return copy(
                error = null,
                currentState = GeneralStateWidget.ONBOARDING,
                isLoading = false
            )
        }

        internal fun TradesWidgetUiState.toNoSessionState(): TradesWidgetUiState {
            return copy(
                error = null,
                currentState = GeneralStateWidget.NO_SESSION,
                isLoading = false
            )
        }

        /**
         * Replaces the stored list with dataList, clears any earlier error and ends loading. An
         * empty dataList stores an empty list.
         */
        private fun TradesWidgetUiState.withTrades(trades: ListResponse<TypePendingTrade>): TradesWidgetUiState {
            return copy(
                currentState = GeneralStateWidget.MAIN_SCREEN,
                trades = trades.dataList,
                isLoading = false,
                error = null
            )
        }

        /**
         * Keeps the previously stored trades, so the last list and the new error are held
         * together, with the error mapped through toAppError.
         */
        private fun TradesWidgetUiState.withError(error: Throwable): TradesWidgetUiState {
            return copy(
                currentState = GeneralStateWidget.MAIN_SCREEN,
                isLoading = false,
                error = error.toAppError()
            )
        }

        /**
         * Used only for exceptions caught in doWork. When localizedMessage is null, the fixed
         * fallback text becomes the error message.
         */
        private fun TradesWidgetUiState.withUnexpectedError(exception: Exception): TradesWidgetUiState {
            return copy(
                currentState = GeneralStateWidget.MAIN_SCREEN,
                isLoading = false,
                error = AppError.UnexpectedError(
                    errorMessage = exception.localizedMessage ?: "Unknown error occurred"
                )
            )
        }
    }
}
