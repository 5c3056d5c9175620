package finance.iris.autopilot.data.local.dao

import androidx.sqlite.SQLiteConnection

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
            0 -> owner.settingsInsertAdapter.c(connection, entities)
            else -> owner.slaveOrdersInsertAdapter.c(connection, entities)
        }
    }
}
