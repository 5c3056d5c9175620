/*
 * Stores autopilot settings, their preview order and their slave autopilot orders, with each order
 * row keyed by the settings id autoPilotSettingsKey. Slave orders are written and read one page at
 * a time. setCreateSlaveAutopilotOrdersKey stores a page and resets the key's rows when the page
 * is the first one. getSlaveAutopilotOrders reads pages back, sorted by margin magnitude. Each
 * table has its own delete-by-key method.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import finance.iris.autopilot.data.local.entities.home.AutopilotSettingsEntity
import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotOrdersEntity
import finance.iris.autopilot.data.local.entities.order.PreviewOrderEntity

@Dao
interface AutopilotSettingsDao {
    @Insert
    suspend fun insertAutopilotSettings(data: AutopilotSettingsEntity)

    @Query("SELECT * FROM AutopilotSettings")
    fun getAllAutopilotSettings(): List<AutopilotSettingsEntity>

    /**
     * Looks up settings by slaveContractId rather than by the numeric id, and returns null when no
     * row matches.
     */
    @Query("SELECT * FROM AutopilotSettings WHERE slaveContractId = :key")
    suspend fun getAutopilotSettingsByKey(key: String): AutopilotSettingsEntity?

    @Query("SELECT * FROM AutopilotSettings WHERE id = :autoPilotSettingsKey")
    suspend fun getAutopilotSettings(autoPilotSettingsKey: Int): AutopilotSettingsEntity?

    @Insert
    suspend fun insertPreviewOrder(data: PreviewOrderEntity)

    @Query("SELECT * FROM PreviewOrder WHERE autoPilotSettingsKey = :autoPilotSettingsKey")
    suspend fun getPreviewOrder(autoPilotSettingsKey: Int): PreviewOrderEntity?

    @Insert
    suspend fun insertSlaveAutopilotOrders(data: List<SlaveAutoPilotOrdersEntity>)

    /**
     * Sorting by absolute value puts -1, 2 and -5 in the order -1, 2, -5. loadQty 20 with
     * loadOffset 40 returns sorted rows 41 to 60, and the order of rows that tie is left to
     * SQLite.
     */
    @Query(
        """
        SELECT * FROM SlaveAutopilotOrders 
        WHERE autoPilotSettingsKey = :autoPilotSettingsKey 
        ORDER BY 
            ABS(retainedMarginTemperaturePer)
        LIMIT :loadQty OFFSET :loadOffset
    """
    )
    suspend fun getSlaveAutopilotOrders (autoPilotSettingsKey: Int, loadQty: Int, loadOffset: Int): List<SlaveAutoPilotOrdersEntity>

    @Query("DELETE FROM AutopilotSettings WHERE id = :autoPilotSettingsKey")
    suspend fun deleteSettingsByKey(autoPilotSettingsKey: Int)

    @Query("DELETE FROM SlaveAutopilotOrders WHERE autoPilotSettingsKey = :autoPilotSettingsKey")
    suspend fun deleteSlaveOrdersByKey(autoPilotSettingsKey: Int)

    @Query("DELETE FROM PreviewOrder WHERE autoPilotSettingsKey = :autoPilotSettingsKey")
    suspend fun deleteOrdersByKey(autoPilotSettingsKey: Int)

    // Only the first page (offset 0) clears the stored slave orders before inserting.
    @Insert
    suspend fun setCreateSlaveAutopilotOrdersKey (autoPilotSettingsKey: Int, loadQty: Int, loadOffset: Int, data: List<SlaveAutoPilotOrdersEntity>) {
        // A later page is appended to the rows already stored for this key, so pages must be
        // stored in order starting at offset 0.
        if (loadOffset != 0) {insertSlaveAutopilotOrders(data); return}

        // The first page deletes the slave orders for this key before inserting.
        deleteSlaveOrdersByKey(autoPilotSettingsKey)

        insertSlaveAutopilotOrders(data)
    }

    @Query("DELETE FROM AutopilotSettings")
    suspend fun deleteAllAutopilotSettings()

    /**
     * Inserts the whole list in one call, with Room's default abort on a duplicate key.
     */
    @Insert
    suspend fun insertAllAutopilotSettings(data: List<AutopilotSettingsEntity>)
}
