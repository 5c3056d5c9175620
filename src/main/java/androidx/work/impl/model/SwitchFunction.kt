/*
 * Runs one of many small bodies chosen by the caseIndex fixed at construction, so one Function1
 * class serves many unrelated callbacks. Indices 0 to 6 take an open SQLiteConnection, run one
 * fixed statement against the workspec table, and close that statement in a finally block. Three
 * of those cases turn each row into a WorkSpec with the same column-by-column code. Indices 7 to
 * 23 cast the argument and return a small derived value, a delegated call's result or Unit. Index
 * 24 and every other index build capability objects from a capability scope. Each case casts with
 * as, so the caller must pass the argument type its case expects or the call throws.
 */
package androidx.work.impl.model

import androidx.room.util.SQLiteConnectionUtil
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.utils.NetworkRequestCompat
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpNetworkTransport
import com.apollographql.apollo.network.http.LoggingInterceptor
import com.telnero.gecko.GeckoAndroidViewCapability
import com.telnero.gecko.GeckoArchiveCapability
import com.telnero.gecko.GeckoCapabilityScope
import com.telnero.gecko.GeckoNavigationCapability
import com.telnero.gecko.GeckoScreenshotCapability
import com.telnero.gecko.GeckoStorageCapability
import com.telnero.gecko.GeckoUiCapability
import finance.iris.autopilot.domain.full.models.user.UserBanner
import java.time.LocalDate
import kotlin.reflect.KClass
import kotlinx.serialization.json.JsonBuilder

/**
 * Function that runs one of several small function bodies, selected by [caseIndex].
 */
class SwitchFunction(
    @JvmField
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * The value of the when expression is the result of invoke; branches that use an explicit
     * return leave the same way. Because caseIndex never changes after construction, one instance
     * always takes the same branch, and the argument's type must suit that branch on every call.
     */
    override fun invoke(p1: Any?): Any? {
        // Only the listed integers select a specific body; any other value, including a negative
        // one, falls through to the else branch at the end.
        return when (caseIndex) {
            // Answers whether at least one workspec row has a state other than 2, 3 or 5, as a
            // Boolean.
            0 -> {
                // A non-connection argument fails this cast before any statement is prepared, so
                // nothing needs closing in that case.
                val _connection = p1 as SQLiteConnection
                // COUNT(*) > 0 makes SQLite return the integer 1 or 0 rather than the count
                // itself; for example, four matching rows give COUNT 4, then 4 > 0 gives 1. An
                // aggregate without GROUP BY yields exactly one row, so LIMIT 1 does not change
                // the result.
                val _sql: String = "SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _result: Boolean
                    // An aggregate query always produces a row, so the else branch is only a
                    // guard; if step ever returned false the answer would be false.
                    if (_stmt.step()) {
                        val _tmp: Int
                        // The stored 0 or 1 is read as a Long and narrowed, then any nonzero value
                        // counts as true.
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp != 0
                    } else {
                        _result = false
                    }
                    _result
                } finally {
                    // Closing in finally releases the prepared statement even when step or getLong
                    // throws, so a failed query does not leave an open statement on the
                    // connection.
                    _stmt.close()
                }
            }
            // Sets schedule_requested_at to -1 on every row whose state is not 2, 3 or 5. Case 2
            // excludes rows holding -1 and case 6 requires it, so running this case moves such
            // rows from case 2's result into case 6's candidate set.
            1 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // An UPDATE produces no result rows, so the Boolean from step is not needed;
                    // the call only executes the statement.
                    _stmt.step()
                    // As the last expression of the try block, this call's result is what case 1
                    // returns. It runs only after the update step returned without throwing.
                    SQLiteConnectionUtil.a(_connection)
                } finally {
                    // The statement is closed whether the update or the following call succeeds or
                    // throws.
                    _stmt.close()
                }
            }
            // Loads every workspec row with state 0 whose schedule_requested_at is not -1 and
            // builds one WorkSpec per row. No matching rows gives an empty list, never null. Cases
            // 5 and 6 repeat this mapping, so a change to the columns or to WorkSpec has to be
            // made in all three.
            2 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // Each value computed in this block is later used as the column position for
                    // every row the loop reads. They are worked out once per query rather than
                    // once per row, and the reads go by column name, not by the order SELECT *
                    // returns.
                    val _columnIndexOfId: Int = SQLiteStatementUtil.d(_stmt, "id")
                    val _columnIndexOfState: Int = SQLiteStatementUtil.d(_stmt, "state")
                    val _columnIndexOfWorkerClassName: Int = SQLiteStatementUtil.d(_stmt, "worker_class_name")
                    val _columnIndexOfInputMergerClassName: Int = SQLiteStatementUtil.d(_stmt, "input_merger_class_name")
                    val _columnIndexOfInput: Int = SQLiteStatementUtil.d(_stmt, "input")
                    val _columnIndexOfOutput: Int = SQLiteStatementUtil.d(_stmt, "output")
                    val _columnIndexOfInitialDelay: Int = SQLiteStatementUtil.d(_stmt, "initial_delay")
                    val _columnIndexOfIntervalDuration: Int = SQLiteStatementUtil.d(_stmt, "interval_duration")
                    val _columnIndexOfFlexDuration: Int = SQLiteStatementUtil.d(_stmt, "flex_duration")
                    val _columnIndexOfRunAttemptCount: Int = SQLiteStatementUtil.d(_stmt, "run_attempt_count")
                    val _columnIndexOfBackoffPolicy: Int = SQLiteStatementUtil.d(_stmt, "backoff_policy")
                    val _columnIndexOfBackoffDelayDuration: Int = SQLiteStatementUtil.d(_stmt, "backoff_delay_duration")
                    val _columnIndexOfLastEnqueueTime: Int = SQLiteStatementUtil.d(_stmt, "last_enqueue_time")
                    val _columnIndexOfMinimumRetentionDuration: Int = SQLiteStatementUtil.d(_stmt, "minimum_retention_duration")
                    val _columnIndexOfScheduleRequestedAt: Int = SQLiteStatementUtil.d(_stmt, "schedule_requested_at")
                    val _columnIndexOfRunInForeground: Int = SQLiteStatementUtil.d(_stmt, "run_in_foreground")
                    val _columnIndexOfOutOfQuotaPolicy: Int = SQLiteStatementUtil.d(_stmt, "out_of_quota_policy")
                    val _columnIndexOfPeriodCount: Int = SQLiteStatementUtil.d(_stmt, "period_count")
                    val _columnIndexOfGeneration: Int = SQLiteStatementUtil.d(_stmt, "generation")
                    val _columnIndexOfNextScheduleTimeOverride: Int = SQLiteStatementUtil.d(_stmt, "next_schedule_time_override")
                    val _columnIndexOfNextScheduleTimeOverrideGeneration: Int = SQLiteStatementUtil.d(_stmt, "next_schedule_time_override_generation")
                    val _columnIndexOfStopReason: Int = SQLiteStatementUtil.d(_stmt, "stop_reason")
                    val _columnIndexOfTraceTag: Int = SQLiteStatementUtil.d(_stmt, "trace_tag")
                    val _columnIndexOfBackoffOnSystemInterruptions: Int = SQLiteStatementUtil.d(_stmt, "backoff_on_system_interruptions")
                    val _columnIndexOfRequiredNetworkType: Int = SQLiteStatementUtil.d(_stmt, "required_network_type")
                    val _columnIndexOfRequiredNetworkRequest: Int = SQLiteStatementUtil.d(_stmt, "required_network_request")
                    val _columnIndexOfRequiresCharging: Int = SQLiteStatementUtil.d(_stmt, "requires_charging")
                    val _columnIndexOfRequiresDeviceIdle: Int = SQLiteStatementUtil.d(_stmt, "requires_device_idle")
                    val _columnIndexOfRequiresBatteryNotLow: Int = SQLiteStatementUtil.d(_stmt, "requires_battery_not_low")
                    val _columnIndexOfRequiresStorageNotLow: Int = SQLiteStatementUtil.d(_stmt, "requires_storage_not_low")
                    val _columnIndexOfTriggerContentUpdateDelay: Int = SQLiteStatementUtil.d(_stmt, "trigger_content_update_delay")
                    val _columnIndexOfTriggerMaxContentDelay: Int = SQLiteStatementUtil.d(_stmt, "trigger_max_content_delay")
                    val _columnIndexOfContentUriTriggers: Int = SQLiteStatementUtil.d(_stmt, "content_uri_triggers")
                    // Rows are appended in the order the database returns them; the query has no
                    // ORDER BY, so callers should not rely on that order.
                    val _result: MutableList<WorkSpec> = mutableListOf()
                    // step advances to the next row and returns false after the last one, which
                    // ends the loop; each iteration reads only the current row.
                    while (_stmt.step()) {
                        val _item: WorkSpec
                        val _tmpId: String
                        // The id and the two class-name columns are read with getText without a
                        // null check, so they are treated as required values.
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpState: WorkInfo.State
                        // The state column holds an integer. It is narrowed to Int, passed to the
                        // converter, and the result becomes the row's WorkInfo.State.
                        _tmpState = WorkTypeConverters.g(_stmt.getLong(_columnIndexOfState).toInt())
                        val _tmpWorkerClassName: String
                        _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                        val _tmpInputMergerClassName: String
                        _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
                        val _tmpInput: Data
                        // The input and output columns hold serialized bytes, which
                        // Data.fromByteArray turns back into Data objects for the WorkSpec.
                        _tmpInput = Data.Companion.fromByteArray(_stmt.getBlob(_columnIndexOfInput))
                        val _tmpOutput: Data
                        _tmpOutput = Data.Companion.fromByteArray(_stmt.getBlob(_columnIndexOfOutput))
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                        val _tmpRunAttemptCount: Int
                        // Count-like columns are stored as 64-bit integers and narrowed with toInt
                        // to match the Int parameters of WorkSpec.
                        _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: BackoffPolicy
                        // The backoff policy is stored as an integer and goes through a converter
                        // in the same way as the state column.
                        _tmpBackoffPolicy = WorkTypeConverters.d(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        // Boolean columns are stored as integers. Any nonzero value reads as true,
                        // so 1 and 2 both give true and only 0 gives false.
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                        _tmpRunInForeground = _tmp != 0
                        val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                        // The out-of-quota policy is stored as an integer and converted like the
                        // other enum-valued columns.
                        _tmpOutOfQuotaPolicy = WorkTypeConverters.f(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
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
                        // trace_tag may be NULL, so isNull is checked first and a NULL stays null
                        // rather than being read as text.
                        val _tmpTraceTag: String?
                        if (_stmt.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                        }
                        // This flag has three outcomes: a NULL column gives null, 0 gives false,
                        // and any other integer gives true.
                        val _tmpBackoffOnSystemInterruptions: Boolean?
                        val _tmp_1: Int?
                        if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                        }
                        // let runs only on a non-null value, so a NULL column keeps the flag null
                        // instead of turning it into false.
                        _tmpBackoffOnSystemInterruptions = _tmp_1?.let { it != 0 }
                        val _tmpRequiredNetworkType: NetworkType
                        // The required network type is stored as an integer and converted like the
                        // other enum-valued columns.
                        _tmpRequiredNetworkType = WorkTypeConverters.e(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                        val _tmpRequiredNetworkRequest: NetworkRequestCompat
                        // The network request column is a blob, converted into a
                        // NetworkRequestCompat that is later passed to Constraints.
                        _tmpRequiredNetworkRequest = WorkTypeConverters.l(_stmt.getBlob(_columnIndexOfRequiredNetworkRequest))
                        val _tmpRequiresCharging: Boolean
                        val _tmp_2: Int
                        // The four requires_* flags all follow the same rule, where zero is false
                        // and any other integer is true.
                        _tmp_2 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                        _tmpRequiresCharging = _tmp_2 != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                        _tmpRequiresDeviceIdle = _tmp_3 != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                        _tmpRequiresBatteryNotLow = _tmp_4 != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                        _tmpRequiresStorageNotLow = _tmp_5 != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                        val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                        // The content URI triggers are stored as one blob and converted into a set
                        // that Constraints receives whole.
                        _tmpContentUriTriggers = WorkTypeConverters.b(_stmt.getBlob(_columnIndexOfContentUriTriggers))
                        val _tmpConstraints: Constraints
                        // Constraints takes its nine values by position, with the network request
                        // before the network type, so the argument order must follow the
                        // constructor rather than the column order.
                        _tmpConstraints = Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                        // WorkSpec is built positionally from the values read above. A new column
                        // needs its position lookup, its read and its argument at the matching
                        // position, in this case and in cases 5 and 6.
                        _item = WorkSpec(_tmpId,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraints,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,_tmpBackoffOnSystemInterruptions)
                        _result.add(_item)
                    }
                    // The list holds one WorkSpec per matching row and is empty when no row
                    // matched.
                    _result
                } finally {
                    // The statement is closed even if a conversion or constructor call throws
                    // partway through the rows.
                    _stmt.close()
                }
            }
            // Returns the id of every workspec row as a list of strings, empty when the table is
            // empty. The order is whatever SQLite returns.
            3 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT id FROM workspec"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _result: MutableList<String> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: String
                        // The query selects only the id column, so its position is always 0 and no
                        // lookup by name is needed.
                        _item = _stmt.getText(0)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Same query and result as case 3. Editing one of the two does not change the other.
            4 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT id FROM workspec"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _result: MutableList<String> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: String
                        _item = _stmt.getText(0)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Loads every workspec row with state 1 and maps it to WorkSpec with the same code as
            // case 2. There is no ORDER BY, so the list order is not defined by the query.
            5 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM workspec WHERE state=1"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // As in case 2, these values are computed once before the loop and used as the
                    // column positions for every row.
                    val _columnIndexOfId: Int = SQLiteStatementUtil.d(_stmt, "id")
                    val _columnIndexOfState: Int = SQLiteStatementUtil.d(_stmt, "state")
                    val _columnIndexOfWorkerClassName: Int = SQLiteStatementUtil.d(_stmt, "worker_class_name")
                    val _columnIndexOfInputMergerClassName: Int = SQLiteStatementUtil.d(_stmt, "input_merger_class_name")
                    val _columnIndexOfInput: Int = SQLiteStatementUtil.d(_stmt, "input")
                    val _columnIndexOfOutput: Int = SQLiteStatementUtil.d(_stmt, "output")
                    val _columnIndexOfInitialDelay: Int = SQLiteStatementUtil.d(_stmt, "initial_delay")
                    val _columnIndexOfIntervalDuration: Int = SQLiteStatementUtil.d(_stmt, "interval_duration")
                    val _columnIndexOfFlexDuration: Int = SQLiteStatementUtil.d(_stmt, "flex_duration")
                    val _columnIndexOfRunAttemptCount: Int = SQLiteStatementUtil.d(_stmt, "run_attempt_count")
                    val _columnIndexOfBackoffPolicy: Int = SQLiteStatementUtil.d(_stmt, "backoff_policy")
                    val _columnIndexOfBackoffDelayDuration: Int = SQLiteStatementUtil.d(_stmt, "backoff_delay_duration")
                    val _columnIndexOfLastEnqueueTime: Int = SQLiteStatementUtil.d(_stmt, "last_enqueue_time")
                    val _columnIndexOfMinimumRetentionDuration: Int = SQLiteStatementUtil.d(_stmt, "minimum_retention_duration")
                    val _columnIndexOfScheduleRequestedAt: Int = SQLiteStatementUtil.d(_stmt, "schedule_requested_at")
                    val _columnIndexOfRunInForeground: Int = SQLiteStatementUtil.d(_stmt, "run_in_foreground")
                    val _columnIndexOfOutOfQuotaPolicy: Int = SQLiteStatementUtil.d(_stmt, "out_of_quota_policy")
                    val _columnIndexOfPeriodCount: Int = SQLiteStatementUtil.d(_stmt, "period_count")
                    val _columnIndexOfGeneration: Int = SQLiteStatementUtil.d(_stmt, "generation")
                    val _columnIndexOfNextScheduleTimeOverride: Int = SQLiteStatementUtil.d(_stmt, "next_schedule_time_override")
                    val _columnIndexOfNextScheduleTimeOverrideGeneration: Int = SQLiteStatementUtil.d(_stmt, "next_schedule_time_override_generation")
                    val _columnIndexOfStopReason: Int = SQLiteStatementUtil.d(_stmt, "stop_reason")
                    val _columnIndexOfTraceTag: Int = SQLiteStatementUtil.d(_stmt, "trace_tag")
                    val _columnIndexOfBackoffOnSystemInterruptions: Int = SQLiteStatementUtil.d(_stmt, "backoff_on_system_interruptions")
                    val _columnIndexOfRequiredNetworkType: Int = SQLiteStatementUtil.d(_stmt, "required_network_type")
                    val _columnIndexOfRequiredNetworkRequest: Int = SQLiteStatementUtil.d(_stmt, "required_network_request")
                    val _columnIndexOfRequiresCharging: Int = SQLiteStatementUtil.d(_stmt, "requires_charging")
                    val _columnIndexOfRequiresDeviceIdle: Int = SQLiteStatementUtil.d(_stmt, "requires_device_idle")
                    val _columnIndexOfRequiresBatteryNotLow: Int = SQLiteStatementUtil.d(_stmt, "requires_battery_not_low")
                    val _columnIndexOfRequiresStorageNotLow: Int = SQLiteStatementUtil.d(_stmt, "requires_storage_not_low")
                    val _columnIndexOfTriggerContentUpdateDelay: Int = SQLiteStatementUtil.d(_stmt, "trigger_content_update_delay")
                    val _columnIndexOfTriggerMaxContentDelay: Int = SQLiteStatementUtil.d(_stmt, "trigger_max_content_delay")
                    val _columnIndexOfContentUriTriggers: Int = SQLiteStatementUtil.d(_stmt, "content_uri_triggers")
                    val _result: MutableList<WorkSpec> = mutableListOf()
                    // One WorkSpec is built per row; when no row has state 1 the loop never runs
                    // and the list stays empty.
                    while (_stmt.step()) {
                        val _item: WorkSpec
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpState: WorkInfo.State
                        _tmpState = WorkTypeConverters.g(_stmt.getLong(_columnIndexOfState).toInt())
                        val _tmpWorkerClassName: String
                        _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                        val _tmpInputMergerClassName: String
                        _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
                        val _tmpInput: Data
                        _tmpInput = Data.Companion.fromByteArray(_stmt.getBlob(_columnIndexOfInput))
                        val _tmpOutput: Data
                        _tmpOutput = Data.Companion.fromByteArray(_stmt.getBlob(_columnIndexOfOutput))
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                        val _tmpRunAttemptCount: Int
                        _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: BackoffPolicy
                        _tmpBackoffPolicy = WorkTypeConverters.d(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                        _tmpRunInForeground = _tmp != 0
                        val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                        _tmpOutOfQuotaPolicy = WorkTypeConverters.f(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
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
                        val _tmpTraceTag: String?
                        if (_stmt.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                        }
                        val _tmpBackoffOnSystemInterruptions: Boolean?
                        val _tmp_1: Int?
                        if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                        }
                        // NULL gives null, 0 gives false, and other integers give true, exactly as
                        // in case 2.
                        _tmpBackoffOnSystemInterruptions = _tmp_1?.let { it != 0 }
                        val _tmpRequiredNetworkType: NetworkType
                        _tmpRequiredNetworkType = WorkTypeConverters.e(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                        val _tmpRequiredNetworkRequest: NetworkRequestCompat
                        _tmpRequiredNetworkRequest = WorkTypeConverters.l(_stmt.getBlob(_columnIndexOfRequiredNetworkRequest))
                        val _tmpRequiresCharging: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                        _tmpRequiresCharging = _tmp_2 != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                        _tmpRequiresDeviceIdle = _tmp_3 != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                        _tmpRequiresBatteryNotLow = _tmp_4 != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                        _tmpRequiresStorageNotLow = _tmp_5 != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                        val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                        _tmpContentUriTriggers = WorkTypeConverters.b(_stmt.getBlob(_columnIndexOfContentUriTriggers))
                        val _tmpConstraints: Constraints
                        // The argument order for Constraints must match the constructor, the same
                        // as in case 2.
                        _tmpConstraints = Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                        // Positional WorkSpec construction; keep this argument list in step with
                        // cases 2 and 6.
                        _item = WorkSpec(_tmpId,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraints,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,_tmpBackoffOnSystemInterruptions)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // The statement is closed whether the mapping finishes or throws.
                    _stmt.close()
                }
            }
            // Loads rows with state 0 that are marked with schedule_requested_at = -1, the value
            // case 1 writes, and that have a non-empty content_uri_triggers blob. The oldest
            // last_enqueue_time comes first.
            6 -> {
                val _connection = p1 as SQLiteConnection
                // LENGTH of an empty blob is 0, so such rows are excluded. LENGTH of NULL is NULL,
                // and NULL <> 0 is not true, so rows with a NULL blob are excluded as well. ORDER
                // BY is ascending by default.
                val _sql: String = "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // These values are computed once before the loop and used as the column
                    // positions for every row, as in cases 2 and 5.
                    val _columnIndexOfId: Int = SQLiteStatementUtil.d(_stmt, "id")
                    val _columnIndexOfState: Int = SQLiteStatementUtil.d(_stmt, "state")
                    val _columnIndexOfWorkerClassName: Int = SQLiteStatementUtil.d(_stmt, "worker_class_name")
                    val _columnIndexOfInputMergerClassName: Int = SQLiteStatementUtil.d(_stmt, "input_merger_class_name")
                    val _columnIndexOfInput: Int = SQLiteStatementUtil.d(_stmt, "input")
                    val _columnIndexOfOutput: Int = SQLiteStatementUtil.d(_stmt, "output")
                    val _columnIndexOfInitialDelay: Int = SQLiteStatementUtil.d(_stmt, "initial_delay")
                    val _columnIndexOfIntervalDuration: Int = SQLiteStatementUtil.d(_stmt, "interval_duration")
                    val _columnIndexOfFlexDuration: Int = SQLiteStatementUtil.d(_stmt, "flex_duration")
                    val _columnIndexOfRunAttemptCount: Int = SQLiteStatementUtil.d(_stmt, "run_attempt_count")
                    val _columnIndexOfBackoffPolicy: Int = SQLiteStatementUtil.d(_stmt, "backoff_policy")
                    val _columnIndexOfBackoffDelayDuration: Int = SQLiteStatementUtil.d(_stmt, "backoff_delay_duration")
                    val _columnIndexOfLastEnqueueTime: Int = SQLiteStatementUtil.d(_stmt, "last_enqueue_time")
                    val _columnIndexOfMinimumRetentionDuration: Int = SQLiteStatementUtil.d(_stmt, "minimum_retention_duration")
                    val _columnIndexOfScheduleRequestedAt: Int = SQLiteStatementUtil.d(_stmt, "schedule_requested_at")
                    val _columnIndexOfRunInForeground: Int = SQLiteStatementUtil.d(_stmt, "run_in_foreground")
                    val _columnIndexOfOutOfQuotaPolicy: Int = SQLiteStatementUtil.d(_stmt, "out_of_quota_policy")
                    val _columnIndexOfPeriodCount: Int = SQLiteStatementUtil.d(_stmt, "period_count")
                    val _columnIndexOfGeneration: Int = SQLiteStatementUtil.d(_stmt, "generation")
                    val _columnIndexOfNextScheduleTimeOverride: Int = SQLiteStatementUtil.d(_stmt, "next_schedule_time_override")
                    val _columnIndexOfNextScheduleTimeOverrideGeneration: Int = SQLiteStatementUtil.d(_stmt, "next_schedule_time_override_generation")
                    val _columnIndexOfStopReason: Int = SQLiteStatementUtil.d(_stmt, "stop_reason")
                    val _columnIndexOfTraceTag: Int = SQLiteStatementUtil.d(_stmt, "trace_tag")
                    val _columnIndexOfBackoffOnSystemInterruptions: Int = SQLiteStatementUtil.d(_stmt, "backoff_on_system_interruptions")
                    val _columnIndexOfRequiredNetworkType: Int = SQLiteStatementUtil.d(_stmt, "required_network_type")
                    val _columnIndexOfRequiredNetworkRequest: Int = SQLiteStatementUtil.d(_stmt, "required_network_request")
                    val _columnIndexOfRequiresCharging: Int = SQLiteStatementUtil.d(_stmt, "requires_charging")
                    val _columnIndexOfRequiresDeviceIdle: Int = SQLiteStatementUtil.d(_stmt, "requires_device_idle")
                    val _columnIndexOfRequiresBatteryNotLow: Int = SQLiteStatementUtil.d(_stmt, "requires_battery_not_low")
                    val _columnIndexOfRequiresStorageNotLow: Int = SQLiteStatementUtil.d(_stmt, "requires_storage_not_low")
                    val _columnIndexOfTriggerContentUpdateDelay: Int = SQLiteStatementUtil.d(_stmt, "trigger_content_update_delay")
                    val _columnIndexOfTriggerMaxContentDelay: Int = SQLiteStatementUtil.d(_stmt, "trigger_max_content_delay")
                    val _columnIndexOfContentUriTriggers: Int = SQLiteStatementUtil.d(_stmt, "content_uri_triggers")
                    val _result: MutableList<WorkSpec> = mutableListOf()
                    // Rows arrive sorted by last_enqueue_time, and appending keeps that order in
                    // the returned list.
                    while (_stmt.step()) {
                        val _item: WorkSpec
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpState: WorkInfo.State
                        _tmpState = WorkTypeConverters.g(_stmt.getLong(_columnIndexOfState).toInt())
                        val _tmpWorkerClassName: String
                        _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName)
                        val _tmpInputMergerClassName: String
                        _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName)
                        val _tmpInput: Data
                        _tmpInput = Data.Companion.fromByteArray(_stmt.getBlob(_columnIndexOfInput))
                        val _tmpOutput: Data
                        _tmpOutput = Data.Companion.fromByteArray(_stmt.getBlob(_columnIndexOfOutput))
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                        val _tmpRunAttemptCount: Int
                        _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: BackoffPolicy
                        _tmpBackoffPolicy = WorkTypeConverters.d(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                        _tmpRunInForeground = _tmp != 0
                        val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                        _tmpOutOfQuotaPolicy = WorkTypeConverters.f(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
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
                        val _tmpTraceTag: String?
                        if (_stmt.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = _stmt.getText(_columnIndexOfTraceTag)
                        }
                        val _tmpBackoffOnSystemInterruptions: Boolean?
                        val _tmp_1: Int?
                        if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                        }
                        // The nullable flag follows the same three-way rule as in the other
                        // mapping cases.
                        _tmpBackoffOnSystemInterruptions = _tmp_1?.let { it != 0 }
                        val _tmpRequiredNetworkType: NetworkType
                        _tmpRequiredNetworkType = WorkTypeConverters.e(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                        val _tmpRequiredNetworkRequest: NetworkRequestCompat
                        _tmpRequiredNetworkRequest = WorkTypeConverters.l(_stmt.getBlob(_columnIndexOfRequiredNetworkRequest))
                        val _tmpRequiresCharging: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                        _tmpRequiresCharging = _tmp_2 != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                        _tmpRequiresDeviceIdle = _tmp_3 != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                        _tmpRequiresBatteryNotLow = _tmp_4 != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                        _tmpRequiresStorageNotLow = _tmp_5 != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                        val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                        // Every row here passed the non-empty check in SQL, so this blob always
                        // holds at least one byte before conversion.
                        _tmpContentUriTriggers = WorkTypeConverters.b(_stmt.getBlob(_columnIndexOfContentUriTriggers))
                        val _tmpConstraints: Constraints
                        _tmpConstraints = Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                        // Positional WorkSpec construction; keep this argument list in step with
                        // cases 2 and 5.
                        _item = WorkSpec(_tmpId,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraints,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,_tmpBackoffOnSystemInterruptions)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // The statement is closed whether the mapping finishes or throws.
                    _stmt.close()
                }
            }
            // Returns the id of the UserBanner it receives; any other argument type throws at the
            // cast.
            7 -> {
                val it = p1 as UserBanner
                return it.id
            }
            8 -> {
                // Returns true when the date is today or later, judged by LocalDate.now() on the
                // system clock and default time zone. Today's date gives true and yesterday's
                // gives false, so the same date can change its answer after midnight.
                val date = (p1 as LocalDate)
                !date.isBefore(LocalDate.now())
            }
            9 -> {
                // Sets the builder's b, d and c to true and returns Unit, so the caller gets no
                // value. Case 11 does exactly the same.
                val builder = p1 as JsonBuilder
                builder.b = true
                builder.d = true
                builder.c = true
                Unit
            }
            10 -> {
                // Returns true only for strings that contain a non-whitespace character. An empty
                // string and "   " both give false, while " x " gives true.
                val it = (p1 as String)
                !it.isBlank()
            }
            11 -> {
                // Same body as case 9. Editing one does not change the other.
                val builder = p1 as JsonBuilder
                builder.b = true
                builder.d = true
                builder.c = true
                Unit
            }
            // Casts the argument and returns the builder member's result unchanged. A wrong
            // argument type throws before the member is called.
            12 -> return ApolloClient.Builder.a(p1 as HttpInterceptor)
            // Same pattern as case 12, but for an ApolloInterceptor passed to a different builder
            // member.
            13 -> return ApolloClient.Builder.b(p1 as ApolloInterceptor)
            // Cases 14 and 15 both take a CompiledArgument but call different members, so swapping
            // the indices swaps the behavior.
            14 -> return CompiledField.b(p1 as CompiledArgument)
            15 -> return CompiledField.a(p1 as CompiledArgument)
            // Forwards a JsonWriter to the composer's companion member and returns whatever it
            // produces.
            16 -> return DefaultHttpRequestComposer.Companion.a(p1 as JsonWriter)
            // Same pattern as case 12, but forwarded to the network transport builder.
            17 -> return HttpNetworkTransport.Builder.a(p1 as HttpInterceptor)
            // Cases 18 and 19 both take a String and forward it to different members of the
            // logging interceptor.
            18 -> return LoggingInterceptor.a(p1 as String)
            19 -> return LoggingInterceptor.b(p1 as String)
            // The cast works only as a type check: a null or non-Boolean argument throws, and
            // otherwise the value is dropped and Unit is returned.
            20 -> {
                // Callback that ignores its result
                p1 as Boolean
                Unit
            }
            // Same body as case 20, with an index of its own.
            21 -> {
                p1 as Boolean
                Unit
            }
            22 -> {
                // orEmpty turns a null result from y into an empty value, so this case never
                // returns null.
                val type = p1 as KClass<*>
                type.y().orEmpty()
            }
            // Same body as cases 20 and 21.
            23 -> {
                p1 as Boolean
                Unit
            }
            24 -> {
                // Builds a new Android-view capability from the scope's view on every call;
                // nothing is cached between calls.
                val components = p1 as GeckoCapabilityScope
                GeckoAndroidViewCapability(components.components.view)
            }
            25 -> {
                // Builds the archive capability from the scope's session.
                val components = p1 as GeckoCapabilityScope
                GeckoArchiveCapability(components.components.session)
            }
            26 -> {
                // Builds the screenshot capability from the same view that cases 24 and the else
                // branch use.
                val components = p1 as GeckoCapabilityScope
                GeckoScreenshotCapability(components.components.view)
            }
            27 -> {
                // The navigation capability needs both the session and the scope's delegates, and
                // both are read from the scope on each call.
                val components = p1 as GeckoCapabilityScope
                GeckoNavigationCapability(components.components.session, components.delegates)
            }
            28 -> {
                // The storage capability takes the session together with the runtime.
                val components = p1 as GeckoCapabilityScope
                GeckoStorageCapability(components.components.session, components.components.runtime)
            }
            else -> {
                // Reached for every index not listed above, including negative values and values
                // above 28. It builds the UI capability from the scope's view, so a mistaken index
                // that lands here still needs a capability scope argument or the cast throws.
                val components = p1 as GeckoCapabilityScope
                GeckoUiCapability(components.components.view)
            }
        }
    }
}
