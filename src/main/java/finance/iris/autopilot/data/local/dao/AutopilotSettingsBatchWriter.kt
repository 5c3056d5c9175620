package finance.iris.autopilot.data.local.dao

import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.home.AutopilotSettingsEntity
import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotOrdersEntity

/**
 * Writes [entities] through an adapter of [AutopilotSettingsDao_Impl]; [mode] 0 uses the
 * settings adapter, any other value the slave-orders adapter.
 */
class AutopilotSettingsBatchWriter(
    val owner:    AutopilotSettingsDao_Impl,
    val entities: List<*>,
    val mode:     Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (mode) {
            // entities is List<*>, and nothing here checks that its elements suit the adapter that
            // mode selects.
            0 -> owner.__insertAdapterOfAutopilotSettingsEntity.insert(connection, entities as List<AutopilotSettingsEntity>)
            else -> owner.__insertAdapterOfSlaveAutoPilotOrdersEntity.insert(connection, entities as List<SlaveAutoPilotOrdersEntity>)
        }
    }
}
