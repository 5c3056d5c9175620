/*
 * Runs one of several single-argument bodies chosen by operation, cases 0 through 27 plus an else
 * branch, each using the integer key as its sole parameter. Most cases take a SQLiteConnection,
 * prepare one statement, bind key to its placeholder, map the rows into WorkSpec objects,
 * entities, keys or a count, and close the statement in finally. The rest do Int or Float
 * arithmetic on key or build an animation spec or offset. Both fields are fixed at construction,
 * so calls share no mutable state, but each argument must have the type its case casts to.
 */
package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters
import androidx.work.impl.utils.NetworkRequestCompat
import com.jalbeVo.ClientGetPortfolioFinancialInfoQuery
import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateEntity
import finance.iris.autopilot.data.local.entities.home.AutopilotSettingsEntity
import finance.iris.autopilot.data.local.entities.kyc.InstitutionKycEntity
import finance.iris.autopilot.data.local.entities.user.UserContactEntity
import io.intercom.android.sdk.ui.common.TransitionsKt

/**
 * Shared single-argument block parameterised by an int [key]; [operation] selects which body runs.
 */
class DaoOperationBlock(
    val key: Int,
    val operation: Int
) : Function1<Any?, Any?> {
    /**
     * The result type depends on the case: Int for the arithmetic and count cases, List for the
     * multi-row queries, a nullable entity for the single-row lookups, Unit for the deletes, and
     * an animation or offset value for cases 26 and 27. Callers must cast the returned Any? to
     * match the operation they built the block with. Any operation outside 0 to 27 falls to the
     * else branch, which casts the argument to Int and passes it with key to TransitionsKt.a.
     */
    override fun invoke(`$receiver`: Any?): Any? {
        // Each case casts the argument with as, so a wrong type throws at the cast, and a null
        // argument also throws because every target type is non-null. Nothing is caught here, so
        // the exception reaches the caller.
        return when (operation) {
            0 -> {
                // Shifts the item's position back by key. For example, index 7 with key 3 yields
                // 4. An index smaller than key gives a negative result, such as 2 minus 5 giving
                // -3, which is returned unchanged.
                val it = `$receiver` as LazyStaggeredGridItemInfo
                it.index - key
            }

            1 -> {
                // The argument must still be an Int for the cast to pass, but the value returned
                // is key itself, so an argument of 0 or 99 with key 5 both give 5.
                val item = `$receiver` as Int
                key
            }

            2 -> {
                val it = `$receiver` as SemanticsPropertyReceiver
                // The Int key is widened to Float before the addition, so key 4 produces 5f. That
                // Float and the receiver are handed to SemanticsPropertiesKt.y, and whatever it
                // returns is the result of invoke.
                SemanticsPropertiesKt.y(it, key + 1f)
            }

            3 -> {
                val it = `$receiver` as SemanticsPropertyReceiver
                // Identical to case 2 except for the added constant: key 4 here produces 16f
                // instead of 5f before the call to SemanticsPropertiesKt.y.
                SemanticsPropertiesKt.y(it, key + 12f)
            }

            4 -> {
                // The connection is only borrowed: this case prepares and closes its own statement
                // but never closes the connection, which stays owned by the caller.
                val _connection = `$receiver` as SQLiteConnection
                // Selects workspec rows whose state column equals 0, oldest last_enqueue_time
                // first, capped at key rows. With key 10 at most 10 rows come back; key 0 gives an
                // empty list. SQLite reads a negative LIMIT as no limit, so a negative key returns
                // every matching row.
                val _stmt = _connection.prepare("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?")
                try {
                    var _argIndex = 1
                    // SQLite parameter positions start at 1, so index 1 binds the single question
                    // mark. The Int is widened to Long because bindLong is the integer binder.
                    _stmt.bindLong(_argIndex, key.toLong())
                    // All column positions are resolved by name before the first step, so a
                    // missing column throws from getColumnIndexOrThrow before any row is read.
                    // Looking up by name keeps the mapping correct whatever order SELECT * lists
                    // the columns in.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfState = getColumnIndexOrThrow(_stmt, "state")
                    val _columnIndexOfWorkerClassName = getColumnIndexOrThrow(_stmt, "worker_class_name")
                    val _columnIndexOfInputMergerClassName = getColumnIndexOrThrow(_stmt, "input_merger_class_name")
                    val _columnIndexOfInput = getColumnIndexOrThrow(_stmt, "input")
                    val _columnIndexOfOutput = getColumnIndexOrThrow(_stmt, "output")
                    val _columnIndexOfInitialDelay = getColumnIndexOrThrow(_stmt, "initial_delay")
                    val _columnIndexOfIntervalDuration = getColumnIndexOrThrow(_stmt, "interval_duration")
                    val _columnIndexOfFlexDuration = getColumnIndexOrThrow(_stmt, "flex_duration")
                    val _columnIndexOfRunAttemptCount = getColumnIndexOrThrow(_stmt, "run_attempt_count")
                    val _columnIndexOfBackoffPolicy = getColumnIndexOrThrow(_stmt, "backoff_policy")
                    val _columnIndexOfBackoffDelayDuration = getColumnIndexOrThrow(_stmt, "backoff_delay_duration")
                    val _columnIndexOfLastEnqueueTime = getColumnIndexOrThrow(_stmt, "last_enqueue_time")
                    val _columnIndexOfMinimumRetentionDuration = getColumnIndexOrThrow(_stmt, "minimum_retention_duration")
                    val _columnIndexOfScheduleRequestedAt = getColumnIndexOrThrow(_stmt, "schedule_requested_at")
                    val _columnIndexOfRunInForeground = getColumnIndexOrThrow(_stmt, "run_in_foreground")
                    val _columnIndexOfOutOfQuotaPolicy = getColumnIndexOrThrow(_stmt, "out_of_quota_policy")
                    val _columnIndexOfPeriodCount = getColumnIndexOrThrow(_stmt, "period_count")
                    val _columnIndexOfGeneration = getColumnIndexOrThrow(_stmt, "generation")
                    val _columnIndexOfNextScheduleTimeOverride = getColumnIndexOrThrow(_stmt, "next_schedule_time_override")
                    val _columnIndexOfNextScheduleTimeOverrideGeneration = getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation")
                    val _columnIndexOfStopReason = getColumnIndexOrThrow(_stmt, "stop_reason")
                    val _columnIndexOfTraceTag = getColumnIndexOrThrow(_stmt, "trace_tag")
                    val _columnIndexOfBackoffOnSystemInterruptions = getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions")
                    val _columnIndexOfRequiredNetworkType = getColumnIndexOrThrow(_stmt, "required_network_type")
                    val _columnIndexOfRequiredNetworkRequest = getColumnIndexOrThrow(_stmt, "required_network_request")
                    val _columnIndexOfRequiresCharging = getColumnIndexOrThrow(_stmt, "requires_charging")
                    val _columnIndexOfRequiresDeviceIdle = getColumnIndexOrThrow(_stmt, "requires_device_idle")
                    val _columnIndexOfRequiresBatteryNotLow = getColumnIndexOrThrow(_stmt, "requires_battery_not_low")
                    val _columnIndexOfRequiresStorageNotLow = getColumnIndexOrThrow(_stmt, "requires_storage_not_low")
                    val _columnIndexOfTriggerContentUpdateDelay = getColumnIndexOrThrow(_stmt, "trigger_content_update_delay")
                    val _columnIndexOfTriggerMaxContentDelay = getColumnIndexOrThrow(_stmt, "trigger_max_content_delay")
                    val _columnIndexOfContentUriTriggers = getColumnIndexOrThrow(_stmt, "content_uri_triggers")
                    // Stays empty when no row matches, so a caller receives an empty list rather
                    // than null.
                    val _result = mutableListOf<WorkSpec>()
                    // step advances to the next row and returns false after the last one, which
                    // ends the loop; rows are appended in the order the ORDER BY clause produced.
                    while (_stmt.step()) {
                        val _item: WorkSpec
                        val _tmpId: String
                        // The id is read as text without an isNull check, and it is typed as a
                        // non-null String.
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpState: WorkInfo.State
                        // The state is stored as an integer; the Long from getLong is narrowed to
                        // Int and then turned into a WorkInfo.State by
                        // WorkTypeConverters.intToState.
                        _tmpState = WorkTypeConverters.intToState(_stmt.getLong(_columnIndexOfState).toInt())
                        val _tmpWorkerClassName: String?
                        _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                        val _tmpInputMergerClassName: String?
                        _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
                        val _tmpInput: Data
                        val _tmp: ByteArray
                        // The input column holds a serialized blob; Data.fromByteArray rebuilds
                        // the Data object from those bytes, and the output column below is handled
                        // the same way.
                        _tmp = _stmt.getBlob(_columnIndexOfInput)
                        _tmpInput = Data.fromByteArray(_tmp)
                        val _tmpOutput: Data
                        val _tmp_1: ByteArray
                        _tmp_1 = _stmt.getBlob(_columnIndexOfOutput)
                        _tmpOutput = Data.fromByteArray(_tmp_1)
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                        val _tmpRunAttemptCount: Int
                        // toInt keeps only the low 32 bits of the stored Long; values inside the
                        // Int range pass through unchanged.
                        _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: BackoffPolicy
                        // Backoff policy, like state, is stored as an integer and converted
                        // through WorkTypeConverters after narrowing to Int.
                        _tmpBackoffPolicy = WorkTypeConverters.intToBackoffPolicy(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        // Integer flags become Boolean by comparing with zero: 1 gives true, 0
                        // gives false, and any other nonzero value such as -1 also gives true.
                        _tmpRunInForeground = _stmt.getLong(_columnIndexOfRunInForeground).toInt() != 0
                        val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                        _tmpOutOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
                        val _tmpPeriodCount: Int
                        _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                        val _tmpNextScheduleTimeOverride: Long
                        _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                        val _tmpNextScheduleTimeOverrideGeneration: Int
                        _tmpNextScheduleTimeOverrideGeneration = _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                        val _tmpStopReason: Int
                        _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                        // trace_tag may be NULL, so isNull is checked first and a NULL becomes a
                        // Kotlin null instead of being read with getText.
                        val _tmpTraceTag: String?
                        if (_stmt.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                        }
                        // Three-state flag: a NULL column gives null, 0 gives false, and any other
                        // value, for example 2, gives true. The nullable Int in between keeps the
                        // NULL case apart from zero.
                        val _tmpBackoffOnSystemInterruptions: Boolean?
                        val _tmp_2: Int?
                        if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                        }
                        _tmpBackoffOnSystemInterruptions = _tmp_2?.let { it != 0 }
                        val _tmpRequiredNetworkType: NetworkType
                        // The required network type is stored as an integer and mapped to a
                        // NetworkType enum value by WorkTypeConverters.intToNetworkType.
                        _tmpRequiredNetworkType = WorkTypeConverters.intToNetworkType(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                        val _tmpRequiredNetworkRequestCompat: NetworkRequestCompat?
                        _tmpRequiredNetworkRequestCompat = WorkTypeConverters.l(_stmt.getBlob(_columnIndexOfRequiredNetworkRequest))
                        val _tmpRequiresCharging: Boolean
                        _tmpRequiresCharging = _stmt.getLong(_columnIndexOfRequiresCharging).toInt() != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        _tmpRequiresDeviceIdle = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt() != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        _tmpRequiresBatteryNotLow = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt() != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        _tmpRequiresStorageNotLow = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt() != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                        val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                        // The trigger set is stored as a blob and rebuilt into a Set of
                        // ContentUriTrigger by WorkTypeConverters.byteArrayToSetOfTriggers.
                        _tmpContentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(_stmt.getBlob(_columnIndexOfContentUriTriggers))
                        val _tmpConstraints: Constraints
                        // The nine constraint columns are gathered into one Constraints object
                        // first, because WorkSpec takes them as a single argument. The arguments
                        // are positional, so their order must match the Constraints constructor;
                        // three Long or Boolean values next to each other would still compile if
                        // swapped.
                        _tmpConstraints = Constraints(_tmpRequiredNetworkRequestCompat, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                        // WorkSpec is built positionally with the constraints as the tenth
                        // argument. Several neighbours share a type, such as initialDelay,
                        // intervalDuration and flexDuration, all Long, so a reordering would
                        // compile yet put values in the wrong fields.
                        _item = WorkSpec(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions)
                        _result.add(_item)
                    }
                    // The list is the value of the try expression and so becomes the result of
                    // invoke; the finally block runs before it is returned.
                    _result
                } finally {
                    // Closing in finally releases the statement even when a column lookup,
                    // converter or constructor throws partway through the rows.
                    _stmt.close()
                }
            }

            5 -> {
                val _connection_1 = `$receiver` as SQLiteConnection
                // The row cap is computed inside SQL: key minus the number of workspec rows with
                // schedule_requested_at other than -1, an empty content_uri_triggers and a state
                // outside 2, 3 and 5, floored at 0. With key 20 and 7 such rows, at most 13 rows
                // return; with 25 such rows, MAX(-5, 0) gives 0 and the list is empty.
                val _stmt_1 = _connection_1.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))")
                try {
                    var _argIndex_1 = 1
                    // key is bound to the single placeholder inside the MAX subquery, not to LIMIT
                    // directly, so it acts as a total from which the counted rows are subtracted.
                    _stmt_1.bindLong(_argIndex_1, key.toLong())
                    val _columnIndexOfId_1 = getColumnIndexOrThrow(_stmt_1, "id")
                    val _columnIndexOfState_1 = getColumnIndexOrThrow(_stmt_1, "state")
                    val _columnIndexOfWorkerClassName_1 = getColumnIndexOrThrow(_stmt_1, "worker_class_name")
                    val _columnIndexOfInputMergerClassName_1 = getColumnIndexOrThrow(_stmt_1, "input_merger_class_name")
                    val _columnIndexOfInput_1 = getColumnIndexOrThrow(_stmt_1, "input")
                    val _columnIndexOfOutput_1 = getColumnIndexOrThrow(_stmt_1, "output")
                    val _columnIndexOfInitialDelay_1 = getColumnIndexOrThrow(_stmt_1, "initial_delay")
                    val _columnIndexOfIntervalDuration_1 = getColumnIndexOrThrow(_stmt_1, "interval_duration")
                    val _columnIndexOfFlexDuration_1 = getColumnIndexOrThrow(_stmt_1, "flex_duration")
                    val _columnIndexOfRunAttemptCount_1 = getColumnIndexOrThrow(_stmt_1, "run_attempt_count")
                    val _columnIndexOfBackoffPolicy_1 = getColumnIndexOrThrow(_stmt_1, "backoff_policy")
                    val _columnIndexOfBackoffDelayDuration_1 = getColumnIndexOrThrow(_stmt_1, "backoff_delay_duration")
                    val _columnIndexOfLastEnqueueTime_1 = getColumnIndexOrThrow(_stmt_1, "last_enqueue_time")
                    val _columnIndexOfMinimumRetentionDuration_1 = getColumnIndexOrThrow(_stmt_1, "minimum_retention_duration")
                    val _columnIndexOfScheduleRequestedAt_1 = getColumnIndexOrThrow(_stmt_1, "schedule_requested_at")
                    val _columnIndexOfRunInForeground_1 = getColumnIndexOrThrow(_stmt_1, "run_in_foreground")
                    val _columnIndexOfOutOfQuotaPolicy_1 = getColumnIndexOrThrow(_stmt_1, "out_of_quota_policy")
                    val _columnIndexOfPeriodCount_1 = getColumnIndexOrThrow(_stmt_1, "period_count")
                    val _columnIndexOfGeneration_1 = getColumnIndexOrThrow(_stmt_1, "generation")
                    val _columnIndexOfNextScheduleTimeOverride_1 = getColumnIndexOrThrow(_stmt_1, "next_schedule_time_override")
                    val _columnIndexOfNextScheduleTimeOverrideGeneration_1 = getColumnIndexOrThrow(_stmt_1, "next_schedule_time_override_generation")
                    val _columnIndexOfStopReason_1 = getColumnIndexOrThrow(_stmt_1, "stop_reason")
                    val _columnIndexOfTraceTag_1 = getColumnIndexOrThrow(_stmt_1, "trace_tag")
                    val _columnIndexOfBackoffOnSystemInterruptions_1 = getColumnIndexOrThrow(_stmt_1, "backoff_on_system_interruptions")
                    val _columnIndexOfRequiredNetworkType_1 = getColumnIndexOrThrow(_stmt_1, "required_network_type")
                    val _columnIndexOfRequiredNetworkRequest_1 = getColumnIndexOrThrow(_stmt_1, "required_network_request")
                    val _columnIndexOfRequiresCharging_1 = getColumnIndexOrThrow(_stmt_1, "requires_charging")
                    val _columnIndexOfRequiresDeviceIdle_1 = getColumnIndexOrThrow(_stmt_1, "requires_device_idle")
                    val _columnIndexOfRequiresBatteryNotLow_1 = getColumnIndexOrThrow(_stmt_1, "requires_battery_not_low")
                    val _columnIndexOfRequiresStorageNotLow_1 = getColumnIndexOrThrow(_stmt_1, "requires_storage_not_low")
                    val _columnIndexOfTriggerContentUpdateDelay_1 = getColumnIndexOrThrow(_stmt_1, "trigger_content_update_delay")
                    val _columnIndexOfTriggerMaxContentDelay_1 = getColumnIndexOrThrow(_stmt_1, "trigger_max_content_delay")
                    val _columnIndexOfContentUriTriggers_1 = getColumnIndexOrThrow(_stmt_1, "content_uri_triggers")
                    // The row mapping below repeats case 4 column for column; a change to how one
                    // column is read there must be made here as well to keep the two results
                    // alike.
                    val _result_1 = mutableListOf<WorkSpec>()
                    while (_stmt_1.step()) {
                        val _item_1: WorkSpec
                        val _tmpId_1: String
                        _tmpId_1 = _stmt_1.getText(_columnIndexOfId_1)
                        val _tmpState_1: WorkInfo.State
                        _tmpState_1 = WorkTypeConverters.intToState(_stmt_1.getLong(_columnIndexOfState_1).toInt())
                        val _tmpWorkerClassName_1: String?
                        _tmpWorkerClassName_1 = _stmt_1.getText(_columnIndexOfWorkerClassName_1)
                        val _tmpInputMergerClassName_1: String?
                        _tmpInputMergerClassName_1 = _stmt_1.getText(_columnIndexOfInputMergerClassName_1)
                        val _tmpInput_1: Data
                        val _tmp_3: ByteArray
                        _tmp_3 = _stmt_1.getBlob(_columnIndexOfInput_1)
                        _tmpInput_1 = Data.fromByteArray(_tmp_3)
                        val _tmpOutput_1: Data
                        val _tmp_4: ByteArray
                        _tmp_4 = _stmt_1.getBlob(_columnIndexOfOutput_1)
                        _tmpOutput_1 = Data.fromByteArray(_tmp_4)
                        val _tmpInitialDelay_1: Long
                        _tmpInitialDelay_1 = _stmt_1.getLong(_columnIndexOfInitialDelay_1)
                        val _tmpIntervalDuration_1: Long
                        _tmpIntervalDuration_1 = _stmt_1.getLong(_columnIndexOfIntervalDuration_1)
                        val _tmpFlexDuration_1: Long
                        _tmpFlexDuration_1 = _stmt_1.getLong(_columnIndexOfFlexDuration_1)
                        val _tmpRunAttemptCount_1: Int
                        _tmpRunAttemptCount_1 = _stmt_1.getLong(_columnIndexOfRunAttemptCount_1).toInt()
                        val _tmpBackoffPolicy_1: BackoffPolicy
                        _tmpBackoffPolicy_1 = WorkTypeConverters.intToBackoffPolicy(_stmt_1.getLong(_columnIndexOfBackoffPolicy_1).toInt())
                        val _tmpBackoffDelayDuration_1: Long
                        _tmpBackoffDelayDuration_1 = _stmt_1.getLong(_columnIndexOfBackoffDelayDuration_1)
                        val _tmpLastEnqueueTime_1: Long
                        _tmpLastEnqueueTime_1 = _stmt_1.getLong(_columnIndexOfLastEnqueueTime_1)
                        val _tmpMinimumRetentionDuration_1: Long
                        _tmpMinimumRetentionDuration_1 = _stmt_1.getLong(_columnIndexOfMinimumRetentionDuration_1)
                        val _tmpScheduleRequestedAt_1: Long
                        // Every row returned here matched schedule_requested_at=-1 in the WHERE
                        // clause, so this field is -1 in each WorkSpec this case builds.
                        _tmpScheduleRequestedAt_1 = _stmt_1.getLong(_columnIndexOfScheduleRequestedAt_1)
                        val _tmpRunInForeground_1: Boolean
                        _tmpRunInForeground_1 = _stmt_1.getLong(_columnIndexOfRunInForeground_1).toInt() != 0
                        val _tmpOutOfQuotaPolicy_1: OutOfQuotaPolicy
                        _tmpOutOfQuotaPolicy_1 = WorkTypeConverters.intToOutOfQuotaPolicy(_stmt_1.getLong(_columnIndexOfOutOfQuotaPolicy_1).toInt())
                        val _tmpPeriodCount_1: Int
                        _tmpPeriodCount_1 = _stmt_1.getLong(_columnIndexOfPeriodCount_1).toInt()
                        val _tmpGeneration_1: Int
                        _tmpGeneration_1 = _stmt_1.getLong(_columnIndexOfGeneration_1).toInt()
                        val _tmpNextScheduleTimeOverride_1: Long
                        _tmpNextScheduleTimeOverride_1 = _stmt_1.getLong(_columnIndexOfNextScheduleTimeOverride_1)
                        val _tmpNextScheduleTimeOverrideGeneration_1: Int
                        _tmpNextScheduleTimeOverrideGeneration_1 = _stmt_1.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration_1).toInt()
                        val _tmpStopReason_1: Int
                        _tmpStopReason_1 = _stmt_1.getLong(_columnIndexOfStopReason_1).toInt()
                        val _tmpTraceTag_1: String?
                        if (_stmt_1.isNull(_columnIndexOfTraceTag_1)) {
                            _tmpTraceTag_1 = null
                        } else {
                            _tmpTraceTag_1 = _stmt_1.getText(_columnIndexOfTraceTag_1)
                        }
                        val _tmpBackoffOnSystemInterruptions_1: Boolean?
                        val _tmp_5: Int?
                        if (_stmt_1.isNull(_columnIndexOfBackoffOnSystemInterruptions_1)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt_1.getLong(_columnIndexOfBackoffOnSystemInterruptions_1).toInt()
                        }
                        // Same three-state conversion as in case 4: NULL stays null, 0 becomes
                        // false, other values become true.
                        _tmpBackoffOnSystemInterruptions_1 = _tmp_5?.let { it != 0 }
                        val _tmpRequiredNetworkType_1: NetworkType
                        _tmpRequiredNetworkType_1 = WorkTypeConverters.intToNetworkType(_stmt_1.getLong(_columnIndexOfRequiredNetworkType_1).toInt())
                        val _tmpRequiredNetworkRequestCompat_1: NetworkRequestCompat?
                        _tmpRequiredNetworkRequestCompat_1 = WorkTypeConverters.l(_stmt_1.getBlob(_columnIndexOfRequiredNetworkRequest_1))
                        val _tmpRequiresCharging_1: Boolean
                        _tmpRequiresCharging_1 = _stmt_1.getLong(_columnIndexOfRequiresCharging_1).toInt() != 0
                        val _tmpRequiresDeviceIdle_1: Boolean
                        _tmpRequiresDeviceIdle_1 = _stmt_1.getLong(_columnIndexOfRequiresDeviceIdle_1).toInt() != 0
                        val _tmpRequiresBatteryNotLow_1: Boolean
                        _tmpRequiresBatteryNotLow_1 = _stmt_1.getLong(_columnIndexOfRequiresBatteryNotLow_1).toInt() != 0
                        val _tmpRequiresStorageNotLow_1: Boolean
                        _tmpRequiresStorageNotLow_1 = _stmt_1.getLong(_columnIndexOfRequiresStorageNotLow_1).toInt() != 0
                        val _tmpTriggerContentUpdateDelay_1: Long
                        _tmpTriggerContentUpdateDelay_1 = _stmt_1.getLong(_columnIndexOfTriggerContentUpdateDelay_1)
                        val _tmpTriggerMaxContentDelay_1: Long
                        _tmpTriggerMaxContentDelay_1 = _stmt_1.getLong(_columnIndexOfTriggerMaxContentDelay_1)
                        val _tmpContentUriTriggers_1: Set<Constraints.ContentUriTrigger>
                        _tmpContentUriTriggers_1 = WorkTypeConverters.byteArrayToSetOfTriggers(_stmt_1.getBlob(_columnIndexOfContentUriTriggers_1))
                        val _tmpConstraints_1: Constraints
                        // The constraints are assembled in the same positional order as in case 4
                        // before being passed into WorkSpec.
                        _tmpConstraints_1 = Constraints(_tmpRequiredNetworkRequestCompat_1, _tmpRequiredNetworkType_1, _tmpRequiresCharging_1, _tmpRequiresDeviceIdle_1, _tmpRequiresBatteryNotLow_1, _tmpRequiresStorageNotLow_1, _tmpTriggerContentUpdateDelay_1, _tmpTriggerMaxContentDelay_1, _tmpContentUriTriggers_1)
                        _item_1 = WorkSpec(_tmpId_1, _tmpState_1, _tmpWorkerClassName_1, _tmpInputMergerClassName_1, _tmpInput_1, _tmpOutput_1, _tmpInitialDelay_1, _tmpIntervalDuration_1, _tmpFlexDuration_1, _tmpConstraints_1, _tmpRunAttemptCount_1, _tmpBackoffPolicy_1, _tmpBackoffDelayDuration_1, _tmpLastEnqueueTime_1, _tmpMinimumRetentionDuration_1, _tmpScheduleRequestedAt_1, _tmpRunInForeground_1, _tmpOutOfQuotaPolicy_1, _tmpPeriodCount_1, _tmpGeneration_1, _tmpNextScheduleTimeOverride_1, _tmpNextScheduleTimeOverrideGeneration_1, _tmpStopReason_1, _tmpTraceTag_1, _tmpBackoffOnSystemInterruptions_1)
                        _result_1.add(_item_1)
                    }
                    // Ordered by last_enqueue_time like case 4, and empty when the computed cap is
                    // 0 or no row matches.
                    _result_1
                } finally {
                    // The statement is closed on every path, including a throw from
                    // getColumnIndexOrThrow before the loop starts.
                    _stmt_1.close()
                }
            }

            6 -> {
                val _connection_2 = `$receiver` as SQLiteConnection
                // Removes every AllocationHistoryEntity row whose portfolioKey equals key. When no
                // row matches, the statement changes nothing and no error is raised; the number of
                // deleted rows is not reported.
                val _stmt_2 = _connection_2.prepare("DELETE FROM AllocationHistoryEntity WHERE portfolioKey = ?")
                try {
                    var _argIndex_2 = 1
                    _stmt_2.bindLong(_argIndex_2, key.toLong())
                    // A single step executes the DELETE; its Boolean result is ignored because a
                    // DELETE yields no rows to read.
                    _stmt_2.step()
                } finally {
                    _stmt_2.close()
                }
                // Returning Unit gives write cases a non-null result, keeping the when
                // expression's value usable as Any?.
                Unit
            }

            7 -> {
                val _connection_3 = `$receiver` as SQLiteConnection
                // Looks up settings by the integer autoPilotSettingsKey column, not by the text
                // column named key that is read below.
                val _stmt_3 = _connection_3.prepare("SELECT * FROM AutopilotSettingsEntity WHERE autoPilotSettingsKey = ?")
                try {
                    var _argIndex_3 = 1
                    _stmt_3.bindLong(_argIndex_3, key.toLong())
                    val _columnIndexOfKey = getColumnIndexOrThrow(_stmt_3, "key")
                    val _columnIndexOfAutoPilotSettingsKey = getColumnIndexOrThrow(_stmt_3, "autoPilotSettingsKey")
                    val _columnIndexOfSlavePortfolioKey = getColumnIndexOrThrow(_stmt_3, "slavePortfolioKey")
                    val _columnIndexOfMasterPortfolioKey = getColumnIndexOrThrow(_stmt_3, "masterPortfolioKey")
                    val _columnIndexOfSetupStatus = getColumnIndexOrThrow(_stmt_3, "setupStatus")
                    val _columnIndexOfAllocationAmount = getColumnIndexOrThrow(_stmt_3, "allocationAmount")
                    val _columnIndexOfAmountPending = getColumnIndexOrThrow(_stmt_3, "amountPending")
                    val _columnIndexOfPortfolioConfirmationRequired = getColumnIndexOrThrow(_stmt_3, "portfolioConfirmationRequired")
                    val _columnIndexOfDeletedAt = getColumnIndexOrThrow(_stmt_3, "deletedAt")
                    val _columnIndexOfInitiatedAt = getColumnIndexOrThrow(_stmt_3, "initiatedAt")
                    val _columnIndexOfShortCircuited = getColumnIndexOrThrow(_stmt_3, "shortCircuited")
                    val _columnIndexOfLastUpdatedAt = getColumnIndexOrThrow(_stmt_3, "lastUpdatedAt")
                    // Only the first row is mapped even if several rows share the settings key;
                    // with no row the result is null.
                    val _result_2: AutopilotSettingsEntity?
                    if (_stmt_3.step()) {
                        val _tmpKey: String
                        // The key column is read as non-null text without an isNull check.
                        _tmpKey = _stmt_3.getText(_columnIndexOfKey)
                        val _tmpAutoPilotSettingsKey: Int?
                        if (_stmt_3.isNull(_columnIndexOfAutoPilotSettingsKey)) {
                            _tmpAutoPilotSettingsKey = null
                        } else {
                            // Nullable Int columns check isNull first so a NULL stays null;
                            // otherwise the Long is narrowed with toInt.
                            _tmpAutoPilotSettingsKey = _stmt_3.getLong(_columnIndexOfAutoPilotSettingsKey).toInt()
                        }
                        val _tmpSlavePortfolioKey: Int?
                        if (_stmt_3.isNull(_columnIndexOfSlavePortfolioKey)) {
                            _tmpSlavePortfolioKey = null
                        } else {
                            _tmpSlavePortfolioKey = _stmt_3.getLong(_columnIndexOfSlavePortfolioKey).toInt()
                        }
                        val _tmpMasterPortfolioKey: Int?
                        if (_stmt_3.isNull(_columnIndexOfMasterPortfolioKey)) {
                            _tmpMasterPortfolioKey = null
                        } else {
                            _tmpMasterPortfolioKey = _stmt_3.getLong(_columnIndexOfMasterPortfolioKey).toInt()
                        }
                        val _tmpSetupStatus: String?
                        if (_stmt_3.isNull(_columnIndexOfSetupStatus)) {
                            _tmpSetupStatus = null
                        } else {
                            _tmpSetupStatus = _stmt_3.getText(_columnIndexOfSetupStatus)
                        }
                        val _tmpAllocationAmount: Double?
                        if (_stmt_3.isNull(_columnIndexOfAllocationAmount)) {
                            _tmpAllocationAmount = null
                        } else {
                            // Amounts are read with getDouble, and the isNull check keeps a
                            // missing amount as null rather than 0.0.
                            _tmpAllocationAmount = _stmt_3.getDouble(_columnIndexOfAllocationAmount)
                        }
                        val _tmpAmountPending: Double?
                        if (_stmt_3.isNull(_columnIndexOfAmountPending)) {
                            _tmpAmountPending = null
                        } else {
                            _tmpAmountPending = _stmt_3.getDouble(_columnIndexOfAmountPending)
                        }
                        val _tmpPortfolioConfirmationRequired: Boolean?
                        val _tmp_6: Int?
                        if (_stmt_3.isNull(_columnIndexOfPortfolioConfirmationRequired)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt_3.getLong(_columnIndexOfPortfolioConfirmationRequired).toInt()
                        }
                        // Three-state flag: NULL gives null, 0 gives false, any other value gives
                        // true.
                        _tmpPortfolioConfirmationRequired = _tmp_6?.let { it != 0 }
                        val _tmpDeletedAt: Long?
                        if (_stmt_3.isNull(_columnIndexOfDeletedAt)) {
                            _tmpDeletedAt = null
                        } else {
                            _tmpDeletedAt = _stmt_3.getLong(_columnIndexOfDeletedAt)
                        }
                        val _tmpInitiatedAt: Long?
                        if (_stmt_3.isNull(_columnIndexOfInitiatedAt)) {
                            _tmpInitiatedAt = null
                        } else {
                            _tmpInitiatedAt = _stmt_3.getLong(_columnIndexOfInitiatedAt)
                        }
                        val _tmpShortCircuited: Boolean?
                        val _tmp_7: Int?
                        if (_stmt_3.isNull(_columnIndexOfShortCircuited)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt_3.getLong(_columnIndexOfShortCircuited).toInt()
                        }
                        _tmpShortCircuited = _tmp_7?.let { it != 0 }
                        val _tmpLastUpdatedAt: Long
                        // lastUpdatedAt is non-null, so it is read directly with getLong without a
                        // NULL check.
                        _tmpLastUpdatedAt = _stmt_3.getLong(_columnIndexOfLastUpdatedAt)
                        // Twelve positional arguments; several neighbours are Int? or Long? of the
                        // same type, so their order must match the AutopilotSettingsEntity
                        // constructor.
                        _result_2 = AutopilotSettingsEntity(_tmpKey, _tmpAutoPilotSettingsKey, _tmpSlavePortfolioKey, _tmpMasterPortfolioKey, _tmpSetupStatus, _tmpAllocationAmount, _tmpAmountPending, _tmpPortfolioConfirmationRequired, _tmpDeletedAt, _tmpInitiatedAt, _tmpShortCircuited, _tmpLastUpdatedAt)
                    } else {
                        // No matching row yields null, which callers must handle as the absent
                        // case.
                        _result_2 = null
                    }
                    _result_2
                } finally {
                    _stmt_3.close()
                }
            }

            8 -> {
                val _connection_4 = `$receiver` as SQLiteConnection
                // Removes every PreviewOrderEntity row tied to this settings key; no matching rows
                // is a silent no-op.
                val _stmt_4 = _connection_4.prepare("DELETE FROM PreviewOrderEntity WHERE autoPilotSettingsKey = ?")
                try {
                    var _argIndex_4 = 1
                    _stmt_4.bindLong(_argIndex_4, key.toLong())
                    _stmt_4.step()
                } finally {
                    _stmt_4.close()
                }
                Unit
            }

            9 -> {
                val _connection_5 = `$receiver` as SQLiteConnection
                // Same pattern as case 8 on SlaveAutoPilotOrdersEntity. Each invoke runs one
                // statement only, so any ordering of these related deletes is left to the caller.
                val _stmt_5 = _connection_5.prepare("DELETE FROM SlaveAutoPilotOrdersEntity WHERE autoPilotSettingsKey = ?")
                try {
                    var _argIndex_5 = 1
                    _stmt_5.bindLong(_argIndex_5, key.toLong())
                    _stmt_5.step()
                } finally {
                    _stmt_5.close()
                }
                Unit
            }

            10 -> {
                val _connection_6 = `$receiver` as SQLiteConnection
                // Deletes the settings rows themselves by autoPilotSettingsKey; cases 8 and 9
                // clear the other tables that use the same key, and this class does not link the
                // three.
                val _stmt_6 = _connection_6.prepare("DELETE FROM AutopilotSettingsEntity WHERE autoPilotSettingsKey = ?")
                try {
                    var _argIndex_6 = 1
                    _stmt_6.bindLong(_argIndex_6, key.toLong())
                    _stmt_6.step()
                } finally {
                    _stmt_6.close()
                }
                Unit
            }

            11 -> {
                val _connection_7 = `$receiver` as SQLiteConnection
                // Collects the portfolioKey of every main_portfolios row in the team given by key;
                // a team with no portfolios gives an empty list.
                val _stmt_7 = _connection_7.prepare("SELECT portfolioKey FROM main_portfolios WHERE teamKey = ?")
                try {
                    var _argIndex_7 = 1
                    _stmt_7.bindLong(_argIndex_7, key.toLong())
                    val _result_3 = mutableListOf<Int>()
                    while (_stmt_7.step()) {
                        val _item_2: Int
                        // Column 0 is the only selected column. toInt keeps the low 32 bits, so a
                        // stored 4294967301 becomes 5, while values inside the Int range are
                        // unchanged.
                        _item_2 = _stmt_7.getLong(0).toInt()
                        _result_3.add(_item_2)
                    }
                    _result_3
                } finally {
                    _stmt_7.close()
                }
            }

            12 -> {
                val _connection_8 = `$receiver` as SQLiteConnection
                // Deletes the main_portfolios row or rows whose portfolioKey equals key; the
                // result is Unit whether or not a row existed.
                val _stmt_8 = _connection_8.prepare("DELETE FROM main_portfolios WHERE portfolioKey = ?")
                try {
                    var _argIndex_8 = 1
                    _stmt_8.bindLong(_argIndex_8, key.toLong())
                    _stmt_8.step()
                } finally {
                    _stmt_8.close()
                }
                Unit
            }

            13 -> {
                val _connection_9 = `$receiver` as SQLiteConnection
                // SQLite accepts == as the same equality test as =, so this matches rows whose
                // institutionKey equals key.
                val _stmt_9 = _connection_9.prepare("DELETE FROM InstitutionKycEntity WHERE institutionKey == ?")
                try {
                    var _argIndex_9 = 1
                    _stmt_9.bindLong(_argIndex_9, key.toLong())
                    _stmt_9.step()
                } finally {
                    _stmt_9.close()
                }
                Unit
            }

            14 -> {
                val _connection_10 = `$receiver` as SQLiteConnection
                // Loads the KYC row for an institution; only the first matching row is mapped and
                // the result is null when none exists.
                val _stmt_10 = _connection_10.prepare("SELECT * FROM InstitutionKycEntity WHERE institutionKey == ?")
                try {
                    var _argIndex_10 = 1
                    _stmt_10.bindLong(_argIndex_10, key.toLong())
                    val _columnIndexOfInstitutionKey = getColumnIndexOrThrow(_stmt_10, "institutionKey")
                    val _columnIndexOfEmail = getColumnIndexOrThrow(_stmt_10, "email")
                    val _columnIndexOfFirstName = getColumnIndexOrThrow(_stmt_10, "firstName")
                    val _columnIndexOfPhoneNumber = getColumnIndexOrThrow(_stmt_10, "phoneNumber")
                    val _columnIndexOfLastName = getColumnIndexOrThrow(_stmt_10, "lastName")
                    val _columnIndexOfBirthday = getColumnIndexOrThrow(_stmt_10, "birthday")
                    val _columnIndexOfAddress1 = getColumnIndexOrThrow(_stmt_10, "address1")
                    val _columnIndexOfAddress2 = getColumnIndexOrThrow(_stmt_10, "address2")
                    val _columnIndexOfCity = getColumnIndexOrThrow(_stmt_10, "city")
                    val _columnIndexOfState = getColumnIndexOrThrow(_stmt_10, "state")
                    val _columnIndexOfZipCode = getColumnIndexOrThrow(_stmt_10, "zipCode")
                    val _columnIndexOfLiquidNetWorth = getColumnIndexOrThrow(_stmt_10, "liquidNetWorth")
                    val _columnIndexOfAnnualIncome = getColumnIndexOrThrow(_stmt_10, "annualIncome")
                    val _columnIndexOfGeneralRiskTolerance = getColumnIndexOrThrow(_stmt_10, "generalRiskTolerance")
                    val _columnIndexOfGeneralInvestmentObjective = getColumnIndexOrThrow(_stmt_10, "generalInvestmentObjective")
                    val _columnIndexOfOwn5PercentOfPubliclyTradedCompany = getColumnIndexOrThrow(_stmt_10, "own5PercentOfPubliclyTradedCompany")
                    val _columnIndexOfBrokerageEmployedBy = getColumnIndexOrThrow(_stmt_10, "brokerageEmployedBy")
                    val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt_10, "updatedAt")
                    val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt_10, "createdAt")
                    // Nullable so the no-row case can return null after the if below.
                    val _result_4: InstitutionKycEntity?
                    if (_stmt_10.step()) {
                        val _tmpInstitutionKey: Int?
                        if (_stmt_10.isNull(_columnIndexOfInstitutionKey)) {
                            _tmpInstitutionKey = null
                        } else {
                            // institutionKey is the WHERE match, yet the mapping still checks
                            // isNull and narrows the Long to an Int.
                            _tmpInstitutionKey = _stmt_10.getLong(_columnIndexOfInstitutionKey).toInt()
                        }
                        val _tmpEmail: String?
                        if (_stmt_10.isNull(_columnIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt_10.getText(_columnIndexOfEmail)
                        }
                        val _tmpFirstName: String?
                        if (_stmt_10.isNull(_columnIndexOfFirstName)) {
                            _tmpFirstName = null
                        } else {
                            _tmpFirstName = _stmt_10.getText(_columnIndexOfFirstName)
                        }
                        val _tmpPhoneNumber: String?
                        if (_stmt_10.isNull(_columnIndexOfPhoneNumber)) {
                            _tmpPhoneNumber = null
                        } else {
                            _tmpPhoneNumber = _stmt_10.getText(_columnIndexOfPhoneNumber)
                        }
                        val _tmpLastName: String?
                        if (_stmt_10.isNull(_columnIndexOfLastName)) {
                            _tmpLastName = null
                        } else {
                            _tmpLastName = _stmt_10.getText(_columnIndexOfLastName)
                        }
                        val _tmpBirthday: String?
                        if (_stmt_10.isNull(_columnIndexOfBirthday)) {
                            _tmpBirthday = null
                        } else {
                            _tmpBirthday = _stmt_10.getText(_columnIndexOfBirthday)
                        }
                        val _tmpAddress1: String?
                        if (_stmt_10.isNull(_columnIndexOfAddress1)) {
                            _tmpAddress1 = null
                        } else {
                            _tmpAddress1 = _stmt_10.getText(_columnIndexOfAddress1)
                        }
                        val _tmpAddress2: String?
                        if (_stmt_10.isNull(_columnIndexOfAddress2)) {
                            _tmpAddress2 = null
                        } else {
                            _tmpAddress2 = _stmt_10.getText(_columnIndexOfAddress2)
                        }
                        val _tmpCity: String?
                        if (_stmt_10.isNull(_columnIndexOfCity)) {
                            _tmpCity = null
                        } else {
                            _tmpCity = _stmt_10.getText(_columnIndexOfCity)
                        }
                        val _tmpState: String?
                        if (_stmt_10.isNull(_columnIndexOfState)) {
                            _tmpState = null
                        } else {
                            _tmpState = _stmt_10.getText(_columnIndexOfState)
                        }
                        val _tmpZipCode: String?
                        if (_stmt_10.isNull(_columnIndexOfZipCode)) {
                            _tmpZipCode = null
                        } else {
                            _tmpZipCode = _stmt_10.getText(_columnIndexOfZipCode)
                        }
                        // liquidNetWorth, and annualIncome below, are read as text, not as
                        // numbers, so they stay Strings in the entity.
                        val _tmpLiquidNetWorth: String?
                        if (_stmt_10.isNull(_columnIndexOfLiquidNetWorth)) {
                            _tmpLiquidNetWorth = null
                        } else {
                            _tmpLiquidNetWorth = _stmt_10.getText(_columnIndexOfLiquidNetWorth)
                        }
                        val _tmpAnnualIncome: String?
                        if (_stmt_10.isNull(_columnIndexOfAnnualIncome)) {
                            _tmpAnnualIncome = null
                        } else {
                            _tmpAnnualIncome = _stmt_10.getText(_columnIndexOfAnnualIncome)
                        }
                        val _tmpGeneralRiskTolerance: String?
                        if (_stmt_10.isNull(_columnIndexOfGeneralRiskTolerance)) {
                            _tmpGeneralRiskTolerance = null
                        } else {
                            _tmpGeneralRiskTolerance = _stmt_10.getText(_columnIndexOfGeneralRiskTolerance)
                        }
                        val _tmpGeneralInvestmentObjective: String?
                        if (_stmt_10.isNull(_columnIndexOfGeneralInvestmentObjective)) {
                            _tmpGeneralInvestmentObjective = null
                        } else {
                            _tmpGeneralInvestmentObjective = _stmt_10.getText(_columnIndexOfGeneralInvestmentObjective)
                        }
                        val _tmpOwn5PercentOfPubliclyTradedCompany: Boolean?
                        val _tmp_8: Int?
                        if (_stmt_10.isNull(_columnIndexOfOwn5PercentOfPubliclyTradedCompany)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _stmt_10.getLong(_columnIndexOfOwn5PercentOfPubliclyTradedCompany).toInt()
                        }
                        // Three-state flag: NULL gives null, 0 gives false, any other value gives
                        // true.
                        _tmpOwn5PercentOfPubliclyTradedCompany = _tmp_8?.let { it != 0 }
                        val _tmpBrokerageEmployedBy: String?
                        if (_stmt_10.isNull(_columnIndexOfBrokerageEmployedBy)) {
                            _tmpBrokerageEmployedBy = null
                        } else {
                            _tmpBrokerageEmployedBy = _stmt_10.getText(_columnIndexOfBrokerageEmployedBy)
                        }
                        val _tmpUpdatedAt: Long?
                        if (_stmt_10.isNull(_columnIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = _stmt_10.getLong(_columnIndexOfUpdatedAt)
                        }
                        val _tmpCreatedAt: Long
                        // createdAt is non-null and read without a NULL check, unlike updatedAt
                        // above.
                        _tmpCreatedAt = _stmt_10.getLong(_columnIndexOfCreatedAt)
                        // Nineteen positional arguments, most of them String?, so swapping two
                        // such as address1 and address2 would compile; the order must follow the
                        // InstitutionKycEntity constructor.
                        _result_4 = InstitutionKycEntity(_tmpInstitutionKey, _tmpEmail, _tmpFirstName, _tmpPhoneNumber, _tmpLastName, _tmpBirthday, _tmpAddress1, _tmpAddress2, _tmpCity, _tmpState, _tmpZipCode, _tmpLiquidNetWorth, _tmpAnnualIncome, _tmpGeneralRiskTolerance, _tmpGeneralInvestmentObjective, _tmpOwn5PercentOfPubliclyTradedCompany, _tmpBrokerageEmployedBy, _tmpUpdatedAt, _tmpCreatedAt)
                    } else {
                        _result_4 = null
                    }
                    _result_4
                } finally {
                    _stmt_10.close()
                }
            }

            15 -> {
                val _connection_11 = `$receiver` as SQLiteConnection
                // Removes every PaywallChallengeEntity row for the team id in key; the result is
                // Unit.
                val _stmt_11 = _connection_11.prepare("DELETE FROM PaywallChallengeEntity WHERE teamId = ?")
                try {
                    var _argIndex_11 = 1
                    _stmt_11.bindLong(_argIndex_11, key.toLong())
                    _stmt_11.step()
                } finally {
                    _stmt_11.close()
                }
                Unit
            }

            16 -> {
                val _connection_12 = `$receiver` as SQLiteConnection
                // Loads the FinancialInfoStateEntity for one portfolio, mapping only the first row
                // and returning null when there is none.
                val _stmt_12 = _connection_12.prepare("SELECT * FROM FinancialInfoStateEntity WHERE portfolioKey = ?")
                try {
                    var _argIndex_12 = 1
                    _stmt_12.bindLong(_argIndex_12, key.toLong())
                    val _columnIndexOfPortfolioKey = getColumnIndexOrThrow(_stmt_12, "portfolioKey")
                    val _columnIndexOfBrokerName = getColumnIndexOrThrow(_stmt_12, "brokerName")
                    val _columnIndexOfLoadState = getColumnIndexOrThrow(_stmt_12, "loadState")
                    val _columnIndexOfError = getColumnIndexOrThrow(_stmt_12, "error")
                    val _columnIndexOfLastUpdatedAt = getColumnIndexOrThrow(_stmt_12, "lastUpdatedAt")
                    val _result_5: FinancialInfoStateEntity?
                    if (_stmt_12.step()) {
                        val _tmpPortfolioKey: Int
                        // portfolioKey is read as a non-null Int, with no isNull check.
                        _tmpPortfolioKey = _stmt_12.getLong(_columnIndexOfPortfolioKey).toInt()
                        val _tmpBrokerName: String?
                        if (_stmt_12.isNull(_columnIndexOfBrokerName)) {
                            _tmpBrokerName = null
                        } else {
                            _tmpBrokerName = _stmt_12.getText(_columnIndexOfBrokerName)
                        }
                        val _tmpLoadState: String
                        // loadState is non-null text, while brokerName and error may be NULL and
                        // become null.
                        _tmpLoadState = _stmt_12.getText(_columnIndexOfLoadState)
                        val _tmpError: String?
                        if (_stmt_12.isNull(_columnIndexOfError)) {
                            _tmpError = null
                        } else {
                            _tmpError = _stmt_12.getText(_columnIndexOfError)
                        }
                        val _tmpLastUpdatedAt: Long
                        _tmpLastUpdatedAt = _stmt_12.getLong(_columnIndexOfLastUpdatedAt)
                        // Five positional arguments; brokerName, loadState and error are all
                        // strings, so their order must match the constructor.
                        _result_5 = FinancialInfoStateEntity(_tmpPortfolioKey, _tmpBrokerName, _tmpLoadState, _tmpError, _tmpLastUpdatedAt)
                    } else {
                        _result_5 = null
                    }
                    _result_5
                } finally {
                    _stmt_12.close()
                }
            }

            17 -> {
                val _connection_13 = `$receiver` as SQLiteConnection
                // Deletes the teams row or rows whose teamKey equals key; any rows elsewhere that
                // refer to the team are not touched by this statement.
                val _stmt_13 = _connection_13.prepare("DELETE FROM teams WHERE teamKey = ?")
                try {
                    var _argIndex_13 = 1
                    _stmt_13.bindLong(_argIndex_13, key.toLong())
                    _stmt_13.step()
                } finally {
                    _stmt_13.close()
                }
                Unit
            }

            18 -> {
                val _connection_14 = `$receiver` as SQLiteConnection
                // Runs the same DELETE on main_portfolios by portfolioKey as case 12, with its own
                // copy of the statement code.
                val _stmt_14 = _connection_14.prepare("DELETE FROM main_portfolios WHERE portfolioKey = ?")
                try {
                    var _argIndex_14 = 1
                    _stmt_14.bindLong(_argIndex_14, key.toLong())
                    _stmt_14.step()
                } finally {
                    _stmt_14.close()
                }
                Unit
            }

            19 -> {
                val _connection_15 = `$receiver` as SQLiteConnection
                // Same query and mapping as case 11: every portfolioKey for the team, narrowed to
                // Int, or an empty list.
                val _stmt_15 = _connection_15.prepare("SELECT portfolioKey FROM main_portfolios WHERE teamKey = ?")
                try {
                    var _argIndex_15 = 1
                    _stmt_15.bindLong(_argIndex_15, key.toLong())
                    val _result_6 = mutableListOf<Int>()
                    while (_stmt_15.step()) {
                        val _item_3: Int
                        _item_3 = _stmt_15.getLong(0).toInt()
                        _result_6.add(_item_3)
                    }
                    _result_6
                } finally {
                    _stmt_15.close()
                }
            }

            20 -> {
                val _connection_16 = `$receiver` as SQLiteConnection
                // Removes all team_portfolio_cross_refs rows for the team in key; the result is
                // Unit.
                val _stmt_16 = _connection_16.prepare("DELETE FROM team_portfolio_cross_refs WHERE teamKey = ?")
                try {
                    var _argIndex_16 = 1
                    _stmt_16.bindLong(_argIndex_16, key.toLong())
                    _stmt_16.step()
                } finally {
                    _stmt_16.close()
                }
                Unit
            }

            21 -> {
                val _connection_17 = `$receiver` as SQLiteConnection
                // Counts cross-reference rows for the team. An aggregate without GROUP BY returns
                // one row, so a team with no links yields 0 from the query.
                val _stmt_17 = _connection_17.prepare("SELECT COUNT(*) FROM team_portfolio_cross_refs WHERE teamKey = ?")
                try {
                    var _argIndex_17 = 1
                    _stmt_17.bindLong(_argIndex_17, key.toLong())
                    val _result_8: Int
                    // The else branch returning 0 covers a statement that yields no row at all, so
                    // the result is always an Int.
                    if (_stmt_17.step()) {
                        val _tmp_10: Int
                        _tmp_10 = _stmt_17.getLong(0).toInt()
                        _result_8 = _tmp_10
                    } else {
                        _result_8 = 0
                    }
                    _result_8
                } finally {
                    _stmt_17.close()
                }
            }

            22 -> {
                val _connection_18 = `$receiver` as SQLiteConnection
                val _stmt_18 = _connection_18.prepare("SELECT * FROM UserContactEntity WHERE userContactKey = ?")
                try {
                    var _argIndex_18 = 1
                    _stmt_18.bindLong(_argIndex_18, key.toLong())
                    val _columnIndexOfUserContactKey = getColumnIndexOrThrow(_stmt_18, "userContactKey")
                    val _columnIndexOfFirstName = getColumnIndexOrThrow(_stmt_18, "firstName")
                    val _columnIndexOfLastName = getColumnIndexOrThrow(_stmt_18, "lastName")
                    val _columnIndexOfContactType = getColumnIndexOrThrow(_stmt_18, "contactType")
                    val _columnIndexOfContactValue = getColumnIndexOrThrow(_stmt_18, "contactValue")
                    val _columnIndexOfFriendsCount = getColumnIndexOrThrow(_stmt_18, "friendsCount")
                    val _columnIndexOfSentInviteAt = getColumnIndexOrThrow(_stmt_18, "sentInviteAt")
                    val _columnIndexOfLastUpdatedAt = getColumnIndexOrThrow(_stmt_18, "lastUpdatedAt")
                    val _result_9: UserContactEntity?
                    if (_stmt_18.step()) {
                        val _tmpUserContactKey: Int?
                        if (_stmt_18.isNull(_columnIndexOfUserContactKey)) {
                            _tmpUserContactKey = null
                        } else {
                            _tmpUserContactKey = _stmt_18.getLong(_columnIndexOfUserContactKey).toInt()
                        }
                        val _tmpFirstName: String?
                        if (_stmt_18.isNull(_columnIndexOfFirstName)) {
                            _tmpFirstName = null
                        } else {
                            _tmpFirstName = _stmt_18.getText(_columnIndexOfFirstName)
                        }
                        val _tmpLastName: String?
                        if (_stmt_18.isNull(_columnIndexOfLastName)) {
                            _tmpLastName = null
                        } else {
                            _tmpLastName = _stmt_18.getText(_columnIndexOfLastName)
                        }
                        val _tmpContactType: String?
                        if (_stmt_18.isNull(_columnIndexOfContactType)) {
                            _tmpContactType = null
                        } else {
                            _tmpContactType = _stmt_18.getText(_columnIndexOfContactType)
                        }
                        val _tmpContactValue: String?
                        if (_stmt_18.isNull(_columnIndexOfContactValue)) {
                            _tmpContactValue = null
                        } else {
                            _tmpContactValue = _stmt_18.getText(_columnIndexOfContactValue)
                        }
                        val _tmpFriendsCount: Int?
                        if (_stmt_18.isNull(_columnIndexOfFriendsCount)) {
                            _tmpFriendsCount = null
                        } else {
                            _tmpFriendsCount = _stmt_18.getLong(_columnIndexOfFriendsCount).toInt()
                        }
                        val _tmpSentInviteAt: Long?
                        if (_stmt_18.isNull(_columnIndexOfSentInviteAt)) {
                            _tmpSentInviteAt = null
                        } else {
                            _tmpSentInviteAt = _stmt_18.getLong(_columnIndexOfSentInviteAt)
                        }
                        val _tmpLastUpdatedAt: Long
                        _tmpLastUpdatedAt = _stmt_18.getLong(_columnIndexOfLastUpdatedAt)
                        _result_9 = UserContactEntity(_tmpUserContactKey, _tmpFirstName, _tmpLastName, _tmpContactType, _tmpContactValue, _tmpFriendsCount, _tmpSentInviteAt, _tmpLastUpdatedAt)
                    } else {
                        _result_9 = null
                    }
                    _result_9
                } finally {
                    _stmt_18.close()
                }
            }

            // Returns null when the list is empty or no entry matches. An entry whose
            // financialInfo or fragment is null gives null from the safe-call chain, which never
            // equals key, so it is skipped.
            23 -> {
                // Because of type erasure only the List part of this cast is checked at run time;
                // an element of another type fails only when the lambda reads it.
                val financialInfos = `$receiver` as List<ClientGetPortfolioFinancialInfoQuery.FinancialInfosWithInstruction>
                // First entry whose financial info belongs to the portfolio with this key
                financialInfos.firstOrNull { it.financialInfo?.financialInfoFragment?.portfolioKey == key }
            }

            24 -> {
                // Scales the argument by key: index 3 with key 40 gives 120. Int multiplication
                // wraps on overflow instead of throwing.
                val index = `$receiver` as Int
                index * key
            }

            // Unary minus binds before the multiplication, so the result is (-index) times key:
            // index 3 with key 40 gives -120, and index 0 gives 0.
            25 -> {
                val index = `$receiver` as Int
                -index * key
            }

            26 -> {
                // The cast only checks the receiver type; its value is not kept. tween takes a
                // duration and a delay in milliseconds, so the fade-in lasts 300 ms after a delay
                // of key times 50: key 0 starts at once, key 4 waits 200 ms. togetherWith joins
                // both halves into one ContentTransform.
                `$receiver` as AnimatedContentTransitionScope<*>
                // Fade in with a delay staggered by the key, fade out immediately
                fadeIn(tween(300, key * 50)) togetherWith fadeOut(tween(150))
            }

            27 -> {
                // The receiver is checked to be a Density but not otherwise read.
                `$receiver` as Density
                // The offset is purely vertical: key 24 gives x 0 and y 24, and a negative key
                // moves in the other direction.
                IntOffset(0, key)
            }

            else -> TransitionsKt.a(key, `$receiver` as Int)
        }
    }
}
