/*
 * Reads TradeHistoryEntity rows over a SQLiteConnection in one of two shapes chosen by mode. Mode
 * 0 returns every row for an auto-pilot settings key, ordered by createdAtOrder descending; any
 * other mode returns at most one row looked up by triggerHistoryKey. Both branches prepare a
 * statement, bind the single key, find the same eighteen columns by name and map rows with
 * identical field rules. Both close the statement in a finally block. The owner DAO's list
 * converter and object converter turn the stored orders text and details text back into objects.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryEntity

/**
 * Trade history lookup: [mode] 0 lists all entries of the auto-pilot settings [key]
 * (newest first), any other value returns the entry whose trigger history key is [key], or null.
 */
class TradeHistoryQuery(
    val key:   Int,
    val owner: TradeHistoryDao_Impl,
    val mode:  Int,
) : (SQLiteConnection) -> Any? {

    /**
     * The result type is Any?, so callers must cast it: a List<TradeHistoryEntity> for mode 0,
     * otherwise a TradeHistoryEntity or null.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        // Only 0 selects the list branch; every other mode value, negative values included, takes
        // the single-row lookup.
        when (mode) {
            0 -> {
                // DESC puts the largest createdAtOrder first, so rows holding 5, 9 and 7 come back
                // in the order 9, 7, 5.
                val sql =
                    "SELECT * FROM TradeHistoryEntity WHERE autoPilotSettingsKey = ? ORDER BY createdAtOrder DESC"
                val stmt = connection.prepare(sql)
                try {
                    // The one placeholder takes the settings key, widened from Int to Long.
                    stmt.bindLong(1, key.toLong())

                    // Positions are found by name once, before stepping. A missing column makes
                    // the lookup throw, and the finally block below still closes the statement.
                    val ci_triggerHistoryKey        = getColumnIndexOrThrow(stmt, "triggerHistoryKey")
                    val ci_autoPilotSettingsKey     = getColumnIndexOrThrow(stmt, "autoPilotSettingsKey")
                    val ci_type                     = getColumnIndexOrThrow(stmt, "type")
                    val ci_transactionAmount        = getColumnIndexOrThrow(stmt, "transactionAmount")
                    val ci_tradeCount               = getColumnIndexOrThrow(stmt, "tradeCount")
                    val ci_createdAtOrder           = getColumnIndexOrThrow(stmt, "createdAtOrder")
                    val ci_rejectedAt               = getColumnIndexOrThrow(stmt, "rejectedAt")
                    val ci_approvedAt               = getColumnIndexOrThrow(stmt, "approvedAt")
                    val ci_triggerApprovalStatus    = getColumnIndexOrThrow(stmt, "triggerApprovalStatus")
                    val ci_triggerStatus            = getColumnIndexOrThrow(stmt, "triggerStatus")
                    val ci_title                    = getColumnIndexOrThrow(stmt, "title")
                    val ci_allocationTemplateKey    = getColumnIndexOrThrow(stmt, "allocationTemplateKey")
                    val ci_triggerHistoryOrders     = getColumnIndexOrThrow(stmt, "triggerHistoryOrders")
                    val ci_tradeHistoryDetails      = getColumnIndexOrThrow(stmt, "tradeHistoryDetails")
                    val ci_lastUpdatedAt            = getColumnIndexOrThrow(stmt, "lastUpdatedAt")
                    val ci_lastSuppressedAt         = getColumnIndexOrThrow(stmt, "lastSuppressedAt")
                    val ci_lastSuppressionReason    = getColumnIndexOrThrow(stmt, "lastSuppressionReason")
                    val ci_equilibriumAchievedAt    = getColumnIndexOrThrow(stmt, "equilibriumAchievedAt")

                    // Stays empty when no trade history belongs to the key, so this branch returns
                    // an empty list rather than null.
                    val result = mutableListOf<TradeHistoryEntity>()
                    while (stmt.step()) {
                        // Nullable fields are read only after an isNull check. Integer keys and
                        // counts are read as Long and narrowed with toInt(), so values outside the
                        // Int range lose their high bits. triggerHistoryOrders is parsed without a
                        // null check, while tradeHistoryDetails is deserialized only when its
                        // column holds a value.
                        result += TradeHistoryEntity(
                            triggerHistoryKey     = stmt.getLong(ci_triggerHistoryKey).toInt(),
                            autoPilotSettingsKey  = stmt.getLong(ci_autoPilotSettingsKey).toInt(),
                            type                  = if (stmt.isNull(ci_type)) null else stmt.getText(ci_type),
                            transactionAmount     = if (stmt.isNull(ci_transactionAmount)) null
                                                    else stmt.getDouble(ci_transactionAmount),
                            tradeCount            = stmt.getLong(ci_tradeCount).toInt(),
                            createdAtOrder        = stmt.getLong(ci_createdAtOrder),
                            rejectedAt            = if (stmt.isNull(ci_rejectedAt)) null
                                                    else stmt.getLong(ci_rejectedAt),
                            approvedAt            = if (stmt.isNull(ci_approvedAt)) null
                                                    else stmt.getLong(ci_approvedAt),
                            triggerApprovalStatus = if (stmt.isNull(ci_triggerApprovalStatus)) null
                                                    else stmt.getText(ci_triggerApprovalStatus),
                            triggerStatus         = if (stmt.isNull(ci_triggerStatus)) null
                                                    else stmt.getText(ci_triggerStatus),
                            title                 = stmt.getText(ci_title),
                            allocationTemplateKey = if (stmt.isNull(ci_allocationTemplateKey)) null
                                                    else stmt.getLong(ci_allocationTemplateKey).toInt(),
                            triggerHistoryOrders  = owner.__objectListConverter.parseTradeHistoryOrdersList(stmt.getText(ci_triggerHistoryOrders)),
                            tradeHistoryDetails   = if (stmt.isNull(ci_tradeHistoryDetails)) null
                                                    else owner.__objectConverter.deserializeTradeHistoryDetails(stmt.getText(ci_tradeHistoryDetails)),
                            lastUpdatedAt         = stmt.getLong(ci_lastUpdatedAt),
                            lastSuppressedAt      = if (stmt.isNull(ci_lastSuppressedAt)) null
                                                    else stmt.getLong(ci_lastSuppressedAt),
                            lastSuppressionReason = if (stmt.isNull(ci_lastSuppressionReason)) null
                                                    else stmt.getText(ci_lastSuppressionReason),
                            equilibriumAchievedAt = if (stmt.isNull(ci_equilibriumAchievedAt)) null
                                                    else stmt.getLong(ci_equilibriumAchievedAt),
                        )
                    }
                    // A return inside try still runs the finally block, so the statement is closed
                    // before the list reaches the caller.
                    return result
                } finally {
                    stmt.close()
                }
            }
            else -> {
                // No LIMIT is given here; the branch reads only the first row returned.
                val sql =
                    "SELECT * FROM TradeHistoryEntity WHERE triggerHistoryKey = ?"
                val stmt = connection.prepare(sql)
                try {
                    // The single placeholder takes the trigger history key, widened to Long.
                    stmt.bindLong(1, key.toLong())

                    // This column list and the mapping below match the list branch field for
                    // field, so a schema change must be made in both places.
                    val ci_triggerHistoryKey        = getColumnIndexOrThrow(stmt, "triggerHistoryKey")
                    val ci_autoPilotSettingsKey     = getColumnIndexOrThrow(stmt, "autoPilotSettingsKey")
                    val ci_type                     = getColumnIndexOrThrow(stmt, "type")
                    val ci_transactionAmount        = getColumnIndexOrThrow(stmt, "transactionAmount")
                    val ci_tradeCount               = getColumnIndexOrThrow(stmt, "tradeCount")
                    val ci_createdAtOrder           = getColumnIndexOrThrow(stmt, "createdAtOrder")
                    val ci_rejectedAt               = getColumnIndexOrThrow(stmt, "rejectedAt")
                    val ci_approvedAt               = getColumnIndexOrThrow(stmt, "approvedAt")
                    val ci_triggerApprovalStatus    = getColumnIndexOrThrow(stmt, "triggerApprovalStatus")
                    val ci_triggerStatus            = getColumnIndexOrThrow(stmt, "triggerStatus")
                    val ci_title                    = getColumnIndexOrThrow(stmt, "title")
                    val ci_allocationTemplateKey    = getColumnIndexOrThrow(stmt, "allocationTemplateKey")
                    val ci_triggerHistoryOrders     = getColumnIndexOrThrow(stmt, "triggerHistoryOrders")
                    val ci_tradeHistoryDetails      = getColumnIndexOrThrow(stmt, "tradeHistoryDetails")
                    val ci_lastUpdatedAt            = getColumnIndexOrThrow(stmt, "lastUpdatedAt")
                    val ci_lastSuppressedAt         = getColumnIndexOrThrow(stmt, "lastSuppressedAt")
                    val ci_lastSuppressionReason    = getColumnIndexOrThrow(stmt, "lastSuppressionReason")
                    val ci_equilibriumAchievedAt    = getColumnIndexOrThrow(stmt, "equilibriumAchievedAt")

                    // step() is called once. If the key matches, the first row is mapped and any
                    // further rows are ignored; if nothing matches, null is returned.
                    return if (stmt.step()) {
                        // Uses the same field rules as the list branch: isNull guards for nullable
                        // columns, toInt() narrowing for integer keys, and the owner's converters
                        // for stored orders and details.
                        TradeHistoryEntity(
                            triggerHistoryKey     = stmt.getLong(ci_triggerHistoryKey).toInt(),
                            autoPilotSettingsKey  = stmt.getLong(ci_autoPilotSettingsKey).toInt(),
                            type                  = if (stmt.isNull(ci_type)) null else stmt.getText(ci_type),
                            transactionAmount     = if (stmt.isNull(ci_transactionAmount)) null
                                                    else stmt.getDouble(ci_transactionAmount),
                            tradeCount            = stmt.getLong(ci_tradeCount).toInt(),
                            createdAtOrder        = stmt.getLong(ci_createdAtOrder),
                            rejectedAt            = if (stmt.isNull(ci_rejectedAt)) null
                                                    else stmt.getLong(ci_rejectedAt),
                            approvedAt            = if (stmt.isNull(ci_approvedAt)) null
                                                    else stmt.getLong(ci_approvedAt),
                            triggerApprovalStatus = if (stmt.isNull(ci_triggerApprovalStatus)) null
                                                    else stmt.getText(ci_triggerApprovalStatus),
                            triggerStatus         = if (stmt.isNull(ci_triggerStatus)) null
                                                    else stmt.getText(ci_triggerStatus),
                            title                 = stmt.getText(ci_title),
                            allocationTemplateKey = if (stmt.isNull(ci_allocationTemplateKey)) null
                                                    else stmt.getLong(ci_allocationTemplateKey).toInt(),
                            triggerHistoryOrders  = owner.__objectListConverter.parseTradeHistoryOrdersList(stmt.getText(ci_triggerHistoryOrders)),
                            tradeHistoryDetails   = if (stmt.isNull(ci_tradeHistoryDetails)) null
                                                    else owner.__objectConverter.deserializeTradeHistoryDetails(stmt.getText(ci_tradeHistoryDetails)),
                            lastUpdatedAt         = stmt.getLong(ci_lastUpdatedAt),
                            lastSuppressedAt      = if (stmt.isNull(ci_lastSuppressedAt)) null
                                                    else stmt.getLong(ci_lastSuppressedAt),
                            lastSuppressionReason = if (stmt.isNull(ci_lastSuppressionReason)) null
                                                    else stmt.getText(ci_lastSuppressionReason),
                            equilibriumAchievedAt = if (stmt.isNull(ci_equilibriumAchievedAt)) null
                                                    else stmt.getLong(ci_equilibriumAchievedAt),
                        )
                    } else null
                } finally {
                    // Closes the statement on the found, not-found and exception paths alike.
                    stmt.close()
                }
            }
        }
    }
}
