/*
 * Fetches one page of SlaveAutoPilotOrdersEntity rows for a single auto-pilot settings key, as a
 * function run over an open SQLiteConnection. Invoking it prepares a statement, binds the key,
 * limit and offset, finds the column positions, maps each row to an entity and closes the
 * statement. The owner DAO supplies the converter that turns the stored asset text back into an
 * object.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotOrdersEntity

/** Reads one page of slave auto-pilot orders belonging to an auto-pilot settings key. */
class SlaveOrdersPageQuery(
    val autoPilotSettingsKey: Int,
    val limit:  Int,
    val offset: Int,
    val owner: AutopilotSettingsDao_Impl,
) : (SQLiteConnection) -> List<SlaveAutoPilotOrdersEntity> {

    /**
     * Returns an empty list when no row matches or the offset skips every match, for example
     * offset 40 when only 35 rows match the key.
     */
    override fun invoke(connection: SQLiteConnection): List<SlaveAutoPilotOrdersEntity> {
        val sql = "SELECT * FROM SlaveAutoPilotOrdersEntity " +
                  "WHERE autoPilotSettingsKey = ? limit ? offset ?"
        val stmt = connection.prepare(sql)
        try {
            // Placeholders are 1-based and are bound in the order they appear in the SQL: key,
            // then limit, then offset. With limit 20 and offset 40, matches 41 to 60 come back.
            var argIndex = 1
            stmt.bindLong(argIndex, autoPilotSettingsKey.toLong()); argIndex++
            stmt.bindLong(argIndex, limit.toLong());               argIndex++
            stmt.bindLong(argIndex, offset.toLong())

            // Column positions are looked up by name once, before stepping. The lookup throws if
            // the result lacks any of these columns, so renaming a table column means changing the
            // matching string here.
            val ci_key                   = getColumnIndexOrThrow(stmt, "key")
            val ci_autoPilotSettingsKey  = getColumnIndexOrThrow(stmt, "autoPilotSettingsKey")
            val ci_assetEntity           = getColumnIndexOrThrow(stmt, "assetEntity")
            val ci_symbol                = getColumnIndexOrThrow(stmt, "symbol")
            val ci_orderSide             = getColumnIndexOrThrow(stmt, "orderSide")
            val ci_quantity              = getColumnIndexOrThrow(stmt, "quantity")
            val ci_averagePrice          = getColumnIndexOrThrow(stmt, "averagePrice")
            val ci_transactionAmount     = getColumnIndexOrThrow(stmt, "transactionAmount")
            val ci_assetKey              = getColumnIndexOrThrow(stmt, "assetKey")
            val ci_orderStatus           = getColumnIndexOrThrow(stmt, "orderStatus")
            val ci_orderState            = getColumnIndexOrThrow(stmt, "orderState")
            val ci_fullfilledAt          = getColumnIndexOrThrow(stmt, "fullfilledAt")
            val ci_lastUpdatedAt         = getColumnIndexOrThrow(stmt, "lastUpdatedAt")

            val result = mutableListOf<SlaveAutoPilotOrdersEntity>()
            // Each step() moves to the next row and returns false after the last one, which ends
            // the loop.
            while (stmt.step()) {
                // Columns checked with isNull map to nullable fields, and the rest are read
                // directly. Integer keys are read as Long and narrowed with toInt(). The
                // assetEntity text goes to the owner's converter only when the column holds a
                // value.
                result += SlaveAutoPilotOrdersEntity(
                    key                   = stmt.getText(ci_key),
                    autoPilotSettingsKey  = stmt.getLong(ci_autoPilotSettingsKey).toInt(),
                    assetEntity           = if (stmt.isNull(ci_assetEntity)) null
                                            else owner.__objectConverter.deserializeAsset(stmt.getText(ci_assetEntity)),
                    symbol                = stmt.getText(ci_symbol),
                    orderSide             = stmt.getText(ci_orderSide),
                    quantity              = if (stmt.isNull(ci_quantity)) null
                                            else stmt.getDouble(ci_quantity),
                    averagePrice          = stmt.getDouble(ci_averagePrice),
                    transactionAmount     = if (stmt.isNull(ci_transactionAmount)) null
                                            else stmt.getDouble(ci_transactionAmount),
                    assetKey              = stmt.getLong(ci_assetKey).toInt(),
                    orderStatus           = stmt.getText(ci_orderStatus),
                    orderState            = if (stmt.isNull(ci_orderState)) null
                                            else stmt.getText(ci_orderState),
                    fullfilledAt          = if (stmt.isNull(ci_fullfilledAt)) null
                                            else stmt.getLong(ci_fullfilledAt),
                    lastUpdatedAt         = stmt.getLong(ci_lastUpdatedAt),
                )
            }
            return result
        } finally {
            // Runs after a normal return and after any exception from binding, column lookup or
            // mapping, so the prepared statement is closed on every path.
            stmt.close()
        }
    }
}
